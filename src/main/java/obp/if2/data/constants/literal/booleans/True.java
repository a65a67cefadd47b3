/*
 * A stateless boolean literal that dispatches itself to visitTrue on the visitor.
 */
package obp.if2.data.constants.literal.booleans;

import obp.if2.If2Visitor;

/**
 * The value 'TRUE'
 */
public class True extends obp.if2.data.constants.literal.Boolean {
	public void accept(If2Visitor visitor) {
		visitor.visitTrue(this);
	}
}
