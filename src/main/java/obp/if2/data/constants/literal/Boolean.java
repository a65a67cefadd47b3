/*
 * Abstract base of the boolean literals; each subclass supplies its own visitor dispatch.
 */
package obp.if2.data.constants.literal;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

public abstract class Boolean extends ConstantLiteral {
	public abstract void accept(If2Visitor visitor);
}
