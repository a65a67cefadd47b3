/*
 * Declaration whose name is bound to a Predicate held in is. The inherited name is written before
 * the predicate and read back in that same order by the protected constructor, so a new field must
 * be added to both places in matching position.
 */
package obp.cdl;

import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PredicateDeclaration extends Declaration implements BoostObject {

	private Predicate is;

	public PredicateDeclaration() {
	}

	protected PredicateDeclaration(final Boost boost) {
		super(boost);
		is = (Predicate) boost.readObject(Predicate.class);
	}

	public Predicate getIs() {
		return is;
	}

	public void setIs(final Predicate newValue) {
		if (is == null ? newValue != null : !is.equals(newValue)) {
			is = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		boost.writeObject(is);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitPredicateDeclaration(this);
	}
}
