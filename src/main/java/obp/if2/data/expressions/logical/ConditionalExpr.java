/*
 * Three-operand conditional node holding left, right and top expressions; accept calls
 * visitConditionalExpr.
 */
package obp.if2.data.expressions.logical;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.TernaryOperation;

public class ConditionalExpr extends TernaryOperation implements Expression {

	@Override
	public void accept(If2Visitor v) {
		v.visitConditionalExpr(this);
	}

}
