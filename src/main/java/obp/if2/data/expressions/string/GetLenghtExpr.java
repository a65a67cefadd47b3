/*
 * One-operand node in the string package whose operand is right; accept calls visitGetLenghtExpr.
 */
package obp.if2.data.expressions.string;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.UnaryOperation;

public class GetLenghtExpr extends UnaryOperation implements Expression{

	@Override
	public void accept(If2Visitor v) {
		v.visitGetLenghtExpr(this);
	}

}
