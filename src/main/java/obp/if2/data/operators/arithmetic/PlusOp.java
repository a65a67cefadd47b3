/*
 * Subclass of BasicArithmeticOp; accept dispatches it to the visitor via visitPlusOp.
 */
package obp.if2.data.operators.arithmetic;

import obp.if2.If2Visitor;

public class PlusOp extends BasicArithmeticOp {
	public void accept(If2Visitor v) { v.visitPlusOp(this); }
}
