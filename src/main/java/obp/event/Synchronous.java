/*
 * Communication event whose message is a Signal rather than a Value, read from the stream after
 * the from and to ids and written in the same place, so the stream holds name, options, from, to,
 * signal.
 */
package obp.event;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * The synchronous event.
 */

public class Synchronous extends CommunicationOp
		implements BoostObject {

	public Synchronous() {
		super();
	}

	protected Synchronous(final Boost boost) {
		super(boost);

		message = boost.readObject(Signal.class);
	}

	// Message attribute
	private Signal message;

	public Signal getMessage() {
		return message;
	}

	public void setMessage(final Signal newValue) {
		if ((message == null) ? (newValue != null) : (! message.equals(newValue))) {
			message = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);

		boost.writeObject(message);
	}

	@Override
	public void accept(final EventVisitor visitor) {
		visitor.visitSynchronous(this);
	}
}
