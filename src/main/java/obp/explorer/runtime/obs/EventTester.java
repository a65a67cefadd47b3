/*
 * Precomputes, for one transition, which event watchers fire on each atomic action and which fire
 * as state predicates, and then answers event tests against that table. dispatch must run before
 * reset, testEvent, isTheEventAmongstTheActions or discard. testEvent consumes action matches in
 * order through a shared cursor, discard skips the current action, and reset rewinds the cursor
 * and restores the predicate bits so the same transition can be tested again.
 */
package obp.explorer.runtime.obs;

import java.util.BitSet;
import java.util.List;

import obp.explorer.runtime.Configuration;

public class EventTester {
	private final EventWatcher[] eventWatchers;
	private int currentIndex;
	private int actionsSize;
	/**
	 * Row length in the bit table: one bit per action plus one trailing predicate bit.
	 */
	private int dispatchedWitdh;
	// one row per watcher: a bit per action, followed by the predicate bit
	private BitSet dispatchedEvents;
	/**
	 * Copy of each watcher's predicate result, kept so reset can restore bits that testEvent
	 * clears.
	 */
	private BitSet predicateEventBackup;

	public EventTester(List<EventWatcher> eventWatcherList) {
		eventWatchers = new EventWatcher[eventWatcherList.size()];
		for (EventWatcher eventWatcher : eventWatcherList) {
			// Each watcher is stored at its id, so ids must be distinct and lie between 0 and the
			// list size minus 1.
			eventWatchers[eventWatcher.id] = eventWatcher;
		}
	}
	
	public void dispatch(Configuration source, List<AtomicAction> actions, Configuration target) {
		currentIndex = 0;
		
		actionsSize = actions.size();
		
		// With 2 actions and 3 watchers the width is 3 and the table holds 9 bits. Watcher 1 then
		// uses bits 3 and 4 for its actions and bit 5 for its predicate.
		dispatchedWitdh = actionsSize + 1;
		dispatchedEvents = new BitSet( dispatchedWitdh * eventWatchers.length);
		predicateEventBackup = new BitSet( eventWatchers.length );
		
		for (int i = 0; i < actionsSize; i++) {
			AtomicAction action = actions.get(i);
			for (int j=0; j < eventWatchers.length; j++) {
				EventWatcher watcher = eventWatchers[j];
				dispatchedEvents.set(i + j*dispatchedWitdh, watcher.watch(action));
			}
		}
		
		// The predicate bit is filled last, at the end of each watcher's row, and is saved in the
		// backup at the same time.
		for (int j=0; j < eventWatchers.length; j++) {
			EventWatcher watcher = eventWatchers[j];
			boolean watch = watcher.watch(source, target);
			predicateEventBackup.set(j, watch);
			dispatchedEvents.set(actionsSize + j*dispatchedWitdh, watch);
		}
	}
	
	/**
	 * The predicate bits are restored but the action bits are kept, since testEvent and discard
	 * only move the cursor and never clear them.
	 */
	public void reset() {
		currentIndex = 0;
		
		for (int j=0; j < eventWatchers.length; j++) {
			boolean watch = predicateEventBackup.get(j);
			dispatchedEvents.set(actionsSize + j*dispatchedWitdh, watch);
		}
	}

	/**
	 * A pending predicate bit is checked first and cleared, so it can succeed only once per
	 * dispatch or reset. Otherwise only the action under the cursor is checked, and a hit advances
	 * the cursor so that the next test looks at the following action.
	 */
	public boolean testEvent(short id) {
		int index = actionsSize + id*dispatchedWitdh;
		boolean result = dispatchedEvents.get(index);
		dispatchedEvents.set(index, false);
		
		if (!result) {
			if (currentIndex < actionsSize) {
				index = currentIndex + id*dispatchedWitdh;
				result = dispatchedEvents.get(index);
				if (result)
					currentIndex++;
			}
		}
		return result;
	}

	/**
	 * The predicate bit is consumed as in testEvent, but the scan covers every action and leaves
	 * the cursor unchanged.
	 */
	public boolean isTheEventAmongstTheActions(short id) {
		int index = actionsSize + id*dispatchedWitdh;
		boolean result = dispatchedEvents.get(index);
		dispatchedEvents.set(index, false);
		
		short actionIndex = 0;
		while (!result && (actionIndex < actionsSize)) {
			index = actionIndex + id*dispatchedWitdh;
			result = dispatchedEvents.get(index);
			actionIndex++;
		}
		return result;
	}
	
	/**
	 * Skips the current action. It returns false once the cursor reaches or passes the last
	 * action, for example after the second discard when there are 2 actions.
	 */
	public boolean discard() {
		currentIndex++;
		return currentIndex < actionsSize;
	}
	
	public String toString() {
		StringBuilder text = new StringBuilder();
		text.append("EventTester {");
		text.append(eventWatchers.length);
		text.append(",");
		text.append(currentIndex);
		text.append(", ");
		text.append(dispatchedEvents);
		text.append("}");
		return text.toString();
	}
}
