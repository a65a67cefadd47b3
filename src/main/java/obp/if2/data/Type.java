package obp.if2.data;

import obp.if2.If2Visitor;

/**
 * A data type.
 */
public interface Type {
	/**
	 * Double dispatch entry point for every type kind.
	 */
	void accept(If2Visitor visitor);
}
