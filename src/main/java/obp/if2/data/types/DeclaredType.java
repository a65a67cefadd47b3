package obp.if2.data.types;

import obp.if2.If2Visitor;
import obp.if2.data.types.complex.DerivedType;

public class DeclaredType extends PredefinedType {

	private DerivedType type;

	public DerivedType getType() {
		return type;
	}

	public void setType(DerivedType newValue) {
		if (type == null ? newValue != null : !type.equals(newValue)) {
			type = newValue;
		}
	}

	/**
	 * Sets the type and keeps the reference declarations of the old and new type in sync.
	 **/
	public void setTypeAndOpposite(DerivedType newValue) {
		// The old type's back-reference is dropped first, so the old type stops listing this
		// declaration once it points elsewhere.
		if (type != null) {
			type.removeReferenceDeclaration(this);
		}
		if (newValue != null) {
			newValue.addReferenceDeclaration(this);
		}
		// If newValue equals the current type, the list entry is still removed and re-added, so it
		// moves to the end of that list.
		setType(newValue);
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitDeclaredType(this);
	}
}
