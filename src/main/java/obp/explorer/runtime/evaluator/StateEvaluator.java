/*
 * Yields a Boolean telling whether the argument's short state field holds the given state id.
 */
package obp.explorer.runtime.evaluator;

import java.lang.reflect.Field;

import obp.explorer.runtime.ExplorationContext;

public class StateEvaluator extends Evaluator {

    private final Field stateField;
    private final int stateId;

    public StateEvaluator(ExplorationContext context, Field stateField, int stateId) {
        super(context);

        this.stateField = stateField;
        this.stateId = stateId;
    }

    @Override
    public Object evaluate(Object argument) {
        try {
            // getShort also reads byte fields by widening, and the short is then widened to int
            // for the comparison with stateId.
            return stateField.getShort(argument) == stateId;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
