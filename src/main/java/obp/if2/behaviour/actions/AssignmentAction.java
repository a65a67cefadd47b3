/*
 * Abstract action statement holding lhs and rhs expressions; concrete subclasses only choose which
 * visitor method accept calls.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;
import obp.if2.data.Expression;

public abstract class AssignmentAction extends ActionStatement {
	private Expression lhs;
	
	private Expression rhs;
	
	public Expression getLhs() {
		return lhs;
	}

	/**
	 * Assigns only when the new value differs by equals, so an equal argument leaves the current
	 * reference in place.
	 */
	public void setLhs(Expression newValue) {
		if (lhs == null ? newValue != null : !lhs.equals(newValue)) {
			lhs = newValue;
		}
	}
	
	public Expression getRhs() {
		return rhs;
	}

	public void setRhs(Expression newValue) {
		if (rhs == null ? newValue != null : !rhs.equals(newValue)) {
			rhs = newValue;
		}
	}
	
	@Override
	public abstract void accept(If2Visitor v);
}
