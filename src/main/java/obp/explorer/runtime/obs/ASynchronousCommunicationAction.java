/*
 * Records one asynchronous communication step: the behavior involved, a communication type and an
 * optional message. It is serialized through Boost, compared by value for hashing and equality,
 * and rendered either with symbol names or with raw ids.
 */
package obp.explorer.runtime.obs;

import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.util.ActionUtil;

import org.xid.basics.serializer.Boost;

public class ASynchronousCommunicationAction implements AtomicAction {
	public final short behaviorId;
	public final short commType;
	public final Object message;

	/**
	 * The parameters come in the order commType then behaviorId, which is the reverse of the field
	 * and serialization order.
	 */
	public ASynchronousCommunicationAction(short commType, short behaviorId, Object message) {
		this.commType = commType;
		this.behaviorId = behaviorId;
		this.message = message;
	}

	/**
	 * The object is registered with Boost before its fields are read. The read order (behaviorId,
	 * commType, message) must match writeToBoost exactly, or the fields are filled from the wrong
	 * bytes.
	 */
	protected ASynchronousCommunicationAction(Boost boost) {
		boost.register(this);
		this.behaviorId = boost.readShort();
		this.commType = boost.readShort();
		this.message = ActionUtil.readValue(boost);
	}

	@Override
	public void writeToBoost(Boost boost) {
		boost.writeShort(behaviorId);
		boost.writeShort(commType);
		ActionUtil.writeValue(boost, message);
	}

	@Override
	public int hashCode() {
		// For behaviorId 2, commType 1 and a null message: 17*37+2 = 631, 631*37+1 = 23348, and
		// 23348*37+0 = 863876.
		int total = 17;
		total = total * 37 + behaviorId;
		total = total * 37 + commType;
		total = total * 37 + (message == null ? 0 : message.hashCode());
		return total;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ASynchronousCommunicationAction) {
			ASynchronousCommunicationAction other = (ASynchronousCommunicationAction) obj;
			return (behaviorId == other.behaviorId) && (commType == other.commType) &&
					(message == null ? other.message == null : message.equals(other.message));
		}
		return false;
	}

	@Override
	public String toFancyString(SymbolsTable symbols) {
		StringBuilder label = new StringBuilder();
		label.append("async: {");

		label.append(symbols.getBehaviorName(behaviorId));

		label.append(":");

		// Type 0 prints "*", 1 prints "?" and 2 prints "!"; other values print nothing. A non-null
		// message is appended directly after the symbol, using its toString.
		switch (commType) {
			case 0:
				label.append("*");
				break;
			case 1:
				label.append("?");
				break;
			case 2:
				label.append("!");
		}

		if (message != null) {
			label.append(message);
		}

		label.append("}");
		return label.toString();
	}

	/**
	 * This gives the same layout as toFancyString, but with the numeric behaviorId and no "async:
	 * {" prefix or closing brace.
	 */
	@Override
	public String toString() {
		StringBuilder label = new StringBuilder();
		label.append(behaviorId);

		label.append(":");

		switch (commType) {
			case 0:
				label.append("*");
				break;
			case 1:
				label.append("?");
				break;
			case 2:
				label.append("!");
		}

		if (message != null) {
			label.append(message);
		}

		return label.toString();
	}
}
