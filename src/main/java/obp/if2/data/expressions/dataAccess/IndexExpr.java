/*
 * Pairs a base expression with an index expression, both of which are arbitrary expression trees.
 * A visitor receives the pair through its index callback, which decides how they are evaluated.
 */
package obp.if2.data.expressions.dataAccess;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;

/**
 * Index expression: a base expression accessed at an index
 */
public class IndexExpr implements Expression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private Expression base;

    /**
     * The index is itself an Expression, so it can be any computed subexpression rather than a
     * fixed number.
     */
    private Expression index;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public Expression getBase() {
        return base;
    }

    /**
     * The base is replaced only when equals reports a difference, so an equal but distinct
     * expression keeps the current reference. Null clears the base.
     */
    public void setBase(Expression newValue) {
        if (base == null ? newValue != null : !base.equals(newValue))
            base = newValue;
    }

    public Expression getIndex() {
        return index;
    }

    /**
     * Follows the same rule as setBase: the field is assigned only on an equals difference, and
     * null is stored.
     */
    public void setIndex(Expression newValue) {
        if (index == null ? newValue != null : !index.equals(newValue))
            index = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Dispatch only, with no traversal of the base or the index.
        visitor.visitIndexExpr(this);
    }
}
