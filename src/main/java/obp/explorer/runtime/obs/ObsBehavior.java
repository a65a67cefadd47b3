/*
 * Runs an observer automaton beside the explored program as a behavior whose configuration is a
 * single short state index. link must run before getTransitions returns anything other than null
 * or getEventWatchers returns any entries. It turns the observer's optional scope and its edges
 * into ObsTransition objects that carry compiled guard testers, clock indices and event ids, and
 * it adds an EventWatcher for each event name this observer is the first to register. The state is
 * created, read and written as that short, and the type queries map it to the observer's Normal,
 * Reject, Success or Cut kind.
 */
package obp.explorer.runtime.obs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.cdl.EventReference;
import obp.event.Event;
import obp.event.GammaEvent;
import obp.event.PredicateEvent;
import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.fiacre.ActionEventToMatcher;
import obp.explorer.runtime.fiacre.PredicateToEvaluator;
import obp.obs.Observer;
import obp.obs.Transition;
import obp.obs.Type;
import obp.predicate.AllPredicate;
import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;

/**
 * Runs an observer next to the program. The behavior name is registered with instance id 1, as
 * "{observerName}1". The state is an index in the observer's state list, -1 while a scoped
 * observer waits for its scope to hold.
 */
public class ObsBehavior extends Behavior {

	/**
	 * Reserved name that getStateId maps to the observer's start state, whatever that state is
	 * actually called.
	 */
	private static final String startStateName = "start";

	private final Observer observer;

	public final boolean isGreedy;

	private ObsTransition[] transitions;

	private final List<EventWatcher> eventWatchers = new ArrayList<>();

	public ObsBehavior(Observer observer, SymbolsTable symbols) {
		// The short 1 is the instance number given to the symbols table together with the observer
		// name.
		super(symbols.newBehaviorName(observer.getName(), (short) 1), symbols);
		this.observer = observer;
		this.isGreedy = observer.isGreedy();
	}

	@Override
	public int getStateId(String name) {
		// Checked before the search, so "start" resolves to the start state even if another state
		// carries that name.
		if (startStateName.equals(name)) {
			return observer.getStateList().indexOf(observer.getStartState());
		}
		// Linear search by name; the position in the state list is the id stored in
		// ObsConfiguration.state.
		for (int i = 0; i < observer.getStateCount(); i++) {
			if (name.equals(observer.getState(i).getName())) {
				return i;
			}
		}
		throw new IllegalArgumentException("State '" + name + "' doesn't exist in observer '" + this.name + "'.");
	}

	@Override
	public String getStateName(short id) {
		// Negative ids, such as the -1 of an unstarted scoped observer, print as inactive instead
		// of indexing the state list.
		return id < 0 ? "inactive" : observer.getState(id).getName();
	}

	@Override
	public void link(ExplorationContext context, SymbolsTable symbols) {
		// Local to this call: clock names are shared only among this observer's transitions, and
		// each new name takes a fresh global index from the symbols table.
		final Map<String, Short> clocks = new HashMap<>();
		final List<ObsTransition> list = new ArrayList<>();
		// The scope transition goes from -1 to the start state with no events, no clock constraint
		// and no reset.
		if (observer.getScope() != null) {
			// The inactive observer starts once its scope predicate holds.
			list.add(new ObsTransition(id, (short) -1, toTester(observer.getScope().getPredicate(), context, symbols),
					(short) getStateId(startStateName), new short[0], null, (short) -1, null, (short) -1));
		}
		for (Transition t : observer.getTransitionList()) {
			final List<EventReference> events = t.getEventsList();
			final short[] eventIds = new short[events.size()];
			// Once a gamma event is seen the flag stays set, so later events of the edge get no
			// id, while earlier ones have already been registered together with their watchers.
			boolean gamma = false;
			for (int i = 0; i < eventIds.length; i++) {
				final Event event = events.get(i).getReference().getIs();
				gamma |= event instanceof GammaEvent;
				if (!gamma) {
					eventIds[i] = getEventId(events.get(i).getName(), event, context, symbols);
				}
			}
			// Gamma transitions are left out: the explorer has no matcher for them.
			if (gamma) {
				continue;
			}
			// -1 marks a transition without a when clause or without a reset; ObsTransition only
			// reads these indices when the matching When or Reset object is non-null.
			final short whenClock = t.getWhen() == null ? -1 : getClock(t.getWhen().getClock(), clocks, symbols);
			final short resetClock = t.getReset() == null ? -1 : getClock(t.getReset().getClock(), clocks, symbols);
			// Source and target become positions in the state list, matching the ids returned by
			// getStateId.
			list.add(new ObsTransition(id, (short) observer.getStateList().indexOf(t.getSource()),
					toTester(t.getGuard(), context, symbols), (short) observer.getStateList().indexOf(t.getTarget()),
					eventIds, t.getWhen(), whenClock, t.getReset(), resetClock));
		}
		// Until link runs, transitions stays null.
		transitions = list.toArray(new ObsTransition[list.size()]);
	}

	/**
	 * One clock index per clock name of this observer.
	 */
	private short getClock(String clock, Map<String, Short> clocks, SymbolsTable symbols) {
		Short index = clocks.get(clock);
		if (index == null) {
			// First use of a name: clocks x, y and x on three edges give two new indices, with the
			// third edge reusing the first.
			index = symbols.newClockIndex();
			clocks.put(clock, index);
		}
		return index;
	}

	/**
	 * Event ids are shared by all observers: the first observer using an event creates its
	 * watcher, so watcher ids stay dense and unique.
	 */
	private short getEventId(String name, Event event, ExplorationContext context, SymbolsTable symbols) {
		// An event already registered, possibly by another observer, reuses its id and gets no new
		// watcher.
		if (symbols.doesEventExist(name)) {
			return symbols.getEventId(name);
		}
		final short eventId = symbols.newEventId(name);
		// Predicate events are tested on configurations; every other event kind is turned into a
		// matcher by ActionEventToMatcher.
		if (event instanceof PredicateEvent) {
			eventWatchers.add(new EventWatcher.Predicate(eventId,
					toTester(((PredicateEvent) event).getPredicate(), context, symbols)));
		} else {
			eventWatchers.add(new EventWatcher.Action(eventId, ActionEventToMatcher.toMatcher(event, context, symbols)));
		}
		return eventId;
	}

	private Tester toTester(Predicate predicate, ExplorationContext context, SymbolsTable symbols) {
		if (predicate == null) {
			// A missing guard or scope becomes AllPredicate, so every transition has a tester to
			// call.
			predicate = new AllPredicate();
		}
		return new Tester(PredicateToEvaluator.toEvaluator(predicate, context, symbols));
	}

	public ObsTransition[] getTransitions() {
		return transitions;
	}

	public List<EventWatcher> getEventWatchers() {
		return eventWatchers;
	}

	private Type getType(ObsConfiguration configuration) {
		// The inactive state -1 counts as Normal, so a scoped observer is never reject, success or
		// cut before it starts.
		return configuration.state < 0 ? Type.Normal : observer.getState(configuration.state).getType();
	}

	public boolean isReject(ObsConfiguration configuration) {
		return getType(configuration) == Type.Reject;
	}

	public boolean isSuccess(ObsConfiguration configuration) {
		return getType(configuration) == Type.Success;
	}

	public boolean isCut(ObsConfiguration configuration) {
		return getType(configuration) == Type.Cut;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		ObsConfiguration me = new ObsConfiguration();
		// With a scope the observer starts inactive and waits for the scope transition; otherwise
		// it starts in the start state.
		me.state = observer.getScope() != null ? -1 : (short) getStateId(startStateName);
		return me;
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		ObsConfiguration me = new ObsConfiguration();
		// Reads back the single short that writeConfiguration writes.
		me.state = boost.readShort();
		return me;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		boost.writeShort(((ObsConfiguration) configuration).state);
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		return "observer: '" + name + "' [@" + getStateName(((ObsConfiguration) configuration).state) + "]";
	}

	@Override
	public void collectBehaviors(List<Behavior> result) {
		// an observer has no inner behaviors
	}
}
