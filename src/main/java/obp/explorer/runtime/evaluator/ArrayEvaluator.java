/*
 * Reads one element of the incoming array by reflection and hands it to the child evaluator, so
 * index steps can chain with other evaluators.
 */
package obp.explorer.runtime.evaluator;

import java.lang.reflect.Array;

import obp.explorer.runtime.ExplorationContext;

public class ArrayEvaluator extends Evaluator {

    private final int index;
    private final Evaluator child;

    public ArrayEvaluator(ExplorationContext context, int index, Evaluator child) {
        super(context);
        this.index = index;
        this.child = child;
    }

    @Override
    public Object evaluate(Object argument) {
        return child.evaluate(Array.get(argument, index));
    }
}
