/*
 * Models a bracketed expression as a single inner expression, because the brackets themselves are
 * not stored, and passes itself to a visitor.
 */
package obp.if2.data.expressions;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;

/**
 * Parenthesised expression (opening and closing brackets are omitted in
 * metamodel)
 */
public class ParenthesisedExpr implements Expression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private Expression expression;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public Expression getExpression() {
        return expression;
    }

    /**
     * The field is reassigned only when equals reports a difference. An equal but distinct object
     * therefore leaves the current reference in place, while null clears a set field.
     */
    public void setExpression(Expression newValue) {
        if (expression == null ? newValue != null : !expression.equals(newValue))
            expression = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // This is pure double dispatch: the visitor's callback gets this node and decides whether
        // to descend into the inner expression, since nothing is visited here.
        visitor.visitParenthesisedExpr(this);
    }
}
