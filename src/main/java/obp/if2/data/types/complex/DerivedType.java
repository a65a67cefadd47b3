/*
 * Common base of derived, named types. Each instance can point to another derived type, an entity
 * and a composite parent, and keeps an ordered list of declared types that reference it. The
 * AndOpposite methods keep this list and each declaration's type field in step: adding sets the
 * declaration's type to this, and removing sets it to null. DeclaredType.setTypeAndOpposite
 * updates the same list from the other side.
 */
package obp.if2.data.types.complex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.Type;
import obp.if2.data.types.DeclaredType;
import obp.if2.structure.Entity;

public abstract class DerivedType implements Type, NamedElement {

	private DerivedType otherType;
	/**
	 * Declared types that name this type; this list matches DeclaredType.getType only when the
	 * AndOpposite methods are used.
	 */
	private final List<DeclaredType> referenceDeclaration = new ArrayList<DeclaredType>();
	private Entity entity;
	private CompositeType parentType;
	private String name;

	public DerivedType getOtherType() {
		return otherType;
	}

	/**
	 * Compares by identity, unlike the other setters, which use equals.
	 */
	public void setOtherType(DerivedType newValue) {
		if (otherType != newValue) {
			otherType = newValue;
		}
	}

	public List<DeclaredType> getReferenceDeclarationList() {
		return Collections.unmodifiableList(referenceDeclaration);
	}

	public int getReferenceDeclarationCount() {
		return referenceDeclaration.size();
	}

	/**
	 * An out-of-range index yields null rather than an exception.
	 */
	public DeclaredType getReferenceDeclaration(int indexOfReferenceDeclaration) {
		if (indexOfReferenceDeclaration >= 0 && indexOfReferenceDeclaration < getReferenceDeclarationCount()) {
			return referenceDeclaration.get(indexOfReferenceDeclaration);
		} else {
			return null;
		}
	}

	public void addReferenceDeclaration(DeclaredType newValue) {
		addReferenceDeclaration(getReferenceDeclarationCount(), newValue);
	}

	public void addReferenceDeclaration(int indexOfReferenceDeclaration, DeclaredType toAdd) {
		referenceDeclaration.add(indexOfReferenceDeclaration, toAdd);
	}

	public DeclaredType setReferenceDeclaration(int indexOfReferenceDeclaration, DeclaredType toAdd) {
		return referenceDeclaration.set(indexOfReferenceDeclaration, toAdd);
	}

	public void addAllReferenceDeclaration(Collection<DeclaredType> toAddList) {
		for (DeclaredType newValue : toAddList) {
			addReferenceDeclaration(getReferenceDeclarationCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal entry; a missing element is ignored.
	 */
	public void removeReferenceDeclaration(DeclaredType toRemove) {
		int index = referenceDeclaration.indexOf(toRemove);

		if (index >= 0) {
			removeReferenceDeclaration(index);
		}
	}

	public void removeReferenceDeclaration(int indexOfReferenceDeclaration) {
		referenceDeclaration.remove(indexOfReferenceDeclaration);
	}

	/**
	 * Calls setType, not setTypeAndOpposite, so the declaration's previous type still keeps it in
	 * its own list.
	 */
	public void addReferenceDeclarationAndOpposite(DeclaredType newValue) {
		addReferenceDeclaration(newValue);
		if (newValue != null) {
			newValue.setType(this);
		}
	}

	public void addAllReferenceDeclarationAndOpposite(Collection<DeclaredType> toAddList) {
		for (DeclaredType newValue : toAddList) {
			addReferenceDeclarationAndOpposite(getReferenceDeclarationCount(), newValue);
		}
	}

	public void addReferenceDeclarationAndOpposite(int indexOfReferenceDeclaration, DeclaredType toAdd) {
		addReferenceDeclaration(indexOfReferenceDeclaration, toAdd);
		if (toAdd != null) {
			toAdd.setType(this);
		}
	}

	/**
	 * The displaced declaration keeps its type field; only the new one is pointed at this.
	 */
	public DeclaredType setReferenceDeclarationAndOpposite(int indexOfReferenceDeclaration, DeclaredType toAdd) {
		DeclaredType oldValue = referenceDeclaration.set(indexOfReferenceDeclaration, toAdd);

		if (toAdd != null) {
			toAdd.setType(this);
		}
		return oldValue;
	}

	/**
	 * The declaration's type is set to null even if it was not in the list.
	 */
	public void removeReferenceDeclarationAndOpposite(DeclaredType removed) {
		removeReferenceDeclaration(removed);
		if (removed != null) {
			removed.setType(null);
		}
	}

	/**
	 * Fetches the element before removal so its type can be cleared; an invalid index throws from
	 * the list.
	 */
	public void removeReferenceDeclarationAndOpposite(int indexOfReferenceDeclaration) {
		DeclaredType removed = referenceDeclaration.get(indexOfReferenceDeclaration);
		removeReferenceDeclaration(indexOfReferenceDeclaration);
		if (removed != null) {
			removed.setType(null);
		}
	}

	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity newValue) {
		if (entity == null ? newValue != null : !entity.equals(newValue)) {
			entity = newValue;
		}
	}

	public CompositeType getParentType() {
		return parentType;
	}

	/**
	 * Sets only this side; CompositeType's AndOpposite methods call it to keep the nested list and
	 * the parent in step.
	 */
	public void setParentType(CompositeType newValue) {
		if (parentType == null ? newValue != null : !parentType.equals(newValue)) {
			parentType = newValue;
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	@Override
	public abstract void accept(If2Visitor visitor);
}
