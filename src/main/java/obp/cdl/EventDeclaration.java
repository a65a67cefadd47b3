/*
 * Declaration that binds its name to an Event object held in is. The name is serialized first
 * through Declaration and the Event after it, and the reading constructor consumes them in that
 * same order.
 */
package obp.cdl;

import obp.event.Event;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class EventDeclaration extends Declaration implements BoostObject {

	private Event is;

	public EventDeclaration() {
	}

	protected EventDeclaration(final Boost boost) {
		super(boost);
		is = (Event) boost.readObject(Event.class);
	}

	public Event getIs() {
		return is;
	}

	public void setIs(final Event newValue) {
		if (is == null ? newValue != null : !is.equals(newValue)) {
			is = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		boost.writeObject(is);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitEventDeclaration(this);
	}
}
