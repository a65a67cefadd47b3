package obp.if2.external;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.behaviour.Statement;
import obp.if2.data.types.PredefinedType;
import obp.if2.data.variables.FormalParameter;
import obp.if2.structure.Entity;

/**
 *                 Externally defined procedure. Its arguments are
 *                 defined by formal parameters; its body is given as code
 *                 or as a statement.
 */
public class Procedure implements NamedElement {
	private final List<FormalParameter> formalParametersList = new ArrayList<FormalParameter>();
	private PredefinedType returnType;
	private String bodyCode;
	private Statement bodyStatement;
	private Entity entity;
	private String name;

	/**
	 * Read-only view backed by the live list; changes made through this class show through it.
	 */
	public List<FormalParameter> getFormalParametersList() {
		return Collections.unmodifiableList(this.formalParametersList);
	}

	public int getFormalParametersCount() {
		return this.formalParametersList.size();
	}

	/**
	 * Out of range returns null rather than throwing; callers must check for null.
	 */
	public FormalParameter getFormalParameters(int index) {
		if (index < 0 || index >= this.getFormalParametersCount()) {
			return null;
		}

		return formalParametersList.get(index);
	}

	/**
	 * Appends at the end, so parameter order follows call order.
	 */
	public void addFormalParameters(FormalParameter newValue) {
		this.addFormalParameters(this.getFormalParametersCount(), newValue);
	}

	/**
	 * Index must be 0..count, else the list throws IndexOutOfBoundsException.
	 */
	public void addFormalParameters(int index, FormalParameter newValue) {
		this.formalParametersList.add(index, newValue);
	}

	/**
	 * Returns the previous parameter; unlike the getter, a bad index throws.
	 */
	public FormalParameter setFormalParameters(int index, FormalParameter newValue) {
		return this.formalParametersList.set(index, newValue);
	}

	/**
	 * Appends in the collection's iteration order; a null collection throws.
	 */
	public void addAllFormalParameters(Collection<FormalParameter> toAddList) {
		for (FormalParameter newValue : toAddList) {
			this.addFormalParameters(this.getFormalParametersCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal parameter; an absent one is ignored.
	 */
	public void removeFormalParameters(FormalParameter value) {
		int index = this.formalParametersList.indexOf(value);
		if (index >= 0) {
			this.removeFormalParameters(index);
		}
	}

	/**
	 * Throws on a bad index.
	 */
	public void removeFormalParameters(int index) {
		this.formalParametersList.remove(index);
	}

	public PredefinedType getReturnType() {
		return this.returnType;
	}

	/**
	 * Stores any value, null included; equals runs only on a non-null current type.
	 */
	public void setReturnType(PredefinedType newValue) {
		if (this.returnType == null) { // we're a "create or null" association method
			returnType = newValue;	
		} else if (newValue == null) {  // we're a "destroy or null" association method
			returnType = newValue;	
		} else if (!this.returnType.equals(newValue)) { // we're a "create and destroy" association method
			returnType = newValue;
		}
	}

	public String getBodyCode() {
		return this.bodyCode;
	}

	/**
	 * Body as code text; nothing here stops it being set alongside bodyStatement, so both may be
	 * present.
	 */
	public void setBodyCode(String newValue) {
		if (this.bodyCode == null) { // we're a "create or null" association method
			bodyCode = newValue;	
		} else if (newValue == null) {  // we're a "destroy or null" association method
			bodyCode = newValue;	
		} else if (!this.bodyCode.equals(newValue)) { // we're a "create and destroy" association method
			bodyCode = newValue;
		}
	}

	public Statement getBodyStatement() {
		return this.bodyStatement;
	}

	/**
	 * Body as a statement; stores any value, null clears it.
	 */
	public void setBodyStatement(Statement newValue) {
		if (this.bodyStatement == null) { // we're a "create or null" association method
			bodyStatement = newValue;	
		} else if (newValue == null) {  // we're a "destroy or null" association method
			bodyStatement = newValue;	
		} else if (!this.bodyStatement.equals(newValue)) { // we're a "create and destroy" association method
			bodyStatement = newValue;
		}
	}

	public Entity getEntity() {
		return this.entity;
	}

	/**
	 * Sets only this side of the link; the entity is not updated.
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
	 * Always stores the new value; an equal string keeps the old instance.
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

	public void accept(If2Visitor visitor) {
		visitor.visitProcedure(this);		
	}

}
