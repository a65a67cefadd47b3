/*
 * A natural-number basic type with no fields of its own: serialization only defers to BasicType,
 * and visiting calls visitNatType.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class NatType extends BasicType implements BoostObject {
	public NatType () {} 

	protected NatType (final Boost boost) {
		super(boost);
	}

	public void writeToBoost (final Boost boost) {
		super.writeToBoost (boost);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitNatType (this);
	}
}
