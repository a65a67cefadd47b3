/*
 * Builds a StateEvaluator for a process class by reflecting its public field named state. Because
 * it uses getField, inherited public fields also qualify. A missing field becomes an
 * IllegalArgumentException that names the class.
 */
package obp.explorer.runtime.util;

import java.lang.reflect.Field;

import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.evaluator.StateEvaluator;

public class EvaluatorUtil {

	public static StateEvaluator createStateEvaluator(ExplorationContext context, Class<?> processClass, int initStateIndex) {
		try {
			Field stateField = processClass.getField("state");
			return new StateEvaluator(context, stateField, initStateIndex);
		} catch (NoSuchFieldException exception) {
			throw new IllegalArgumentException(
					"Field 'state' doesn't exist (in class '" + processClass.getSimpleName() + "').");
		}
	}

}
