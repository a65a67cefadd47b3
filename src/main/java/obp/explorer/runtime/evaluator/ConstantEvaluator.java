/*
 * Ignores its argument and returns the object given at construction on every call, for example as
 * an operand of comparison or equality evaluators.
 */
package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.ExplorationContext;

public class ConstantEvaluator extends Evaluator {

    private final Object constant;

    public ConstantEvaluator(ExplorationContext context, Object constant) {
        super(context);
        this.constant = constant;
    }

    @Override
    public Object evaluate(Object argument) {
        return constant;
    }
}
