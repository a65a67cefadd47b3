/*
 * An integer constant literal that holds one mutable int value and dispatches to visitInteger when
 * visited.
 */
package obp.if2.data.constants.literal;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

/**
 * Integer Literal
 */
public class Integer extends ConstantLiteral {
	private int value;

	public int getValue() {
		return value;
	}

	public void setValue(int newValue) {
		value = newValue;
	}

	public void accept(If2Visitor visitor) {
		visitor.visitInteger(this);
	}
}
