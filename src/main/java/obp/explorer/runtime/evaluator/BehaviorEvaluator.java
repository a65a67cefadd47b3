/*
 * Narrows a configuration to the behavior configuration at index id and evaluates the child on it.
 */
package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;

public class BehaviorEvaluator extends Evaluator {

    private final short id;
    private final Evaluator child;

    public BehaviorEvaluator(ExplorationContext context, short id, Evaluator child) {
        super(context);
        this.id = id;
        this.child = child;
    }

    @Override
    public Object evaluate(Object argument) {
        Configuration configuration = (Configuration) argument;
        // The short id is used directly as the array index, so it must fall within
        // behaviorConfigurations.
        BehaviorConfiguration behaviorConfiguration = configuration.behaviorConfigurations[id];

        return child.evaluate(behaviorConfiguration);
    }
}
