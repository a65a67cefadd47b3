package obp.if2.data;

import obp.if2.If2Visitor;

/**
 * An operation that can be applied in an expression.
 */
public interface Operation {
	/**
	 * Double dispatch entry point for every operation kind.
	 */
	void accept(If2Visitor visitor);
}
