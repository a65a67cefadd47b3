/*
 * Message wrapping a single Literal, the payload of Input and Output. Its stream constructor
 * registers it with the Boost and then reads the literal, and writeToBoost writes only that
 * literal.
 */
package obp.event;

import obp.literal.Literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * The value attached to an input or an output event.
 */

public class Value implements BoostObject, Message {

	public Value() {
		super();
	}

	protected Value(final Boost boost) {
		super();
		boost.register(this);

		literal = boost.readObject(Literal.class);
	}

	// Literal attribute
	private Literal literal;

	public Literal getLiteral() {
		return literal;
	}

	public void setLiteral(final Literal newValue) {
		if ((literal == null) ? (newValue != null) : (! literal.equals(newValue))) {
			literal = newValue;
		}
	}

	/**
	 * There is no super call, since Value extends no class with stream fields.
	 */
	public void writeToBoost(final Boost boost) {

		boost.writeObject(literal);
	}

	public void accept(final EventVisitor toCall)  {
		toCall.visitValue(this);
	}
}
