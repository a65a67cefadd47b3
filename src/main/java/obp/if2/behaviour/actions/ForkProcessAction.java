/*
 * Create-or-get action that names a Process to fork, inheriting lhs and parameters, and dispatches
 * to visitForkProcessAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;

public class ForkProcessAction extends CreateOrGetAction {
	// fully qualified to avoid a clash with java.lang.Process
	private obp.if2.structure.entities.Process process;
	
	public obp.if2.structure.entities.Process getProcess() {
		return process;
	}

	/**
	 * Assigns only when the value differs by equals.
	 */
	public void setProcess(obp.if2.structure.entities.Process newValue) {
		if (process == null ? newValue != null
						: !process.equals(newValue)) {
			process = newValue;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitForkProcessAction(this);
	}
}
