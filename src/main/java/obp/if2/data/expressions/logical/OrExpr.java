/*
 * Binary OR node holding left and right operands from BinaryOperation; accept hands it to
 * visitOrExpr.
 */
package obp.if2.data.expressions.logical;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.BinaryOperation;

public class OrExpr extends BinaryOperation implements Expression {

	@Override
	public void accept(If2Visitor v) {
		v.visitOrExpr(this);
		
	}

}
