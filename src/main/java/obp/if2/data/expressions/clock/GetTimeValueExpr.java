/*
 * A unary operation whose only addition is a distinct visitor callback, which lets a time-value
 * read be told apart from other unary nodes.
 */
package obp.if2.data.expressions.clock;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.UnaryOperation;

/**
 * Get time value expression (for example: GetTimeValueExpr(t) = tv)
 */
public class GetTimeValueExpr extends UnaryOperation implements Expression {

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // The visitor decides how the operand is read.
        visitor.visitGetTimeValueExpr(this);
    }
}
