/*
 * Combines the Boolean results of child evaluators with a logical connective, stopping early for
 * And and Or and folding Implication and Equivalence left to right.
 */
package obp.explorer.runtime.evaluator;

import obp.explorer.runtime.ExplorationContext;

public class ComposedEvaluator extends Evaluator {

    public enum Type {
        And,
        Or,
        Not,
        Implication,
        Equivalence,
    }

    private final Type type;
    private final Evaluator[] children;

    public ComposedEvaluator(ExplorationContext context, Type type, Evaluator[] children) {
        super(context);

        this.type = type;
        this.children = children;

        // Only Not has its arity checked; the other types accept any number of children, including
        // none.
        if (type == Type.Not && children.length != 1) {
            throw new IllegalArgumentException("Not matcher must have one child.");
        }
    }

    @Override
    public Object evaluate(Object argument) {
        Boolean current = null;

        switch (type) {
            case Not:
                // True only when the child yields Boolean.FALSE; null or any non-Boolean result
                // gives false.
                return Boolean.FALSE.equals(children[0].evaluate(argument));
            case And:
                for (Evaluator child : children) {
                    // Stops at the first FALSE; with no children, or with only non-FALSE results,
                    // the result is TRUE.
                    if (Boolean.FALSE.equals(child.evaluate(argument))) {
                        return Boolean.FALSE;
                    }
                }

                return Boolean.TRUE;
            case Or:
                for (Evaluator child : children) {
                    // Stops at the first TRUE; with no children the result is FALSE.
                    if (Boolean.TRUE.equals(child.evaluate(argument))) {
                        return Boolean.TRUE;
                    }
                }

                return Boolean.FALSE;
            case Implication:
                for (Evaluator child : children) {
                    if (current == null) {
                        current = (Boolean) child.evaluate(argument);
                    } else {
                        // Folds as ((a implies b) implies c); for example, true then false gives
                        // !true || false, which is false.
                        current = !current || (Boolean) child.evaluate(argument);
                    }
                }
                // With no children, current stays null and null is returned.
                return current;
            case Equivalence:
                for (Evaluator child : children) {
                    if (current == null) {
                        current = (Boolean) child.evaluate(argument);
                    } else {
                        // Equal operands give true: false and false give !(false ^ false), which
                        // is true; the fold runs as ((a equals b) equals c).
                        current = !(current ^ (Boolean) child.evaluate(argument));
                    }
                }
                return current;
            default:
                return Boolean.FALSE;
        }
    }
}
