/*
 * Event with no fields of its own: it stores only Event's name and options, and its accept
 * dispatches to visitGammaEvent.
 */
package obp.event;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * The Gamma event.
 */

public class GammaEvent extends Event implements BoostObject {

	public GammaEvent() {
		super();
	}

	protected GammaEvent(final Boost boost) {
		super(boost);
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);

	}

	@Override
	public void accept(final EventVisitor toCall)  {
		toCall.visitGammaEvent(this);
	}
}
