/*
 * A literal with no fields whose only behaviour is dispatching itself to visitVoid on the visitor.
 */
package obp.if2.data.constants.literal;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

/**
 * The value 'VOID'
 */
public class Void extends ConstantLiteral {
	public void accept(If2Visitor visitor) {
		visitor.visitVoid(this);
	}
}
