/*
 * Parameterless action statement that only dispatches to visitSkipAction in accept.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;

public class SkipAction extends ActionStatement {
	
	@Override
	public void accept(If2Visitor v) {
		v.visitSkipAction(this);
	}
}
