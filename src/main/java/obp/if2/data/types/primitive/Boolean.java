package obp.if2.data.types.primitive;

import obp.if2.If2Visitor;

/**
 * Type class for built in boolean type
 */
public class Boolean extends PrimitiveType {

	/**
	 * Double dispatch: hands this type to the visitor's boolean case, so a visitor needs no
	 * instanceof checks.
	 */
	public void accept(If2Visitor visitor) {
		visitor.visitBoolean(this);
	}

}
