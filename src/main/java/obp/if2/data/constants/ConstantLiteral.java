package obp.if2.data.constants;

import obp.if2.If2Visitor;
import obp.if2.data.Constant;
import obp.if2.data.expressions.literal.ConstantExpr;

/**
 * A ConstantLiteral is a ConstantExpr that represents a single literal
 * value, rather than having a more complex structure.
 */
public abstract class ConstantLiteral extends ConstantExpr implements Constant {
	/**
	 * Each concrete literal must dispatch to its own visitor method.
	 */
	public abstract void accept(If2Visitor visitor);
}
