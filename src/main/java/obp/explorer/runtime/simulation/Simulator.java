/*
 * Base explorer that follows a single path through the state space. toSee queues the
 * configurations to visit. Each explorationStep removes one, lets the subclass simulate fire
 * transitions on it, and saves it. Successors reported through onNewConfiguration and
 * onExistingConfiguration are both queued, and exploration ends when the queue is empty.
 */
package obp.explorer.runtime.simulation;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import obp.cc.ConcreteContext;
import obp.explorer.ExplorerResult;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.core.AbstractExplorer;
import obp.explorer.runtime.fiacre.ConcreteContextEnvFactory;
import obp.explorer.runtime.obs.AtomicAction;

public abstract class Simulator extends AbstractExplorer {

	protected Queue<Configuration> toSee;
	protected ITransitionSelectionPolicy mSelectionPolicy;

	public int behaviorCount;

	@Override
	protected Object clone() throws CloneNotSupportedException {
        Simulator theClone = (Simulator) super.clone();
		// The queue is copied so that removing from the clone leaves the original's pending
		// configurations intact.
		theClone.toSee = (toSee == null) ? null : new ArrayDeque<Configuration>(toSee);
        return theClone;
    }

	public Simulator(ProgramLoader programLoader) {
		this(programLoader, null);
	}

	public Simulator(ProgramLoader programLoader, ConcreteContext context) {
		this(programLoader, context, null);
	}

	public Simulator(ProgramLoader programLoader, ConcreteContext context, ITransitionSelectionPolicy policy) {
		// The environment factory is built only when a concrete context is supplied.
		super(programLoader,  context,  context == null ? null : new ConcreteContextEnvFactory(context));
		// Falls back to random choice when no policy is given.
		mSelectionPolicy = policy == null ? new RandomPolicy() : policy;
	}

	@Override
	public void initializeExploration() {
		// The queue is created before super.initializeExploration so it already exists for any
		// configuration that call reports.
		toSee = new ArrayDeque<Configuration>();
		mSelectionPolicy.initializePolicy();
		super.initializeExploration();
	}

	@Override
	public boolean atEnd() {
		return toSee.isEmpty();
	}

	@Override
	public Configuration nextConfiguration() {
		return toSee.remove();
	}

	@Override
	protected void onNewConfiguration(Configuration newConfiguration) {
		toSee.add(newConfiguration);
	}

	@Override
	protected void onExistingConfiguration(Configuration configuration) {
		// Already known configurations are queued too, so the walk continues through cycles
		// instead of stopping.
		toSee.add(configuration);
	}

	@Override
	protected void onRegisterActionAndTarget(Configuration source, List<AtomicAction> actions, Configuration target) {
	}

	@Override
	protected void explorationStep() {
		// Checks memory before every single step.
		checkMemoryLimit(minMemory, maxMemory, 1000);
		Configuration configuration = nextConfiguration();
		simulate(configuration);
		saveConfiguration(configuration);
	}

	public ExplorerResult simulate() {
		return explore();
	}

	/**
	 * Simulates the next step.
	 */
	protected abstract void simulate(Configuration configuration);

}
