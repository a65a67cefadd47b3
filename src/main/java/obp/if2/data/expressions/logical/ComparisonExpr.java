/*
 * Binary comparison node: operands come from BinaryOperation, the ComparisonOp field picks the
 * comparison, and accept calls visitComparisonExpr.
 */
package obp.if2.data.expressions.logical;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.BinaryOperation;
import obp.if2.data.operators.ComparisonOp;

public class ComparisonExpr extends BinaryOperation implements Expression {
	private ComparisonOp operator;
	
	public ComparisonOp getOperator() {
		return operator;
	}

	/**
	 * Replaces the operator only when n differs by equals, so null to null does nothing and an
	 * equal but distinct object leaves the stored one in place.
	 */
	public void setOperator(ComparisonOp n) {
		if (operator == null?n != null:!operator.equals(n)) {
			operator = n;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitComparisonExpr(this);
	}

}
