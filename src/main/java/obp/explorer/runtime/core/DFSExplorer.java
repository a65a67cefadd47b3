/*
 * Explores configurations depth first: each newly found configuration is pushed on a stack, and
 * the most recently found one is explored next.
 */
package obp.explorer.runtime.core;

import java.io.File;
import java.util.List;
import java.util.Stack;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.fiacre.ConcreteContextEnvFactory;
import obp.explorer.runtime.obs.AtomicAction;

/**
 * Depth-first explorer: the configurations to explore are kept on a stack.
 */
public class DFSExplorer extends AbstractExplorer {

	public static int getExplorerID() {
		return 3;
	}

	Stack<Configuration> toSee;

	public DFSExplorer(final ProgramLoader programLoader) {
		this(programLoader, null, null);
	}

	public DFSExplorer(final ProgramLoader programLoader, final ConcreteContext context, final File ccsl) {
		super(programLoader, context, ccsl, context == null ? null : new ConcreteContextEnvFactory(context));
	}

	@Override
	public void initializeExploration() {
		// The stack is created before the superclass initialization, so it already exists if
		// configurations are registered through onNewConfiguration during that call.
		toSee = new Stack<>();
		super.initializeExploration();
	}

	@Override
	public boolean atEnd() {
		return toSee.isEmpty();
	}

	@Override
	public Configuration nextConfiguration() {
		return toSee.pop();
	}

	@Override
	protected void onNewConfiguration(final Configuration conf) {
		toSee.push(conf);
	}

	/**
	 * Configurations that are already known, and registered actions, need no bookkeeping here.
	 */
	@Override
	protected void onExistingConfiguration(final Configuration configuration) {}

	@Override
	protected void onRegisterActionAndTarget(final Configuration source, final List<AtomicAction> actions, final Configuration target) {}
}
