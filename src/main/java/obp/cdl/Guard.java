/*
 * Base guard with no fields: reading only registers it, writing emits nothing, and accept
 * dispatches to visitGuard.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Guard implements BoostObject {

	public Guard() {
	}

	protected Guard(final Boost boost) {
		boost.register(this);
	}

	public void writeToBoost(final Boost boost) {
	}

	public void accept(final CdlVisitor visitor) {
		visitor.visitGuard(this);
	}
}
