/*
 * Points to a RestrictionDeclaration and holds a name that is independent of the declaration's own
 * name. With no superclass besides Object, it registers itself before reading the reference and
 * then the name.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class RestrictionReference implements BoostObject, NamedElement {

	private RestrictionDeclaration reference;

	private String name;

	public RestrictionReference() {
	}

	protected RestrictionReference(final Boost boost) {
		boost.register(this);
		reference = (RestrictionDeclaration) boost
				.readObject(RestrictionDeclaration.class);
		name = boost.readString();
	}

	public RestrictionDeclaration getReference() {
		return reference;
	}

	/**
	 * Accepts null, and does nothing when given a declaration equal to the current one.
	 */
	public void setReference(final RestrictionDeclaration newValue) {
		if (reference == null ? newValue != null : !reference
				.equals(newValue)) {
			reference = newValue;
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(final String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	/**
	 * Writes the reference before the name, which is exactly the order the protected constructor
	 * reads them.
	 */
	public void writeToBoost(final Boost boost) {
		boost.writeObject(reference);
		boost.writeString(name);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitRestrictionReference(this);
	}
}
