/*
 * Typed collection whose size is a constant literal, dispatched to the visitor's array-type
 * callback.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

public class ArrayType extends TypedCollectionType {

	private ConstantLiteral size;

	public ConstantLiteral getSize() {
		return size;
	}

	/**
	 * Assigns only when the new value differs by equals; null is accepted.
	 */
	public void setSize(ConstantLiteral newValue) {
		if (size == null ? newValue != null : !size.equals(newValue)) {
			size = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitArrayType(this);
	}
}
