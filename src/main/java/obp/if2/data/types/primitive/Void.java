package obp.if2.data.types.primitive;

import obp.if2.If2Visitor;

/**
 * Type class for built in void type
 */
public class Void extends PrimitiveType {
	/**
	 * Double dispatch: hands this type to the visitor's void case, so a visitor needs no
	 * instanceof checks.
	 */
	public void accept(If2Visitor visitor) {
		visitor.visitVoid(this);
	}

}
