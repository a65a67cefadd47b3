package obp.if2.external;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.TypedElement;
import obp.if2.data.types.PredefinedType;

/**
 *                External function with a result type and a list of parameter types.
 */
public class Function implements NamedElement, TypedElement {
	private final List<PredefinedType> parametersTypesList = new ArrayList<PredefinedType>();
	private String name;
	private PredefinedType type;

	/**
	 * Read-only view backed by the live list, so later adds and removes show through it.
	 */
	public List<PredefinedType> getParametersTypesList() {
		return Collections.unmodifiableList(this.parametersTypesList);
	}

	public int getParametersTypesCount() {
		return this.parametersTypesList.size();
	}

	/**
	 * Out of range returns null instead of throwing, unlike setParametersTypes and
	 * removeParametersTypes(int).
	 */
	public PredefinedType getParametersTypes(int index) {
		if (index < 0 || index >= this.getParametersTypesCount()) {
			return null;
		}

		return parametersTypesList.get(index);
	}

	/**
	 * Appends at the end, so parameter order follows call order.
	 */
	public void addParametersTypes(PredefinedType newValue) {
		this.addParametersTypes(this.getParametersTypesCount(), newValue);
	}

	/**
	 * Index must be 0..count; anything else throws IndexOutOfBoundsException from the list.
	 */
	public void addParametersTypes(int index, PredefinedType newValue) {
		this.parametersTypesList.add(index, newValue);
	}

	/**
	 * Returns the replaced type; an out-of-range index throws rather than returning null.
	 */
	public PredefinedType setParametersTypes(int index, PredefinedType newValue) {
		return this.parametersTypesList.set(index, newValue);
	}

	/**
	 * Appends one by one in the collection's iteration order; a null collection throws.
	 */
	public void addAllParametersTypes(Collection<PredefinedType> toAddList) {
		for (PredefinedType newValue : toAddList) {
			this.addParametersTypes(this.getParametersTypesCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal entry; duplicates after it stay, and an absent value is
	 * ignored.
	 */
	public void removeParametersTypes(PredefinedType value) {
		int index = this.parametersTypesList.indexOf(value);
		if (index >= 0) {
			this.removeParametersTypes(index);
		}
	}

	/**
	 * Throws on a bad index, unlike the null-returning getter.
	 */
	public void removeParametersTypes(int index) {
		this.parametersTypesList.remove(index);
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Always stores the new value; null clears the name.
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
	 * Result type; stores any value including null.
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

	public void accept(If2Visitor visitor) {
		visitor.visitFunction(this);		
	}

}
