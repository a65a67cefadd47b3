/*
 * Assignment action whose only behaviour is dispatching to visitSetAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;

public class SetAction extends AssignmentAction {
	@Override
	public void accept(If2Visitor v) {
		v.visitSetAction(this);
	}
}
