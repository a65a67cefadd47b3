package obp.if2.data.variables;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.VariableElement;
import obp.if2.data.types.PredefinedType;
import obp.if2.structure.Entity;

/**
 *                Abstract base class for all variables (excluding  formal and quantified variables).
 */
public abstract class Variable implements VariableElement {
	private Expression initializer;
	private Entity entity;
	private String name;
	private PredefinedType type;

	public Expression getInitializer() {
		return this.initializer;
	}

	/**
	 * Always ends with the new value stored, null included; equals is skipped when the field is
	 * null.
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

	public Entity getEntity() {
		return this.entity;
	}

	/**
	 * Links the variable to its owning entity only on this side; the entity is not told of the
	 * change.
	 */
	public void setEntity(Entity newValue) {
		if (this.entity == null) { // we're a "create or null" association method
			entity = newValue;	
		} else if (newValue == null) {  // we're a "destroy or null" association method
			entity = newValue;	
		} else if (!this.entity.equals(newValue)) { // we're a "create and destroy" association method
			entity = newValue;
		}
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Null clears the name; an equal string keeps the existing instance.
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
	 * Accepts null; equals is only called on a non-null current type.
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
	 * Subclasses pick the visitor method that marks the variable's kind.
	 */
	public abstract void accept(If2Visitor visitor);

}
