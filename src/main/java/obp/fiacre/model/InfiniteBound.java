/*
 * Field-less MaxBound whose Boost form carries no data; visitors reach it through
 * visitInfiniteBound.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class InfiniteBound implements BoostObject, MaxBound {
	public InfiniteBound () {} 

	protected InfiniteBound (final Boost boost) {
		// Registering is the whole read, because writeToBoost writes nothing for this object.
		boost.register (this);
	}

	public void writeToBoost (final Boost boost) {
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitInfiniteBound (this);
	}
}
