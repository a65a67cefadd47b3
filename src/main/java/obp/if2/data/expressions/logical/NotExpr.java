/*
 * One-operand NOT node whose single operand sits in right; accept calls visitNotExpr.
 */
package obp.if2.data.expressions.logical;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.UnaryOperation;

public class NotExpr extends UnaryOperation implements Expression{

	@Override
	public void accept(If2Visitor v) {
		v.visitNotExpr(this);
		
	}

}
