/*
 * Binary node in the string expression package; left and right come from BinaryOperation, and
 * accept calls visitConcatenateExpr.
 */
package obp.if2.data.expressions.string;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.operations.BinaryOperation;

public class ConcatenateExpr extends BinaryOperation implements Expression {
	@Override
	public void accept(If2Visitor v) {
		v.visitConcatenateExpr(this);
	}
}
