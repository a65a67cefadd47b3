/*
 * Abstract base for two-operand nodes storing left and right expressions; subclasses supply accept
 * to pick their visitor callback.
 */
package obp.if2.data.operations;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.Operation;

public abstract class BinaryOperation implements Operation {
	private Expression left;
	private Expression right;
	
	
	public Expression getLeft() {
		return left;
	}
	
	/**
	 * Assigns only when n differs by equals: with left A and n equal to A, A is kept, and null to
	 * null is a no-op.
	 */
	public void setLeft(Expression n) {
		if (left == null?n != null:!left.equals(n)) {
			left = n;
		}
	}
	
	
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
