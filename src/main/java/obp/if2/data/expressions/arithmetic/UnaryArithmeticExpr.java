/*
 * Extends UnaryOperation with an operator of the narrower BasicArithmeticOp type rather than
 * ArithmeticOp. A visitor reaches the node through its own unary arithmetic callback, so the way
 * the operator is applied to the operand is decided there.
 */
package obp.if2.data.expressions.arithmetic;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.UnaryOperation;
import obp.if2.data.operators.arithmetic.BasicArithmeticOp;

/**
 * Unary arithmetic (for example: -a)
 */
public class UnaryArithmeticExpr extends UnaryOperation implements Expression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private BasicArithmeticOp operator;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public BasicArithmeticOp getOperator() {
        return operator;
    }

    /**
     * The operator changes only when equals reports a difference, so passing an equal but distinct
     * value keeps the old reference. A null argument clears the operator.
     */
    public void setOperator(BasicArithmeticOp newValue) {
        if (operator == null ? newValue != null : !operator.equals(newValue))
            operator = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Hands this node to the visitor's unary arithmetic callback and visits nothing else
        // itself.
        visitor.visitUnaryArithmeticExpr(this);
    }
}
