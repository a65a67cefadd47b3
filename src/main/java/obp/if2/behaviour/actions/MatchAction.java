/*
 * Abstract named element holding only a name; subclasses must supply accept to dispatch to their
 * own visitor method.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;

public abstract class MatchAction implements NamedElement {

    private String name;

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	@Override
	public abstract void accept(If2Visitor v);
}
