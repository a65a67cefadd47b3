package obp.if2.data.expressions.clock;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.UnaryOperation;

/**
 * Expression to test a timer activation (for example: IsActive(t))
 */
public class IsActiveExpr extends UnaryOperation implements Expression {

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Its only operand, the timer, is the one inherited from UnaryOperation.
        visitor.visitIsActiveExpr(this);
    }
}
