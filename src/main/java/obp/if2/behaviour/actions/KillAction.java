/*
 * Action statement with a single rhs expression, dispatched to visitKillAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;
import obp.if2.data.Expression;

public class KillAction extends ActionStatement {
	private Expression rhs;

	public Expression getRhs() {
		return this.rhs;
	}

	/**
	 * Stores the argument only when it is unequal by equals to the current value.
	 */
	public void setRhs(Expression newValue) {
		if (rhs == null ? newValue != null : !rhs.equals(newValue)) {
			rhs = newValue;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitKillAction(this);
	}
}
