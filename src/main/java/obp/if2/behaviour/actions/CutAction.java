/*
 * Parameterless action statement whose only behaviour is dispatching to visitCutAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;

public class CutAction extends ActionStatement {
	
	@Override
	public void accept(If2Visitor v) {
		v.visitCutAction(this);
	}
}
