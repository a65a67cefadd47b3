package obp.if2.data;

import obp.if2.If2Visitor;

/**
 * An operator applied to sub-expressions.
 */
public interface Operator {
	/**
	 * Double dispatch entry point for every operator kind.
	 */
	void accept(If2Visitor visitor);
}
