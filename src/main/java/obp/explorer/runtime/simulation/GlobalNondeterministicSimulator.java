/*
 * Simulates one global step: it gathers every guarded transition from all process behaviors and
 * lets the selection policy choose from that whole set, then fires the choice. A transition on
 * channel -1 runs alone. Any other is queued in the synchronization executor, which combines the
 * queued transitions. With forced synchronization on, every other fireable transition on the
 * chosen channel is queued as well. Firing returns false when the step was blocked, and callers
 * use this to filter out dead choices.
 */
package obp.explorer.runtime.simulation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.core.Transition;

public class GlobalNondeterministicSimulator extends Simulator implements Cloneable {

	/**
	 * When true, fireTransitions also pulls in the other fireable transitions that share the
	 * chosen channel; it is false here, and InteractiveSimulator turns it on.
	 */
	protected boolean isForcedSynchronization = false;

	public GlobalNondeterministicSimulator(ProgramLoader programLoader) {
		this(programLoader, null);
	}

	public GlobalNondeterministicSimulator(ProgramLoader programLoader, ConcreteContext context) {
		this(programLoader, context, null);
	}

	public GlobalNondeterministicSimulator(ProgramLoader programLoader, ConcreteContext context,
			ITransitionSelectionPolicy policy) {
		super(programLoader, context, policy);
	}


	/**
	 * Collects transitions whose guard holds, in behavior order and then transition order; the
	 * list is empty when no guard passes.
	 */
	public List<Transition> getFireable(Configuration configuration) {
		List<Transition> fireable = new ArrayList<Transition>();
		for (short i = 0; i < behaviorCount; i++) {
			ProcessBehavior behavior = (ProcessBehavior) behaviors[i];
			for (Transition transition : behavior.getTransitions(configuration)) {
				if (transition.guard(configuration, this))
					fireable.add(transition);
			}
		}
		return fireable;
	}

	/**
	 * Simulates the next step.
	 */
	protected List<Transition> simulate(Configuration configuration, List<Transition> fireable) {
		// The policy may return null (RandomPolicy does for an empty list); fireTransitions treats
		// null as nothing to fire, and null is returned.
		List<Transition> toFire = mSelectionPolicy.selectFromFireable(fireable);
		fireTransitions(configuration, fireable, toFire);
		return toFire;
	}

	protected boolean fireTransitions(Configuration configuration, List<Transition> fireable, Transition toFire) {
		return fireTransitions(configuration, fireable, new ArrayList<Transition>(Arrays.asList(toFire)));
	}

	/**
	 * Expects exactly one chosen transition; toFire may grow, because forced synchronization
	 * appends partners to the caller's own list.
	 */
	protected boolean fireTransitions(Configuration configuration, List<Transition> fireable, List<Transition> toFire) {
		if (toFire == null)
			return true; // No transition to fire.
		boolean isNotBlocked = true;
		Set<Integer> channels = null;
		if (isForcedSynchronization)
			channels = new HashSet<Integer>();

		assert (toFire.size() == 1);

		for (Transition transition : toFire) {
			int channelId = transition.getSynchronisationChannelId();
			if (channelId == -1) { // -- Without synchronization.
				isNotBlocked &= transitionExecutor.executeAlone(configuration, transition);
				// Returns at once, so the synchronization executor is never consulted for an
				// unsynchronized transition.
				return isNotBlocked;
			} else {
				synchronizationExecuter.addTransition(channelId, transition);
				if (isForcedSynchronization)
					channels.add(channelId);
			}
		}
		// Example: the chosen transition is on channel 3 and fireable holds two more channel-3
		// transitions; both are queued and appended, so toFire ends with three entries.
		if (isForcedSynchronization && channels.size() > 0) {
			// Add the other fireable transitions on the same channels.
			Set<Transition> fired = new HashSet<Transition>(toFire);
			for (Transition transition : fireable) {
				if (fired.contains(transition))
					continue;
				int channelId = transition.getSynchronisationChannelId();
				if (channels.contains(channelId)) {
					synchronizationExecuter.addTransition(channelId, transition);
					toFire.add(transition);
				}
			}
		}
		// The executor combines everything queued for the channels; its blocked status is merged
		// into the result.
		isNotBlocked &= synchronizationExecuter.computeSynchronizedTransition(configuration, transitionExecutor);

		return isNotBlocked;
	}

	@Override
	protected void simulate(Configuration configuration) {
		simulate(configuration, getFireable(configuration));
	}

	public boolean isForcedSynchronization() {
		return isForcedSynchronization;
	}

	public void setForcedSynchronization(boolean isForcedSynchronization) {
		this.isForcedSynchronization = isForcedSynchronization;
	}

}
