/*
 * Turns an evaluator tree into a predicate: only a Boolean.TRUE result passes, while null or
 * non-Boolean results fail.
 */
package obp.explorer.runtime.evaluator;

public class Tester {

    private final Evaluator child;

    public Tester(Evaluator child) {
        this.child = child;
    }

    public boolean test(Object argument) {
        return Boolean.TRUE.equals(child.evaluate(argument));
    }
}
