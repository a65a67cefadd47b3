/*
 * Concrete TopActivity with no extra state. It differs from ParActivity only in dispatching to
 * visitSeqActivity, so the meaning of its activity list is left to the visitor.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class SeqActivity extends TopActivity implements BoostObject {

	public SeqActivity() {
	}

	protected SeqActivity(final Boost boost) {
		super(boost);
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitSeqActivity(this);
	}
}
