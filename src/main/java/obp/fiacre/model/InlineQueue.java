/*
 * Queue kind of inline collection with no fields of its own, so Boost reads and writes only the
 * inherited element list.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class InlineQueue extends InlineCollection implements BoostObject {
	public InlineQueue () {} 

	protected InlineQueue (final Boost boost) {
		super(boost);
	}

	public void writeToBoost (final Boost boost) {
		super.writeToBoost (boost);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitInlineQueue (this);
	}
}
