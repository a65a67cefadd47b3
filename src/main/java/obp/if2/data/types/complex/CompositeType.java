/*
 * Derived type that owns an ordered list of nested derived types. The plain add, set and remove
 * methods change only this list. The AndOpposite variants also set or clear each child's
 * parent-type link, so both sides of the relation agree. Reads go through an unmodifiable view and
 * a getter that returns null when the index is out of range.
 */
package obp.if2.data.types.complex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;

public abstract class CompositeType extends DerivedType {

	private final List<DerivedType> nestedTypes = new ArrayList<DerivedType>();

	public List<DerivedType> getNestedTypesList() {
		return Collections.unmodifiableList(nestedTypes);
	}

	public int getNestedTypesCount() {
		return nestedTypes.size();
	}

	public DerivedType getNestedTypes(int indexOfNestedTypes) {
		if (indexOfNestedTypes >= 0 && indexOfNestedTypes < getNestedTypesCount()) {
			return nestedTypes.get(indexOfNestedTypes);
		} else {
			return null;
		}
	}

	public void addNestedTypes(DerivedType newValue) {
		addNestedTypes(getNestedTypesCount(), newValue);
	}

	public void addNestedTypes(int indexOfNestedTypes, DerivedType toAdd) {
		nestedTypes.add(indexOfNestedTypes, toAdd);
	}

	public DerivedType setNestedTypes(int indexOfNestedTypes, DerivedType toAdd) {
		return nestedTypes.set(indexOfNestedTypes, toAdd);
	}

	public void addAllNestedTypes(Collection<DerivedType> toAddList) {
		for (DerivedType newValue : toAddList) {
			addNestedTypes(getNestedTypesCount(), newValue);
		}
	}

	public void removeNestedTypes(DerivedType toRemove) {
		int index = nestedTypes.indexOf(toRemove);

		if (index >= 0) {
			removeNestedTypes(index);
		}
	}

	public void removeNestedTypes(int indexOfNestedTypes) {
		nestedTypes.remove(indexOfNestedTypes);
	}

	/**
	 * Appends first, then points the child's parent at this; a null element is still stored in the
	 * list but gets no back-link.
	 */
	public void addNestedTypesAndOpposite(DerivedType newValue) {
		addNestedTypes(newValue);
		if (newValue != null) {
			newValue.setParentType(this);
		}
	}

	public void addAllNestedTypesAndOpposite(Collection<DerivedType> toAddList) {
		for (DerivedType newValue : toAddList) {
			addNestedTypesAndOpposite(getNestedTypesCount(), newValue);
		}
	}

	public void addNestedTypesAndOpposite(int indexOfNestedTypes, DerivedType toAdd) {
		addNestedTypes(indexOfNestedTypes, toAdd);
		if (toAdd != null) {
			toAdd.setParentType(this);
		}
	}

	/**
	 * The replaced child's parent link is left as it was; only the new child is pointed at this.
	 */
	public DerivedType setNestedTypesAndOpposite(int indexOfNestedTypes, DerivedType toAdd) {
		DerivedType oldValue = nestedTypes.set(indexOfNestedTypes, toAdd);

		if (toAdd != null) {
			toAdd.setParentType(this);
		}
		return oldValue;
	}

	/**
	 * Clears the parent link even when the element was not in the list, since removal by element
	 * ignores a miss.
	 */
	public void removeNestedTypesAndOpposite(DerivedType removed) {
		removeNestedTypes(removed);
		if (removed != null) {
			removed.setParentType(null);
		}
	}

	/**
	 * Reads the child before removing it so its parent link can be cleared afterwards; an
	 * out-of-range index throws from the list.
	 */
	public void removeNestedTypesAndOpposite(int indexOfNestedTypes) {
		DerivedType removed = nestedTypes.get(indexOfNestedTypes);
		removeNestedTypes(indexOfNestedTypes);
		if (removed != null) {
			removed.setParentType(null);
		}
	}

	@Override
	public abstract void accept(If2Visitor visitor);
}
