/*
 * Records an informal step that a behavior performs, named by an informal id. Both shorts are
 * serialized through Boost, used for value equality and hashing, and resolved to names by the
 * symbols table for display.
 */
package obp.explorer.runtime.obs;

import obp.explorer.runtime.SymbolsTable;

import org.xid.basics.serializer.Boost;

public class InformalAction implements AtomicAction {
	public final short behaviorId;
	public final short informalId;

	public InformalAction(short behaviorId, short informalId) {
		this.behaviorId = behaviorId;
		this.informalId = informalId;
	}

	/**
	 * Registration comes first, and the reads must follow the write order of behaviorId then
	 * informalId.
	 */
	protected InformalAction(Boost boost) {
		boost.register(this);
		this.behaviorId = boost.readShort();
		this.informalId = boost.readShort();
	}

	@Override
	public void writeToBoost(Boost boost) {
		boost.writeShort(behaviorId);
		boost.writeShort(informalId);
	}

	@Override
	public int hashCode() {
		// For behaviorId 1 and informalId 4: 17*37+1 = 630, and 630*37+4 = 23314.
		int total = 17;
		total = total * 37 + behaviorId;
		total = total * 37 + informalId;
		return total;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof InformalAction) {
			InformalAction other = (InformalAction) obj;
			return (behaviorId == other.behaviorId) && (informalId == other.informalId);
		}
		return false;
	}

	/**
	 * Renders as behavior name, a colon, then the informal name; toString uses the same layout
	 * with raw ids.
	 */
	@Override
	public String toFancyString(SymbolsTable symbols) {
		StringBuilder label = new StringBuilder();

		label.append(symbols.getBehaviorName(behaviorId));

		label.append(":");

		label.append(symbols.getInformalName(informalId));

		return label.toString();
	}

	@Override
	public String toString() {
		StringBuilder label = new StringBuilder();
		label.append(behaviorId);
		label.append(":");
		label.append(informalId);
		return label.toString();
	}
}
