/*
 * Bridges evaluators to matchers: the inner evaluator extracts a value from the argument, and the
 * matcher's result on that value is returned unchanged.
 */
package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.matcher.Matcher;

public class MatcherEvaluator extends Evaluator {

    private final Evaluator evaluator;
    private final Matcher matcher;

    public MatcherEvaluator(ExplorationContext context, Evaluator evaluator, Matcher matcher) {
        super(context);

        this.evaluator = evaluator;
        this.matcher = matcher;
    }

    @Override
    public Object evaluate(Object argument) {
        Object value = evaluator.evaluate(argument);
        // Tester treats this result as passing only when it is Boolean.TRUE.
        return matcher.match(value);
    }
}
