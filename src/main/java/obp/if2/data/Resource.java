/*
 * A named resource whose setter assigns only a differing name, and which dispatches to
 * visitResource on the visitor.
 */
package obp.if2.data;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;

/**
 * A named resource element.
 */
public class Resource implements NamedElement {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String newValue) {
		if( name == null ? newValue != null : !name.equals(newValue) ) {
			name = newValue;
		}
	}

	public void accept(If2Visitor visitor) {
		visitor.visitResource(this);
	}
}
