/*
 * Typed collection with height and width constant literals, dispatched to the visitor's tree-type
 * callback.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

public class TreeType extends TypedCollectionType {

	private ConstantLiteral height;
	private ConstantLiteral width;

	public ConstantLiteral getHeight() {
		return height;
	}

	/**
	 * Both setters assign only when the value differs by equals; the two fields are independent.
	 */
	public void setHeight(ConstantLiteral newValue) {
		if (height == null ? newValue != null : !height.equals(newValue)) {
			height = newValue;
		}
	}

	public ConstantLiteral getWidth() {
		return width;
	}

	public void setWidth(ConstantLiteral newValue) {
		if (width == null ? newValue != null : !width.equals(newValue)) {
			width = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitTreeType(this);
	}
}
