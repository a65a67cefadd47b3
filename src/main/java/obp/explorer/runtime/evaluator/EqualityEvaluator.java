/*
 * Evaluates both sides on the same argument and yields whether they are equal, using the left
 * value's equals method.
 */
package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.ExplorationContext;

public class EqualityEvaluator extends Evaluator {

    private final Evaluator left;
    private final Evaluator right;

    public EqualityEvaluator(ExplorationContext context, Evaluator left, Evaluator right) {
        super(context);

        this.left = left;
        this.right = right;
    }

    @Override
    public Object evaluate(Object argument) {
        Object leftValue = left.evaluate(argument);
        Object rightValue = right.evaluate(argument);

        // Equality follows the runtime types, so an Integer 1 and a Short 1 compare unequal.
        return leftValue.equals(rightValue);
    }
}
