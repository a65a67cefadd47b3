/*
 * Abstract arithmetic subgroup extended by PlusOp and MinusOp; it only redeclares accept.
 */
package obp.if2.data.operators.arithmetic;

import obp.if2.If2Visitor;
import obp.if2.data.operators.ArithmeticOp;

public abstract class BasicArithmeticOp extends ArithmeticOp {
	
	public abstract void accept(If2Visitor v);
}
