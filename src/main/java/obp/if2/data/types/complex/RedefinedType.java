/*
 * Derived type wrapping a single primitive type, dispatched to the visitor's redefined-type
 * callback.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;
import obp.if2.data.types.primitive.PrimitiveType;

public class RedefinedType extends DerivedType {

	private PrimitiveType type;

	public PrimitiveType getType() {
		return type;
	}

	/**
	 * Replaces the field only when the new value is not equal; null is allowed.
	 */
	public void setType(PrimitiveType newValue) {
		if (type == null ? newValue != null : !type.equals(newValue)) {
			type = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitRedefinedType(this);
	}
}
