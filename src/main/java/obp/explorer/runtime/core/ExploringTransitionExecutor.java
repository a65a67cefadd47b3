/*
 * Carries out one synchronization. The channel adds its output and input transitions. execute
 * narrows the source zone by the channel's time bounds, then searches level by level over
 * intermediate states, firing the outputs in every order and afterwards the inputs in every order.
 * The configuration of each distinct final state goes to the explorer's observe and is registered
 * unless observe asks to stop, and reset empties the collections for the next call. executeAlone
 * fires a single transition without a search, and init must follow setExplorer because it sizes
 * modifiedBehaviors from the explorer.
 */
package obp.explorer.runtime.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.obs.AtomicAction;

/**
 * Executes a synchronization by exploring every order in which its output transitions, then its input transitions,
 * can be fired, and registers each distinct final configuration reached.
 */
public class ExploringTransitionExecutor implements ITransitionExecutor {

	protected AbstractExplorer explorer;

	@Override
	public void setExplorer(final AbstractExplorer explorer) {
		this.explorer = explorer;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone is shallow, so the clone shares these lists, queues and the known set, and
		// its explorer must be set again before use.
		final ExploringTransitionExecutor theClone = (ExploringTransitionExecutor) super.clone();
		theClone.setExplorer(null);
		return theClone;
	}

	/**
	 * A point in the search: the configuration reached, the phase, which transitions of that phase
	 * have fired, and the union of the actions produced so far.
	 */
	protected class IntermediateState {

		public Configuration conf;
		public boolean outputPhase; // false for input phase
		public boolean[] firedTransitions;
		public Set<AtomicAction> actionSet;

		public boolean hasNextForPhase() {
			for (int i = 0; i < firedTransitions.length; i++) {
				if (!firedTransitions[i]) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Once every output has fired, the state moves to the input phase with no input fired, so
		 * a finished output phase never shows up as a separate state. With no outputs, the initial
		 * state starts directly in the input phase, and with no inputs as well it is already
		 * final.
		 */
		public void canonize() {
			if (outputPhase) {
				if (!hasNextForPhase()) {
					outputPhase = false;
					firedTransitions = noFiredInputs;
				}
			}
		}

		public boolean isFinal() {
			return !outputPhase && !hasNextForPhase();
		}

		@Override
		public int hashCode() {
			// Hashing only the configuration keeps equal states in the same bucket, since equals
			// also requires equal configurations.
			return conf.hashCode();
		}

		@Override
		public boolean equals(final Object obj) {
			if (!(obj instanceof IntermediateState)) {
				return false;
			}
			final IntermediateState other = (IntermediateState) obj;
			if (outputPhase != other.outputPhase) {
				return false;
			}
			if (!conf.equals(other.conf)) {
				return false;
			}
			for (int i = 0; i < firedTransitions.length; i++) {
				if (firedTransitions[i] != other.firedTransitions[i]) {
					return false;
				}
			}
			return actionSet.equals(other.actionSet);
		}
	}

	protected final List<Transition> outputs = new ArrayList<>();
	protected final List<Transition> inputs = new ArrayList<>();
	/**
	 * Holds the states discovered in the current and the next level; final states stay here after
	 * the search for execute to read.
	 */
	protected final Set<IntermediateState> known = new HashSet<>();
	/**
	 * Two queues separate the levels: currentToSee holds states with k fired transitions,
	 * nextToSee holds their successors with k+1.
	 */
	protected Queue<IntermediateState> currentToSee = new LinkedList<>();
	protected Queue<IntermediateState> nextToSee = new LinkedList<>();
	protected boolean[] noFiredInputs;
	protected boolean[] noFiredOutputs;
	private boolean[] modifiedBehaviors;

	@Override
	public void addInput(final Transition t) {
		inputs.add(t);
	}

	@Override
	public void addOutput(final Transition t) {
		// Outputs are deduplicated and inputs are not, so an input added twice must fire twice
		// before a state is final.
		if (!outputs.contains(t)) {
			outputs.add(t);
		}
	}

	@Override
	public void init() {
		modifiedBehaviors = new boolean[explorer.getBehaviorCount()];
	}

	protected void reset() {
		inputs.clear();
		outputs.clear();
		known.clear();
		currentToSee.clear();
		nextToSee.clear();
	}

	protected void initExploration(final Configuration source) {
		noFiredInputs = new boolean[inputs.size()];
		Arrays.fill(noFiredInputs, false);
		noFiredOutputs = new boolean[outputs.size()];
		Arrays.fill(noFiredOutputs, false);
		final IntermediateState initialState = new IntermediateState();
		initialState.conf = source;
		initialState.outputPhase = true;
		initialState.firedTransitions = noFiredOutputs;
		initialState.actionSet = Collections.emptySet();
		initialState.canonize();

		known.add(initialState);
		currentToSee.add(initialState);
	}

	/**
	 * Swaps the queues when the current level is exhausted; callers check hasNext first, so remove
	 * finds a state.
	 */
	protected IntermediateState nextIntermediateState() {
		if (currentToSee.isEmpty()) {
			final Queue<IntermediateState> tmp = currentToSee;
			currentToSee = nextToSee;
			nextToSee = tmp;
		}
		return currentToSee.remove();
	}

	protected void explorationStep() {
		final IntermediateState currentState = nextIntermediateState();
		final List<Transition> transitionPool = currentState.outputPhase ? outputs : inputs;

		for (int i = 0; i < transitionPool.size(); i++) {
			if (!currentState.firedTransitions[i]) {
				// extract the current transition
				final Transition transition = transitionPool.get(i);
				// create the set of actions for this transition
				final List<AtomicAction> as = new ArrayList<>();
				// copy the current configuration
				final Configuration targetConf = new Configuration(currentState.conf);
				// exec the transition
				if (!computeTargetAndFillActionList(currentState.conf, targetConf, transition, as)) {
					// A disabled transition is skipped; the remaining transitions for this state
					// are still tried.
					continue;
				}
				// copy the current set of action and add the actions of the enabled transition
				final Set<AtomicAction> actionSet = new HashSet<>(currentState.actionSet);
				actionSet.addAll(as);
				// create the new state
				final IntermediateState newState = new IntermediateState();
				newState.conf = targetConf;
				newState.outputPhase = currentState.outputPhase;
				newState.firedTransitions = new boolean[currentState.firedTransitions.length];
				System.arraycopy(currentState.firedTransitions, 0, newState.firedTransitions, 0, currentState.firedTransitions.length);
				// The flags are copied before marking i, so the parent's array, which may be the
				// shared noFiredOutputs or noFiredInputs, stays unchanged.
				newState.firedTransitions[i] = true;
				newState.actionSet = actionSet;
				newState.canonize();
				//if the state is newly discovered
				if (known.add(newState)) {
					// add it to further explore, except if it is final
					if (!newState.isFinal()) {
						nextToSee.add(newState);
					}
				}
			}
		}

		// a new level starts: forget the states known from the previous levels
		if (currentToSee.isEmpty() && !nextToSee.isEmpty()) {
			// States from different levels never compare equal, because they fired different
			// numbers of transitions, so dropping them loses no duplicate check. Final states are
			// never queued, so after the last level nextToSee stays empty and the final states
			// remain in known.
			known.clear();
		}

	}

	protected boolean hasNext() {
		return !currentToSee.isEmpty() || !nextToSee.isEmpty();
	}

	protected Configuration checkTimeBounds(final Configuration source, final Channel channel) {
		if (source.dbm == null || channel == null || channel.clockId == -1) {
			return source;
		} else {
			final Configuration checkedSource = new Configuration(source);
			// constrain up the clock associated with the channel
			DBM.andGuard(checkedSource.dbm, 0 /* constant clock */, channel.clockId, channel.minBoundInternal);
			for (final Transition output : outputs) {
				output.when(checkedSource, explorer);
			}
			for (final Transition input : inputs) {
				input.when(checkedSource, explorer);
			}
			if (DBM.isEmpty(checkedSource.dbm)) {
				return null;
			}
			return checkedSource;
		}
	}

	@Override
	public boolean execute(final Configuration source, final Channel channel) {
		final Configuration checkedSource = checkTimeBounds(source, channel);
		if (checkedSource == null) {
			reset();
			return false;
		}

		initExploration(checkedSource);

		while (hasNext()) {
			explorationStep();
		}

		boolean result = false;

		// Each final state yields one target. Firing orders that end in the same configuration
		// with the same actions were merged, so enabled outputs a and b, fired as ab and ba, are
		// registered once if their results agree.
		for (final IntermediateState s : known) {
			if (s.isFinal()) {
				final List<AtomicAction> as = new ArrayList<>(s.actionSet);
				final boolean stop = explorer.observe(source, as, s.conf);
				if (s.conf.dbm != null) {
					explorer.applyDelayAndInvariant(source, s.conf);
				}
				if (!stop) {
					explorer.registerActionAndTarget(source, as, s.conf);
				}
				result = true;
			}
		}
		reset();
		return result;
	}

	@Override
	public boolean executeAlone(final Configuration source, final Transition transition) {
		// Clears whatever a channel synchronization left, since this path uses no collected
		// transitions.
		reset();

		final Configuration target = new Configuration(source);
		if (source.dbm != null) {
			transition.when(target, explorer);
			if (DBM.isEmpty(target.dbm)) {
				return false;
			}
		}

		final List<AtomicAction> as = new ArrayList<>(5);
		if (computeTargetAndFillActionList(source, target, transition, as)) {
			if (!explorer.observe(source, as, target)) {
				if (target.dbm != null) {
					explorer.applyDelayAndInvariant(source, target);
				}
				explorer.registerActionAndTarget(source, as, target);
			}
			return true;
		}
		return false;

	}

	protected boolean computeTargetAndFillActionList(final Configuration source, final Configuration target, final Transition transition, final List<AtomicAction> as) {
		Arrays.fill(modifiedBehaviors, false);
		// The firing behavior is always marked and updateModifiedBehaviors may mark others; each
		// marked behavior's configuration in target is replaced by a copy before the action runs.
		modifiedBehaviors[transition.behaviorId] = true;
		transition.updateModifiedBehaviors(target, explorer, modifiedBehaviors);
		for (short i = 0; i < modifiedBehaviors.length; i++) {
			if (modifiedBehaviors[i]) {
				target.replaceBehaviorConfigurationByCopy(i);
			}
		}

		// False means the transition is disabled; explorationStep then skips it, and executeAlone
		// returns false.
		return transition.action(explorer, as, target);
	}

}
