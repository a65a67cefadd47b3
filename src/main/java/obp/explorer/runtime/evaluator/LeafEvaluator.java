/*
 * Identity node that ends an evaluator chain by returning the value reached so far unchanged.
 */
package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.ExplorationContext;

public class LeafEvaluator extends Evaluator {

    public LeafEvaluator(ExplorationContext context) {
        super(context);
    }

    @Override
    public Object evaluate(Object argument) {
        return argument;
    }
}
