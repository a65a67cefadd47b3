/*
 * Integer basic type with no fields of its own; serialization is handed entirely to BasicType, and
 * visitors dispatch to visitIntType.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class IntType extends BasicType implements BoostObject {
	public IntType () {} 

	protected IntType (final Boost boost) {
		super(boost);
	}

	public void writeToBoost (final Boost boost) {
		super.writeToBoost (boost);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitIntType (this);
	}
}
