package obp.if2.data.constants.literal;

import obp.if2.If2Visitor;
import obp.if2.data.constants.ConstantLiteral;
import obp.if2.data.constants.NamedConstant;

/**
 * This kind of constants is used when a name is referred to as a
 * constant; it references the NamedConstant it stands for.
 */
public class IdentifiedConstant extends ConstantLiteral {
	private NamedConstant constant;

	public NamedConstant getConstant() {
		return constant;
	}

	/**
	 * Sets this end only; the constant's reference list is left as is.
	 */
	public void setConstant(NamedConstant newValue) {
		if( constant == null ? newValue != null : !constant.equals(newValue) ) {
			constant = newValue;
		}
	}

	/**
	 * Removes this from the old constant's list and adds it to the new one before storing the
	 * link, so the two ends stay in step.
	 */
	public void setConstantAndOpposite(NamedConstant newValue) {
		if( constant != null ) {
			constant.removeReferenceDeclaration(this);
		}
		if( newValue != null ) {
			newValue.addReferenceDeclaration(this);
		}
		setConstant(newValue);
	}

	public void accept(If2Visitor visitor) {
		visitor.visitIdentifiedConstant(this);
	}
}
