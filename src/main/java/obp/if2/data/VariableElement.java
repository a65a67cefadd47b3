/*
 * Contract for variables that combines the name from NamedElement with the predefined type from
 * TypedElement, plus visitor dispatch.
 */
package obp.if2.data;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.types.PredefinedType;

public interface VariableElement extends NamedElement, TypedElement {
	String getName();

	void setName(String newValue);

	PredefinedType getType();

	void setType(PredefinedType newValue);

	void accept(If2Visitor visitor);
}
