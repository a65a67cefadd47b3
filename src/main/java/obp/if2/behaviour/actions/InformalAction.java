/*
 * Action statement holding a free-text message string and dispatching to visitInformalAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;

public class InformalAction extends ActionStatement {
	private String message;
	
	public String getMessage() {
		return message;
	}

	/**
	 * Uses String.equals, so an equal string leaves the stored instance unchanged.
	 */
	public void setMessage(String newValue) {
		if (message == null ? newValue != null : !message.equals(newValue)) {
			message = newValue;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitInformalAction(this);
	}
}
