/*
 * A LabeledType variant with no state of its own; serialization delegates wholly to LabeledType,
 * and only the visitor callback differs.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Field extends LabeledType implements BoostObject {
	public Field() {
	}

	protected Field(Boost boost) {
		super(boost);
	}

	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitField(this);
	}
}
