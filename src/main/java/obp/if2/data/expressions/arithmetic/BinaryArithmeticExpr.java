/*
 * Extends BinaryOperation with the arithmetic operator that combines its two sides. A visitor
 * reaches the node through a dedicated callback, so that callback, not this class, decides how the
 * operator is applied.
 */
package obp.if2.data.expressions.arithmetic;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.BinaryOperation;
import obp.if2.data.operators.ArithmeticOp;

/**
 * Binary arithmetic (for example: a + b)
 */
public class BinaryArithmeticExpr extends BinaryOperation implements Expression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private ArithmeticOp operator;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public ArithmeticOp getOperator() {
        return operator;
    }

    /**
     * Assignment happens only when the new operator differs by equals, so an equal value keeps the
     * existing instance. Null is stored, which leaves the node without an operator.
     */
    public void setOperator(ArithmeticOp newValue) {
        if (operator == null ? newValue != null : !operator.equals(newValue))
            operator = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Only forwards this node to the visitor's binary arithmetic callback, so any walk over
        // the operands is left to that callback.
        visitor.visitBinaryArithmeticExpr(this);
    }
}
