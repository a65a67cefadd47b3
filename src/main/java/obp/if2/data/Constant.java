package obp.if2.data;

import obp.if2.If2Visitor;

/**
 * A constant value of the data model.
 */
public interface Constant {
	/**
	 * Double dispatch: each implementation calls the visitor method for its own concrete class.
	 */
	void accept(If2Visitor visitor);
}
