/*
 * Create-or-get action that also records a Procedure and dispatches to visitCallAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.external.Procedure;

public class CallAction extends CreateOrGetAction {
	private Procedure procedure;
	
	public Procedure getProcedure() {
		return procedure;
	}

	/**
	 * Assigns only when the new value differs by equals.
	 */
	public void setProcedure(Procedure newValue) {
		if (procedure == null ? newValue != null
						: !procedure.equals(newValue)) {
			procedure = newValue;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitCallAction(this);
	}
}
