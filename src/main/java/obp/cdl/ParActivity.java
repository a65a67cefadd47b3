/*
 * Concrete TopActivity with no extra state. It differs from SeqActivity only in dispatching to
 * visitParActivity, so the meaning of its activity list is left to the visitor.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ParActivity extends TopActivity implements BoostObject {

	public ParActivity() {
	}

	protected ParActivity(final Boost boost) {
		super(boost);
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitParActivity(this);
	}
}
