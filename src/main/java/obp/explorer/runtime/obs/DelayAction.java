/*
 * Records that a behavior let time pass, identified only by its behavior id. It serializes that
 * single short through Boost and renders as "delay" followed by the behavior's name.
 */
package obp.explorer.runtime.obs;

import obp.explorer.runtime.SymbolsTable;

import org.xid.basics.serializer.Boost;

public class DelayAction implements AtomicAction {
	public final short behaviorId;

	public DelayAction(short behaviorId) {
		this.behaviorId = behaviorId;
	}

	/**
	 * Registers with Boost before reading, mirroring the single short written by writeToBoost.
	 */
	protected DelayAction(Boost boost) {
		boost.register(this);
		this.behaviorId = boost.readShort();
	}

	@Override
	public void writeToBoost(Boost boost) {
		boost.writeShort(behaviorId);
	}

	@Override
	public int hashCode() {
		// For behaviorId 3: 17*37+3 = 632.
		int total = 17;
		total = total * 37 + behaviorId;
		return total;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DelayAction) {
			DelayAction other = (DelayAction) obj;
			return behaviorId == other.behaviorId;
		}
		return false;
	}

	@Override
	public String toFancyString(SymbolsTable symbols) {
		StringBuilder label = new StringBuilder();
		label.append("delay ");

		label.append(symbols.getBehaviorName(behaviorId));

		return label.toString();
	}

	@Override
	public String toString() {
		StringBuilder label = new StringBuilder();
		label.append(behaviorId);
		return label.toString();
	}
}
