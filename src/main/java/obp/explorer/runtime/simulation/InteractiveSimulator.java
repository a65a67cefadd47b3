/*
 * Steps a simulation one configuration at a time under outside control, with forced
 * synchronization on. start must run first: it initializes exploration and sets the current
 * configuration. getReallyFireable clones the simulator and trial-fires each guarded transition on
 * the clone, keeping those not blocked together with the action each produced. nextWith or
 * nextRandom then fires on the real queue. When the queue empties, a step returns the exploration
 * result instead of the fired transitions, and simResult is one object reused by every call.
 */
package obp.explorer.runtime.simulation;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.AtomicAction;
import obp.result.FinalState;

public class InteractiveSimulator extends GlobalNondeterministicSimulator {

	public Configuration currentConfiguration = null;
	protected List<Transition> reallyFireable = new ArrayList<Transition>();
	private List<Action> actionsList = new ArrayList<Action>();
	Map<Transition, Action> possibleActions = null;

	Transition currentTransition;
	SimulationResult simResult = new SimulationResult();

	GlobalNondeterministicSimulator tester;

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Simulator.clone already copies the queue; these collections are copied as well, so trial
		// firing on the clone cannot change this simulator's lists or map.
		InteractiveSimulator theClone = (InteractiveSimulator) super.clone();
		theClone.reallyFireable = (reallyFireable == null) ? null : new ArrayList<Transition>(reallyFireable);
		theClone.actionsList = (actionsList == null) ? null : new ArrayList<Action>(actionsList);
		theClone.possibleActions = (possibleActions == null) ? null : new HashMap<Transition, Action>(possibleActions);
        return theClone;
    }

	public InteractiveSimulator(ProgramLoader programLoader) {
		this(programLoader, null);
	}

	public InteractiveSimulator(ProgramLoader programLoader, ConcreteContext context) {
		this(programLoader, context, null);
	}

	public InteractiveSimulator(ProgramLoader programLoader, ConcreteContext context,
			ITransitionSelectionPolicy policy) {
		super(programLoader, context, policy);
		this.isForcedSynchronization = true;
	}

	public void start() {
		initializeExploration();
		// Peeks rather than removes, so the initial configuration stays queued for the first step.
		currentConfiguration = toSee.peek();
		// getFireable loops over behaviorCount, so it has to be set before any fireable list is
		// computed.
		behaviorCount = getProcessBehaviorCount();
	}

	public boolean hasNext() {
		return toSee != null && !toSee.isEmpty();
	}

	public SimulationResult nextRandom() {
		if (currentConfiguration == null) {
			return null;
		}
		if (!hasNext()) {
			return null;
		}
		currentConfiguration = toSee.remove();
		// Fires from reallyFireable as last built by getReallyFireable; if that was never called,
		// the list is empty, and the default RandomPolicy returns null, so nothing fires.
		List<Transition> fired = simulate(currentConfiguration, reallyFireable);
		saveConfiguration(currentConfiguration);
		if (!hasNext()) {
			endExploration();
			return simResult.setResult(results);
		} else {
			return simResult.setFiredTransitions(fired);
		}
	}

	public SimulationResult toEndRandom() {
		if (currentConfiguration == null) {
			return null;
		}
		while (hasNext()) {
			// Recomputed before the removal, because getReallyFireable looks at the queue head
			// that is about to be simulated.
			List<Transition> fireable = getReallyFireable();
			currentConfiguration = toSee.remove();
			simulate(currentConfiguration, fireable);
			saveConfiguration(currentConfiguration);
		}
		endExploration();
		return simResult.setResult(results);
	}

	public SimulationResult nextWith(Transition transition) {
		if (currentConfiguration == null) {
			return null;
		}
		if (!hasNext()) {
			return null;
		}
		currentConfiguration = toSee.remove();
		List<Transition> toFire = new ArrayList<Transition>();
		toFire.add(transition);
		fireTransitions(currentConfiguration, reallyFireable, toFire);
		// The transition must be the same object returned by getReallyFireable, since
		// possibleActions is keyed by identity; for any other object the lookup yields null.
		actionsList.add(possibleActions.get(transition));
		saveConfiguration(currentConfiguration);
		if (!hasNext()) {
			// Fills in counts and the Complete state directly before returning the result.
			results.setConfigurationCount(BigInteger.valueOf(getConfigurationCount()));
			results.setActionCount(getActionCount());
			results.setState(FinalState.Complete);
			return simResult.setResult(results);
		} else {
			return simResult.setFiredTransitions(toFire);
		}
	}

	public Configuration getCurrentConfigurationId() {
		return currentConfiguration;
	}

	@Override
	public void registerActionAndTarget(Configuration source, List<AtomicAction> actions, Configuration target) {
		super.registerActionAndTarget(source, actions, target);
	}

	public String transitionString(Transition transition) {
		return this.possibleActions.get(transition).toFancyString(symbols);
	}

	public List<Transition> getReallyFireable() {
		if (!hasNext())
			return null;

		try {
			tester = (GlobalNondeterministicSimulator) this.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

		List<Transition> theFireable = this.getFireable(toSee.peek());
		// Identity keys keep distinct Transition objects apart even if they compare equal.
		possibleActions = new IdentityHashMap<Transition, Action>();
		reallyFireable = new ArrayList<Transition>();
		for (Transition transition : theFireable) {
			List<Transition> toFire = new ArrayList<Transition>();
			toFire.add(transition);
			// Fire on a copy to keep only the transitions that are not blocked.
			if (tester.fireTransitions(toSee.peek(), theFireable, toFire)) {
				reallyFireable.add(transition);
				Action action;
				// An empty action with 0 stands in when the trial produced no action; clearing the
				// list afterward keeps one trial's actions from leaking into the next.
				if (tester.localActionList.size() < 1)
					action = new Action(Collections.emptyList(), 0);
				else
					action = tester.localActionList.get(0);

				possibleActions.put(transition, action);
				tester.localActionList.clear();
			}
		}
		return reallyFireable;
	}

	public Map<Configuration, Configuration> getKnown() {
		return this.known;
	}

	public Queue<Configuration> getToSee() {
		return this.toSee;
	}

	public SymbolsTable getSymbols() {
		return symbols;
	}

	public List<Action> getAction() {
		return actionsList;
	}

	public Behavior[] getBehavior() {
		return behaviors;
	}

	public Configuration getNextConfiguration() {
		return toSee.peek();
	}

}
