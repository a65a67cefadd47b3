/*
 * Three-operand node in the string package holding left, right and top; accept calls
 * visitSubstringExpr.
 */
package obp.if2.data.expressions.string;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.TernaryOperation;

public class SubstringExpr extends TernaryOperation implements Expression {

	@Override
	public void accept(If2Visitor v) {
		v.visitSubstringExpr(this);
	}

}
