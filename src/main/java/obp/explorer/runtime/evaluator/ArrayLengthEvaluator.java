/*
 * Feeds the child the length of the incoming array, read by reflection; a null argument counts as
 * length 0 instead of reaching Array.getLength.
 */
package obp.explorer.runtime.evaluator;

import java.lang.reflect.Array;

import obp.explorer.runtime.ExplorationContext;

public class ArrayLengthEvaluator extends Evaluator {

    private final Evaluator child;

    public ArrayLengthEvaluator(ExplorationContext context, Evaluator child) {
        super(context);
        this.child = child;
    }

    @Override
    public Object evaluate(Object argument) {
        return child.evaluate(argument == null ? 0 : Array.getLength(argument));
    }
}
