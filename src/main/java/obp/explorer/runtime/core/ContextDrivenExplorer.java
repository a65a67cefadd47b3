package obp.explorer.runtime.core;

import java.io.File;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.fiacre.ConcreteContextConfiguration;
import obp.explorer.runtime.fiacre.ConcreteContextEnvFactory;
import obp.explorer.runtime.obs.AtomicAction;

/**
 * Abstract class for explorers managing an additional order/priority over configurations to explore.
 * Essentially adds an abstract method to know when the current state of the context changes.
 */
public abstract class ContextDrivenExplorer extends AbstractExplorer {

	// contains the configuration to explore
	Queue<Configuration> toSee;

	// id of the configuration to check to get the current state of the context
	int contextId;

	/**
	 * Set to zero on initialization but never updated in this class.
	 */
	int zappedConfigurations = 0;

	int totalConfigurationCount;

	// the current state of the context
	int currentContextState = 0;

	public ContextDrivenExplorer(final ProgramLoader programLoader) {
		this(programLoader, null, null);
	}

	public ContextDrivenExplorer(final ProgramLoader programLoader, final ConcreteContext context, final File ccsl) {
		super(programLoader, context, ccsl, context == null ? null : new ConcreteContextEnvFactory(context));
		if (context == null) {
			throw new RuntimeException("Cannot run a context-driven explorer without a context");
		}
	}

	@Override
	public void initializeExploration() {
		final Configuration initial = prepareExploration();
		// Relies on the context being registered as the last behavior.
		contextId = getProcessBehaviorCount() - 1; // the context is taken to be the last added process

		// Configurations are popped lowest context state first, so all configurations in one
		// context state are explored before moving on.
		toSee = new PriorityQueue<>(50, new ConfComparator(contextId));
		zappedConfigurations = 0;
		registerNewConfiguration(initial);
		behaviorCount = getProcessBehaviorCount();
	}

	@Override
	public boolean atEnd() {
		return toSee.isEmpty();
	}

	@Override
	public long getConfigurationCount() {
		return totalConfigurationCount;
	}

	@Override
	public Configuration nextConfiguration() {
		return toSee.remove();
	}

	@Override
	protected void onNewConfiguration(final Configuration newConfiguration) {
		toSee.add(newConfiguration);
		// Counts every registered configuration, including ones already popped, unlike the queue
		// size.
		totalConfigurationCount++;

	}

	@Override
	protected void onExistingConfiguration(final Configuration configuration) {}

	@Override
	protected void onRegisterActionAndTarget(final Configuration source, final List<AtomicAction> actions, final Configuration target) {}

	@Override
	protected void explorationStep() {
		checkMemoryLimit(minMemory, maxMemory, 1000);
		Configuration configuration = nextConfiguration();
		// if a new context state
		int configurationCtxState = getContextState(configuration);
		// Only fires when the context state changes. The first configuration in state 0 does not
		// trigger it because currentContextState starts at 0.
		if (currentContextState != configurationCtxState) {
			onContextChange(currentContextState, configurationCtxState);
			currentContextState = configurationCtxState;
		}
		fireTransitions(configuration);
	}

	protected int getContextState(final Configuration conf) {
		return ((ConcreteContextConfiguration) conf.behaviorConfigurations[contextId]).getState();
	}

	abstract void onContextChange(int oldState, int newState);
}
