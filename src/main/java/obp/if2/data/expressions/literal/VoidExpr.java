/*
 * An expression with no state, recognised only by its dedicated visitor callback.
 */
package obp.if2.data.expressions.literal;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;

/**
 * Void expression
 */
public class VoidExpr implements Expression {

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Visitors must handle this node without any operand to inspect.
        visitor.visitVoidExpr(this);
    }
}
