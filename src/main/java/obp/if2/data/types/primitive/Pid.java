package obp.if2.data.types.primitive;

import obp.if2.If2Visitor;

/**
 * Type class for built in pid type
 */
public class Pid extends PrimitiveType {

	/**
	 * Double dispatch: hands this type to the visitor's pid case, so a visitor needs no instanceof
	 * checks.
	 */
	public void accept(If2Visitor visitor) {
		visitor.visitPid(this);
	}

}
