/*
 * Typed collection carrying a length constant literal, dispatched to the visitor's string-type
 * callback.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

public class StringType extends TypedCollectionType {

	private ConstantLiteral length;

	public ConstantLiteral getLength() {
		return length;
	}

	/**
	 * Stores the new length only on an equals-based change; null clears it.
	 */
	public void setLength(ConstantLiteral newValue) {
		if (length == null ? newValue != null : !length.equals(newValue)) {
			length = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitStringType(this);
	}
}
