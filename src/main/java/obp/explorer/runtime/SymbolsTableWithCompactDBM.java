/*
 * Gives each behavior a contiguous block of clock indexes, so that a behavior-local clock offset
 * maps to a global index, and makes every [0,0] interval with non-strict bounds share a single
 * clock index.
 */
package obp.explorer.runtime;

import java.util.HashMap;
import java.util.Map;

public class SymbolsTableWithCompactDBM extends SymbolsTable {

	private Map<Short, Short> behaviorToFirstClockIndex = new HashMap<>();
	
	@Override
	public void registerClockIndexes(short id, short size) {
		// A size of zero records nothing, so offsets for that behavior later fall back to
		// reserving a fresh index.
		if (size > 0) {
			behaviorToFirstClockIndex.put(id, registerNextClockIndexes(size));
		}
	}

	@Override
	public short getClockIndexFromOffset(short processId, short offset) {
		if (!behaviorToFirstClockIndex.containsKey(processId) )  {
			return super.getClockIndexFromOffset(processId, offset);
		}
		// Adds the offset to the block start, e.g. a first index of 4 and offset 2 give clock
		// index 6.
		return (short) (behaviorToFirstClockIndex.get(processId) + offset);
	}
	
	/**
	 * -1 means no shared clock has been reserved yet.
	 */
	private short urgentChannelsID=-1;
	
	@Override
	public short newClockIndexWith(int min, boolean isStrictMin, int max,
			boolean isStrictMax) {
		// The shared clock is reserved on the first such request and the same index is returned on
		// every later one.
		if (min == 0 && !isStrictMin && max==0 && !isStrictMax) {
			// eventIn with urgent channel
			if(urgentChannelsID==-1)
				// need to register it
				urgentChannelsID = newClockIndex();
			return urgentChannelsID;
		}
		
		return newClockIndex();
	}
	
}
