/*
 * Activity with no fields of its own: serialization covers only the inherited Activity part, and
 * accept dispatches to visitNullActivity.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class NullActivity extends Activity implements BoostObject {

	public NullActivity() {
	}

	protected NullActivity(final Boost boost) {
		super(boost);
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitNullActivity(this);
	}
}
