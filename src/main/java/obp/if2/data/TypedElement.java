/*
 * Contract for elements that carry a predefined type and accept a visitor.
 */
package obp.if2.data;

import obp.if2.If2Visitor;
import obp.if2.data.types.PredefinedType;

public interface TypedElement {
	PredefinedType getType();

	void setType(PredefinedType newValue);

	void accept(If2Visitor visitor);
}
