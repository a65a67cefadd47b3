package obp.if2.data.types.primitive;

import obp.if2.If2Visitor;

/**
 * Type class for built in integer type
 */
public class Integer extends PrimitiveType {

	/**
	 * Double dispatch: hands this type to the visitor's integer case, so a visitor needs no
	 * instanceof checks.
	 */
	public void accept(If2Visitor visitor) {
		visitor.visitInteger(this);
	}

}
