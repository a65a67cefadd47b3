/*
 * A LabeledType variant with no state of its own; reading and writing delegate wholly to
 * LabeledType, and only the visitor callback differs.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Constr extends LabeledType implements BoostObject {
	public Constr() {
	}

	protected Constr(Boost boost) {
		super(boost);
	}

	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitConstr(this);
	}
}
