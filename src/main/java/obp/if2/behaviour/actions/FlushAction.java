/*
 * Parameterless action statement whose only behaviour is dispatching to visitFlushAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;

public class FlushAction extends ActionStatement {

	@Override
	public void accept(If2Visitor v) {
		v.visitFlushAction(this);
	}
}
