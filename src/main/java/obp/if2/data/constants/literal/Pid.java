/*
 * Abstract base for the Pid literals; each subclass supplies its own visitor dispatch.
 */
package obp.if2.data.constants.literal;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

public abstract class Pid extends ConstantLiteral {
	public abstract void accept(If2Visitor visitor);
}
