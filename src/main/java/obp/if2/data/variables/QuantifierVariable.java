package obp.if2.data.variables;

import obp.if2.If2Visitor;
import obp.if2.data.VariableElement;
import obp.if2.data.types.PredefinedType;

/**
 *                     Implements a quantifier variable. Like the <b>forall</b> or <b>exists</b> of predicate expressions.
 *
 *  Abstract base class for ForAllQVar and ExistsQVar.
 */
public abstract class QuantifierVariable implements VariableElement {
	private String name;
	private PredefinedType type;

	public String getName() {
		return this.name;
	}

	/**
	 * Net effect is an unconditional set: null clears, an equal name keeps the old instance.
	 */
	public void setName(String newValue) {
		if (this.name == null) { // we're a "create or null" association method
			name = newValue;	
		} else if (newValue == null) {  // we're a "destroy or null" association method
			name = newValue;	
		} else if (!this.name.equals(newValue)) { // we're a "create and destroy" association method
			name = newValue;
		}
	}

	public PredefinedType getType() {
		return this.type;
	}

	/**
	 * Stores any value including null; equals runs only on a non-null current type.
	 */
	public void setType(PredefinedType newValue) {
		if (this.type == null) { // we're a "create or null" association method
			type = newValue;	
		} else if (newValue == null) {  // we're a "destroy or null" association method
			type = newValue;	
		} else if (!this.type.equals(newValue)) { // we're a "create and destroy" association method
			type = newValue;
		}
	}

	/**
	 * Forall and exists subclasses share name and type; only the visitor call tells them apart.
	 */
	public abstract void accept(If2Visitor visitor);

}
