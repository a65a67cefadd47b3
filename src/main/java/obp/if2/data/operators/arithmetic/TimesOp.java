/*
 * Extends ArithmeticOp directly, not BasicArithmeticOp; accept dispatches to visitTimesOp.
 */
package obp.if2.data.operators.arithmetic;

import obp.if2.If2Visitor;
import obp.if2.data.operators.ArithmeticOp;

public class TimesOp extends ArithmeticOp {
	public void accept(If2Visitor v) { v.visitTimesOp(this); }
}
