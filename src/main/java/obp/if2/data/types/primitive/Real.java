package obp.if2.data.types.primitive;

import obp.if2.If2Visitor;

/**
 * Type class for built in real type
 */
public class Real extends PrimitiveType {

	/**
	 * Double dispatch: hands this type to the visitor's real case, so a visitor needs no
	 * instanceof checks.
	 */
	public void accept(If2Visitor visitor) {
		visitor.visitReal(this);
	}

}
