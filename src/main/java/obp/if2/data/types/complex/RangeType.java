/*
 * Collection type bounded by lower and upper constant literals, dispatched to the visitor's range
 * callback.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;

public class RangeType extends CollectionType {

	private ConstantLiteral lower;
	private ConstantLiteral upper;

	public ConstantLiteral getLower() {
		return lower;
	}

	/**
	 * Assigns only on an equals-based change; no check orders lower against upper.
	 */
	public void setLower(ConstantLiteral newValue) {
		if (lower == null ? newValue != null : !lower.equals(newValue)) {
			lower = newValue;
		}
	}

	public ConstantLiteral getUpper() {
		return upper;
	}

	/**
	 * Follows the same rule as setLower; null clears the bound.
	 */
	public void setUpper(ConstantLiteral newValue) {
		if (upper == null ? newValue != null : !upper.equals(newValue)) {
			upper = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitRangeType(this);
	}
}
