/*
 * Same layout as Input, with name, options, from, to, then a Value message; it differs only in
 * dispatching to visitOutput, which is how a visitor tells the two directions apart.
 */
package obp.event;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * The output event.
 */

public class Output extends CommunicationOp
		implements BoostObject {

	public Output() {
		super();
	}

	protected Output(final Boost boost) {
		super(boost);

		message = boost.readObject(Value.class);
	}

	// Message attribute
	private Value message;

	public Value getMessage() {
		return message;
	}

	public void setMessage(final Value newValue) {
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
		visitor.visitOutput(this);
	}
}
