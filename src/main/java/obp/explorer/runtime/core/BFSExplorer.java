/*
 * Explores breadth-first: every configuration reported as new is added to the tail of a FIFO queue
 * and taken from its head, so configurations are expanded in the order they were found.
 * Exploration ends when the queue is empty. Already known configurations and recorded actions are
 * ignored here.
 */
package obp.explorer.runtime.core;

import java.io.File;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.fiacre.ConcreteContextEnvFactory;
import obp.explorer.runtime.obs.AtomicAction;

/**
 * Breadth-first explorer: the configurations to explore are kept in a FIFO queue.
 */
public class BFSExplorer extends AbstractExplorer {

	public static int getExplorerID() {
		return 0;
	}

	/**
	 * Created by initializeExploration; null before it runs.
	 */
	Queue<Configuration> toSee;

	public BFSExplorer(final ProgramLoader programLoader) {
		this(programLoader, null, null);
	}

	public BFSExplorer(final ProgramLoader programLoader, final ConcreteContext context, final File ccsl) {
		// An environment factory is built only when a concrete context is given; otherwise both
		// stay null.
		super(programLoader, context, ccsl, context == null ? null : new ConcreteContextEnvFactory(context));
	}

	@Override
	public void initializeExploration() {
		toSee = new ArrayDeque<>();
		// The queue is created first so that onNewConfiguration has a queue if the parent
		// initialization reports configurations.
		super.initializeExploration();
	}

	@Override
	public boolean atEnd() {
		return toSee.isEmpty();
	}

	@Override
	public Configuration nextConfiguration() {
		// Throws NoSuchElementException on an empty queue, so atEnd must be checked first.
		return toSee.remove();
	}

	@Override
	protected void onNewConfiguration(final Configuration conf) {
		toSee.add(conf);
	}

	/**
	 * A configuration seen before is not queued again.
	 */
	@Override
	protected void onExistingConfiguration(final Configuration configuration) {}

	@Override
	protected void onRegisterActionAndTarget(final Configuration source, final List<AtomicAction> actions, final Configuration target) {}
}
