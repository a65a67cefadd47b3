/*
 * Abstract base for one-operand nodes; the operand lives in right, and its setter skips assigning
 * when n equals the stored value.
 */
package obp.if2.data.operations;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.Operation;

public abstract class UnaryOperation implements Operation {
	private Expression right;
	
	
	public Expression getRight() {
		return right;
	}
	
	public void setRight(Expression n) {
		if (right == null?n != null:!right.equals(n)) {
			right = n;
		}
	}
	
	
	public abstract void accept(If2Visitor v);
}
