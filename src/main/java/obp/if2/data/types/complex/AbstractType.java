/*
 * Abstract type that holds an ordered, mutable list of functions and dispatches to the visitor's
 * abstract-type callback. Reads go through an unmodifiable view, a count and a bounds-checked
 * getter that returns null when the index is out of range. Writes add, replace or remove functions
 * by index or by element.
 */
package obp.if2.data.types.complex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.external.Function;

public class AbstractType extends DerivedType {

	private final List<Function> functions = new ArrayList<Function>();

	public List<Function> getFunctionsList() {
		return Collections.unmodifiableList(functions);
	}

	public int getFunctionsCount() {
		return functions.size();
	}

	/**
	 * Returns null instead of throwing for a negative or too-large index, for example index 3 on a
	 * list of 3.
	 */
	public Function getFunctions(int indexOfFunctions) {
		if (indexOfFunctions >= 0 && indexOfFunctions < getFunctionsCount()) {
			return functions.get(indexOfFunctions);
		} else {
			return null;
		}
	}

	public void addFunctions(Function newValue) {
		addFunctions(getFunctionsCount(), newValue);
	}

	public void addFunctions(int indexOfFunctions, Function toAdd) {
		functions.add(indexOfFunctions, toAdd);
	}

	public Function setFunctions(int indexOfFunctions, Function toAdd) {
		return functions.set(indexOfFunctions, toAdd);
	}

	public void addAllFunctions(Collection<Function> toAddList) {
		for (Function newValue : toAddList) {
			addFunctions(getFunctionsCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal entry; an absent element is ignored.
	 */
	public void removeFunctions(Function toRemove) {
		int index = functions.indexOf(toRemove);

		if (index >= 0) {
			removeFunctions(index);
		}
	}

	public void removeFunctions(int indexOfFunctions) {
		functions.remove(indexOfFunctions);
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitAbstractType(this);
	}
}
