package obp.if2.data;

import obp.if2.If2Visitor;

/**
 * An expression of the data model.
 */
public interface Expression {
	/**
	 * Double dispatch entry point for every expression kind.
	 */
	void accept(If2Visitor visitor);
}
