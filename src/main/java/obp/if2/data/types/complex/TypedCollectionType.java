/*
 * Abstract collection type carrying a predefined element type through the TypedElement getter and
 * setter; concrete subclasses supply visitor dispatch.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;
import obp.if2.data.TypedElement;
import obp.if2.data.types.PredefinedType;

public abstract class TypedCollectionType extends CollectionType implements TypedElement {

	private PredefinedType type;

	@Override
	public PredefinedType getType() {
		return type;
	}

	/**
	 * Assigns only when the new type differs by equals; null is accepted.
	 */
	@Override
	public void setType(PredefinedType newValue) {
		if (type == null ? newValue != null : !type.equals(newValue)) {
			type = newValue;
		}
	}

	@Override
	public abstract void accept(If2Visitor visitor);
}
