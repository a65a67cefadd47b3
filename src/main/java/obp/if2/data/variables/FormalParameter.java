package obp.if2.data.variables;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.VariableElement;
import obp.if2.data.types.PredefinedType;

/**
 *  Abstract base class for all formal parameters.
 *  
 */
public abstract class FormalParameter implements VariableElement {
	private Expression initializer;
	private String name;
	private PredefinedType type;

	/**
	 * Initialization expression.
	 */
	public Expression getInitializer() {
		return this.initializer;
	}

	/**
	 * Every branch ends in plain assignment, so any value, null included, is stored; equals is
	 * only called when the current value is non-null.
	 */
	public void setInitializer(Expression newValue) {
		if (this.initializer == null) { // we're a "create or null" association method
			initializer = newValue;	
		} else if (newValue == null) {  // we're a "destroy or null" association method
			initializer = newValue;	
		} else if (!this.initializer.equals(newValue)) { // we're a "create and destroy" association method
			initializer = newValue;
		}
	}

	/**
	 * Name of the variable element.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Null clears the name; setting an equal string leaves the field holding the old instance.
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

	/**
	 * Data type of variable element.
	 */
	public PredefinedType getType() {
		return this.type;
	}

	/**
	 * Accepts null; an equal but distinct type object is not swapped in, so the old instance is
	 * kept.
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
	 * Subclasses differ only in which visitor method they call, which marks the parameter's
	 * direction.
	 */
	public abstract void accept(If2Visitor visitor);

}
