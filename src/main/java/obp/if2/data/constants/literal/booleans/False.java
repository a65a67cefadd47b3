/*
 * A stateless boolean literal that dispatches itself to visitFalse on the visitor.
 */
package obp.if2.data.constants.literal.booleans;

import obp.if2.If2Visitor;

/**
 * The value 'FALSE'
 */
public class False extends obp.if2.data.constants.literal.Boolean {
	public void accept(If2Visitor visitor) {
		visitor.visitFalse(this);
	}
}
