/*
 * Assignment action whose only behaviour is dispatching to visitTaskAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;

public class TaskAction extends AssignmentAction {
	
	@Override
	public void accept(If2Visitor v) {
		v.visitTaskAction(this);
	}
}
