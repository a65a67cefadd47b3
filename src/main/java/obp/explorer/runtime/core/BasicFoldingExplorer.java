package obp.explorer.runtime.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.Set;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.fiacre.PredicateToEvaluator;

/**
 * Folds the configurations where the context's folding predicate holds: from such a
 * configuration, it explores (with its own visited set) every configuration reached while the
 * predicate holds, and gives back the frontier, the configurations reached where it does not.
 *
 * The local exploration fires transitions on a clone of the parent explorer (same behaviors,
 * channels and symbols, own executors). The clone reports its targets back through this folding
 * explorer, which keeps them instead of registering them.
 */
public class BasicFoldingExplorer {

	private final AbstractExplorer parent;

	private final Tester foldingTester;

	private AbstractExplorer folder;

	private Configuration initial;

	private boolean exploring = false;

	private final Queue<Configuration> toSee = new ArrayDeque<>();

	/**
	 * Holds only the folded configurations of the current exploration; cleared by each explore.
	 */
	private final Set<Configuration> visited = new HashSet<>();

	/**
	 * A LinkedHashSet keeps the frontier in discovery order and without duplicates.
	 */
	private final Set<Configuration> result = new LinkedHashSet<>();

	public BasicFoldingExplorer(AbstractExplorer parent) {
		this.parent = parent;
		this.foldingTester = new Tester(PredicateToEvaluator.toEvaluator(parent.getContext().getFoldingPredicate(), parent,
				parent.symbols));
	}

	/**
	 * Outside an exploration, tells if the predicate holds. During one, the clone reports each
	 * target here: folded ones are queued, the others kept as result, and true is returned so that
	 * the clone registers nothing.
	 */
	public boolean checkFoldingPredicate(Configuration configuration) {
		boolean folded = foldingTester.test(configuration);
		if (!exploring) {
			return folded;
		}
		if (!folded) {
			result.add(configuration);
		} else if (visited.add(configuration)) {
			toSee.add(configuration);
		}
		return true;
	}

	public void setInitialConfiguration(Configuration configuration) {
		// Ignored during an exploration, so the running one keeps its start.
		if (!exploring) {
			initial = configuration;
		}
	}

	public void explore() {
		// A nested call from the clone returns at once; going on would clear the sets still in
		// use.
		if (exploring) {
			return;
		}
		if (folder == null) {
			// Cloned once the parent holds this folding explorer, so the clone reports here.
			try {
				folder = (AbstractExplorer) parent.clone();
			} catch (CloneNotSupportedException e) {
				throw new RuntimeException(e);
			}
			folder.boost = null;
			folder.known = new HashMap<>();
			// The clone's executors would share their working lists with the parent's ones, still
			// in use while the parent registers the targets folded here.
			folder.transitionExecutor = new ExploringTransitionExecutor();
			folder.transitionExecutor.setExplorer(folder);
			folder.transitionExecutor.init();
			folder.synchronizationExecuter.init();
		}
		result.clear();
		visited.clear();
		toSee.clear();
		// The initial configuration is explored whether or not the predicate was tested on it
		// here.
		visited.add(initial);
		toSee.add(initial);
		exploring = true;
		try {
			while (!toSee.isEmpty()) {
				folder.fireTransitions(toSee.remove());
			}
		} finally {
			// Reset even on an exception, so later calls behave as outside an exploration.
			exploring = false;
		}
	}

	public Collection<Configuration> getResult() {
		// Nested calls from the clone get nothing to register.
		return exploring ? Collections.<Configuration>emptyList() : new ArrayList<>(result);
	}
}
