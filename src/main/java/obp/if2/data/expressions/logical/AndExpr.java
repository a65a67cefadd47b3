/*
 * Binary AND expression node; left and right come from BinaryOperation, and accept calls
 * visitAndExpr.
 */
package obp.if2.data.expressions.logical;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.BinaryOperation;

public class AndExpr extends BinaryOperation implements Expression {
	@Override
	public void accept(If2Visitor v) {
		v.visitAndExpr(this);
	}
}
