/*
 * A constant that names one enumeration value by its identifier string. The setter assigns only
 * when the identifier differs by equals, and accept dispatches to visitEnumLiteral.
 */
package obp.if2.data.constants;

import obp.if2.If2Visitor;
import obp.if2.data.Constant;

/**
 * Enum Literal
 */
public class EnumLiteral implements Constant {
	private String identifier;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newValue) {
		if( identifier == null ? newValue != null : !identifier.equals(newValue) ) {
			identifier = newValue;
		}
	}

	public void accept(If2Visitor visitor) {
		visitor.visitEnumLiteral(this);
	}
}
