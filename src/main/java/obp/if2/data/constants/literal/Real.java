/*
 * A literal holding a single-precision float. The setter compares with !=, so NaN never equals
 * itself and is reassigned on every call.
 */
package obp.if2.data.constants.literal;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

/**
 * Real Literal
 */
public class Real extends ConstantLiteral {
	private float value;

	public float getValue() {
		return value;
	}

	public void setValue(float newValue) {
		if( value != newValue ) {
			value = newValue;
		}
	}

	public void accept(If2Visitor visitor) {
		visitor.visitReal(this);
	}
}
