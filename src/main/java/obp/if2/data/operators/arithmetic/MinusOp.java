/*
 * Subclass of BasicArithmeticOp; accept dispatches it to the visitor via visitMinusOp.
 */
package obp.if2.data.operators.arithmetic;

import obp.if2.If2Visitor;

public class MinusOp extends BasicArithmeticOp {
	public void accept(If2Visitor v) { v.visitMinusOp(this); }
}
