/*
 * Compares the integer values of two sub-evaluations with one of four strict or non-strict
 * orderings and yields a Boolean.
 */
package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.ExplorationContext;

public class ComparisonEvaluator extends Evaluator {

    public enum Type {
        LESSER,
        LESSER_OR_EQUAL,
        GREATER,
        GREATER_OR_EQUAL,
    }

    private final Type type;
    private final Evaluator left;
    private final Evaluator right;

    public ComparisonEvaluator(ExplorationContext context, Type type, Evaluator left, Evaluator right) {
        super(context);

        this.type = type;
        this.left = left;
        this.right = right;
    }

    @Override
    public Object evaluate(Object argument) {
        // Either side may be any Number; both are truncated with intValue before the comparison.
        int leftValue = ((Number) left.evaluate(argument)).intValue();
        int rightValue = ((Number) right.evaluate(argument)).intValue();
        int delta = leftValue - rightValue;

        // The sign of the difference picks the result: left 3 and right 5 give delta -2, which is
        // true for LESSER and LESSER_OR_EQUAL and false for both GREATER types.
        return (delta <= 0 && type == Type.LESSER_OR_EQUAL)
                || (delta >= 0 && type == Type.GREATER_OR_EQUAL)
                || (delta < 0 && type == Type.LESSER)
                || (delta > 0 && type == Type.GREATER);
    }
}
