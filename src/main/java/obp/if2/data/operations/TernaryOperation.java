/*
 * Abstract base for three-operand nodes storing left, right and top expressions, each set through
 * the same equals-guarded setter; subclasses supply accept.
 */
package obp.if2.data.operations;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.Operation;

public abstract class TernaryOperation implements Operation {
	private Expression left;
	private Expression right;
	private Expression top;
	
	
	public Expression getLeft() {
		return left;
	}
	
	/**
	 * Assigns only when n differs: null and null is a no-op, and an equal n leaves the old object.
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
	
	public Expression getTop() {
		return top;
	}
	
	public void setTop(Expression n) {
		if (top == null?n != null:!top.equals(n)) {
			top = n;
		}
	}
	

	public abstract void accept(If2Visitor v);
	
}
