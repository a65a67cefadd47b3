package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.ExplorationContext;

/**
 * A node in the evaluation tree, these nodes evaluate an expression
 * on a given argument.
 */
public abstract class Evaluator {
    /**
     * Shared by every node of a tree; stored for subclasses.
     */
    protected final ExplorationContext context;

    public Evaluator(ExplorationContext context) {
        this.context = context;
    }

    /**
     * Returns a Boolean for predicate nodes, or any value for navigation nodes.
     */
    public abstract Object evaluate(Object argument);
}
