/*
 * Event carrying a text tag and a sending process id but no receiver, so it extends Event directly
 * rather than CommunicationOp. After Event's name and options, the stream holds the tag, then the
 * sender, and the constructor and writeToBoost must keep that order.
 */
package obp.event;

import obp.cdl.ProcessId;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * The informal event.
 */

public class Informal extends Event
		implements BoostObject {

	public Informal() {
		super();
	}

	protected Informal(final Boost boost) {
		super(boost);

		tag = boost.readString();
		from = boost.readObject(ProcessId.class);
	}

	// Tag attribute
	private String tag;

	public String getTag() {
		return tag;
	}

	public void setTag(final String newValue) {
		if ((tag == null) ? (newValue != null) : (! tag.equals(newValue))) {
			tag = newValue;
		}
	}

	// From attribute
	private ProcessId from;

	public ProcessId getFrom() {
		return from;
	}

	public void setFrom(final ProcessId newValue) {
		if ((from == null) ? (newValue != null) : (! from.equals(newValue))) {
			from = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);

		boost.writeString(tag);
		boost.writeObject(from);
	}

	@Override
	public void accept(final EventVisitor visitor) {
		visitor.visitInformal(this);
	}
}
