/*
 * Base for events that move a message between two processes. It adds sender and receiver ids to
 * the fields Event stores. Its stream constructor reads them right after Event's fields, in the
 * order writeToBoost writes them, so subclasses read and write their own fields only after calling
 * super.
 */
package obp.event;

import obp.cdl.ProcessId;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class CommunicationOp extends Event
		implements BoostObject {

	public CommunicationOp() {
		super();
	}

	protected CommunicationOp(final Boost boost) {
		super (boost);

		from = boost.readObject(ProcessId.class);
		to = boost.readObject(ProcessId.class);
	}

	// From attribute
	private ProcessId from;

	public ProcessId getFrom() {
		return from;
	}

	public void setFrom(final ProcessId newValue) {
		// The null check on the current value comes first, so equals is never called on a null
		// field; an equal value leaves the field unchanged.
		if ((from == null) ? (newValue != null) : (! from.equals(newValue))) {
			from = newValue;
		}
	}

	// To attribute
	private ProcessId to;

	public ProcessId getTo() {
		return to;
	}

	public void setTo(final ProcessId newValue) {
		if ((to == null) ? (newValue != null) : (! to.equals(newValue))) {
			to = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		boost.writeObject (from);
		boost.writeObject (to);
	}

	/**
	 * Redeclared abstract so that every concrete subclass must supply its own visitor dispatch.
	 */
	@Override
	public abstract void accept(final EventVisitor toCall);
}
