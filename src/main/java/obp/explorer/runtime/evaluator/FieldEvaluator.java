package obp.explorer.runtime.evaluator;

import java.lang.reflect.Field;

import obp.explorer.runtime.ExplorationContext;

/**
 * Reads one reflected field of the argument and evaluates the child on its value, so nested field
 * paths are built by chaining these nodes.
 */
public class FieldEvaluator extends Evaluator {

    private final Field field;
    private final Evaluator child;

    public FieldEvaluator(ExplorationContext context, Field field, Evaluator child) {
        super(context);
        this.field = field;
        this.child = child;
    }

    @Override
    public Object evaluate(Object argument) {
        try {
            return child.evaluate(field.get(argument));
        } catch (IllegalAccessException e) {
            // Access failures are rethrown unchecked because evaluate declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }
}
