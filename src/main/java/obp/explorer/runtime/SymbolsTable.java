/*
 * Hands out consecutive short ids for behaviors, channels, informals and events, keeps a
 * name-to-id map for each kind, and reserves clock indexes from a single counter that starts at 1.
 * Each kind has its own counter, so the number of ids issued equals the count returned by the
 * matching getNumberOf method. Callers register every non-observer behavior, then call
 * endOfBehaviors to mark where observer ids begin. Name lookups throw IllegalArgumentException for
 * unknown names, and reverse lookups scan the map for a matching value.
 */
package obp.explorer.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Assigns and resolves the numeric ids of behaviors, channels, informals,
 * events and clocks.
 */
public class SymbolsTable {

	/**
	 * Returns the compact-DBM subclass, so per-behavior clock blocks registered through
	 * registerClockIndexes are remembered.
	 */
	public static SymbolsTable createInstance() {
		return new SymbolsTableWithCompactDBM();
	}

	private short currentBehaviorId = 0;
	private int observersStartIndex;
	private final Map<String, Short> behaviorIdMap = new HashMap<String, Short>();

	private short currentChannelId = 0;
	private final Map<String, Short> channelIdMap = new HashMap<String, Short>();

	private short currentInformalId = 0;
	private final Map<String, Short> informalIdMap = new HashMap<String, Short>();

	private short currentEventId = 0;

	private final Map<String, Short> eventIdMap = new HashMap<String, Short>();

	private short currentClockIndex = 1;

	/**
	 * Reserves size consecutive indexes and returns the first: the finally block advances the
	 * counter after the old value is taken as the result, e.g. counter 1 and size 3 return 1 and
	 * leave 4, reserving 1 to 3.
	 */
	protected short registerNextClockIndexes(short size) {
		try {
			return currentClockIndex;
		} finally {
			currentClockIndex += size;
		}
	}

	protected short registerNextClockIndex() {
		return registerNextClockIndexes((short) (1));
	}


	/**
	 * Builds "{parent}instanceId", e.g. parent "P" and instance 2 give "{P}2", and registers it as
	 * a behavior, so a second call with the same pair throws.
	 */
	public String newBehaviorName(String parentName, short instanceId) {
		final String result = "{" + parentName + "}" + instanceId;
		newBehaviorId(result);
		return result;
	}
	
	/**
	 * Same naming scheme as newBehaviorName but registers nothing, so no id is consumed.
	 */
	public String newComponentName(String parentName, short instanceId) {
		return "{" + parentName + "}" + instanceId;
	}
	
	/**
	 * A null name still consumes an id without a map entry, so the behavior count includes unnamed
	 * behaviors.
	 */
	private void newBehaviorId(String name) {
		final short newId = currentBehaviorId;
		currentBehaviorId++;
		if (name != null) {
			if (behaviorIdMap.containsKey(name)) {
				throw new IllegalArgumentException("Behavior named '" + name
						+ "' is duplicated.");
			}
			behaviorIdMap.put(name, newId);
		}
	}
	
	/**
	 * Must follow registration of all non-observer behaviors; behaviors registered afterwards get
	 * ids at or above this index.
	 */
	public void endOfBehaviors() {
		observersStartIndex = currentBehaviorId;
	}

	public int getObserversStartIndex() {
		return observersStartIndex;
	}

	public short newChannelId(String name) {
		final short newId = currentChannelId;
		currentChannelId++;
		if (name != null) {
			if (channelIdMap.containsKey(name)) {
				throw new IllegalArgumentException("Channel named '" + name
						+ "' is duplicated.");
			}
			channelIdMap.put(name, newId);
		}
		return newId;
	}

	public short newInformalId(String name) {
		final short newId = currentInformalId;
		currentInformalId++;
		// Unlike channels, a null name is stored as a key, so a second null name is reported as a
		// duplicate.
		if (informalIdMap.containsKey(name)) {
			throw new IllegalArgumentException("Informal named '" + name
					+ "' is duplicated.");
		}
		informalIdMap.put(name, newId);
		return newId;
	}

	public short newEventId(String name) {
		final short newId = currentEventId;
		currentEventId++;
		if (eventIdMap.containsKey(name)) {
			throw new IllegalArgumentException("Event named '" + name
					+ "' is duplicated.");
		}
		eventIdMap.put(name, newId);
		return newId;
	}

	public short newClockIndex() {
		return registerNextClockIndex();
	}

	/**
	 * Returns the id of the behavior named {@code name}.
	 */
	public short getBehaviorId(String name) {
		if (!behaviorIdMap.containsKey(name)) {
			throw new IllegalArgumentException("Behavior named '" + name
					+ "' can't be resolved.");
		}
		return behaviorIdMap.get(name);
	}

	/**
	 * Rebuilds the "{parent}id" name that newBehaviorName produced, so both must keep the same
	 * format.
	 */
	public short getBehaviorId(String parentName, short id) {
		return getBehaviorId("{" + parentName + "}" + id);
	}

	/**
	 * Returns the id of the channel named {@code name}.
	 */
	public short getChannelId(String name) {
		if (!channelIdMap.containsKey(name)) {
			throw new IllegalArgumentException("Channel named '" + name
					+ "' can't be resolved.");
		}
		return channelIdMap.get(name);
	}

	public String getBehaviorName(short id) {
		for(Map.Entry<String,Short> entry : behaviorIdMap.entrySet()) {
			// The Short value is unboxed before comparison, so ids are compared by value rather
			// than by reference.
			if (entry.getValue() == id) {
				return entry.getKey();
			}
		}
		// An unknown behavior id yields null, while the channel, informal and event lookups below
		// throw instead.
		return null;
	}

	public String getChannelName(short id) {
		for(Map.Entry<String,Short> entry : channelIdMap.entrySet()) {
			if (entry.getValue() == id) {
				return entry.getKey();
			}
		}
		throw new IllegalArgumentException("Channel id '" + id
				+ "' can't be resolved.");
		
	}

	public String getInformalName(short id) {
		for(Map.Entry<String,Short> entry : informalIdMap.entrySet()) {
			if (entry.getValue() == id) {
				return entry.getKey();
			}
		}
		throw new IllegalArgumentException("Informal id '" + id
				+ "' can't be resolved.");
	}

	public String getEventName(short id) {
		for(Map.Entry<String,Short> entry : eventIdMap.entrySet()) {
			if (entry.getValue() == id) {
				return entry.getKey();
			}
		}
		throw new IllegalArgumentException("Event id '" + id
				+ "' can't be resolved.");
	}

	/**
	 * Returns the id of the informal named {@code name}.
	 */
	public short getInformalId(String name) {
		if (!informalIdMap.containsKey(name)) {
			throw new IllegalArgumentException("Informal named '" + name
					+ "' can't be resolved.");
		}
		return informalIdMap.get(name);
	}

	/**
	 * Returns the id of the event named {@code name}.
	 */
	public short getEventId(String name) {
		if (!eventIdMap.containsKey(name)) {
			throw new IllegalArgumentException("Event named '" + name
					+ "' can't be resolved.");
		}
		return eventIdMap.get(name);
	}

	public boolean doesInformalExist(String name) {
		return informalIdMap.containsKey(name);
	}

	public boolean doesEventExist(String name) {
		return eventIdMap.containsKey(name);
	}

	public short getNumberOfBehaviors() {
		return currentBehaviorId;
	}

	public short getNumberOfChannels() {
		return currentChannelId;
	}

	public short getNumberOfInformals() {
		return currentInformalId;
	}

	public short getNumberOfEvents() {
		return currentEventId;
	}

	public short getNumberOfClocks() {
		// Clock indexes start at 1, so the next free index minus one is the number reserved, e.g.
		// next index 4 means 3 clocks.
		return (short) (currentClockIndex - 1);
	}

	@Override
	public String toString() {
		final StringBuilder text = new StringBuilder();
		text.append("SymbolsTable{");
		text.append("\n");
		text.append("Behaviors : ");
		text.append(behaviorIdMap);
		text.append("\n");
		text.append("Channels : ");
		text.append(channelIdMap);
		text.append("\n");
		text.append("Informals : ");
		text.append(informalIdMap);
		text.append("\n");
		text.append("Events : ");
		text.append(eventIdMap);
		text.append("\n");
		text.append("}");
		return text.toString();
	}

	/**
	 * Does nothing here; the compact-DBM subclass records a clock block per behavior.
	 */
	public void registerClockIndexes(short id, short size) {

	}

	/**
	 * Ignores both arguments and reserves a fresh single clock index on each call.
	 */
	public short getClockIndexFromOffset(short processId, short offset) {
		return registerNextClockIndex();
	}

	/**
	 * The interval bounds are not used here; each call reserves a new clock index.
	 */
	public short newClockIndexWith(int min, boolean isStrictMin, int max,
			boolean isStrictMax) {
		return newClockIndex();
	}

}
