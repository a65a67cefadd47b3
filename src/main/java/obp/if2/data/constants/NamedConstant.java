/*
 * Binds a name to a literal value inside an entity and keeps the list of IdentifiedConstant
 * references that point to it. The plain add, set and remove methods touch only this list. The
 * AndOpposite variants also set or clear each reference's constant field, so that both sides
 * agree. getReferenceDeclarationList exposes a read-only view, so callers can change the list only
 * through these methods.
 */
package obp.if2.data.constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.Constant;
import obp.if2.data.constants.literal.IdentifiedConstant;
import obp.if2.structure.Entity;

/**
 * A literal bound to an identifier declared in an entity.
 */
public class NamedConstant implements NamedElement, Constant {
	private ConstantLiteral value;
	/**
	 * The list is ordered and may hold duplicates or null, since no add method checks its
	 * argument.
	 */
	private final List<IdentifiedConstant> referenceDeclarationList = new ArrayList<IdentifiedConstant>();
	private Entity entity;
	private String name;

	public ConstantLiteral getValue() {
		return value;
	}

	public void setValue(ConstantLiteral newValue) {
		if( value == null ? newValue != null : !value.equals(newValue) ) {
			value = newValue;
		}
	}

	public List<IdentifiedConstant> getReferenceDeclarationList() {
		return Collections.unmodifiableList(referenceDeclarationList);
	}

	public int getReferenceDeclarationCount() {
		return referenceDeclarationList.size();
	}

	/**
	 * Returns null instead of throwing for an index outside 0 to count minus one, so with three
	 * references, index 3 yields null.
	 */
	public IdentifiedConstant getReferenceDeclaration(int index) {
		if( index >= 0 && index < getReferenceDeclarationCount() ) {
			return referenceDeclarationList.get(index);
		}
		return null;
	}

	public void addReferenceDeclaration(IdentifiedConstant newValue) {
		addReferenceDeclaration(getReferenceDeclarationCount(), newValue);
	}

	/**
	 * The index must lie between 0 and the current count inclusive, otherwise ArrayList throws
	 * IndexOutOfBoundsException.
	 */
	public void addReferenceDeclaration(int index, IdentifiedConstant newValue) {
		referenceDeclarationList.add(index, newValue);
	}

	public IdentifiedConstant setReferenceDeclaration(int index, IdentifiedConstant newValue) {
		return referenceDeclarationList.set(index, newValue);
	}

	public void addAllReferenceDeclaration(Collection<IdentifiedConstant> toAddList) {
		for(IdentifiedConstant newValue : toAddList ) {
			addReferenceDeclaration(getReferenceDeclarationCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal entry that indexOf finds; a value that is absent leaves the
	 * list unchanged.
	 */
	public void removeReferenceDeclaration(IdentifiedConstant value) {
		int index = referenceDeclarationList.indexOf(value);
		if( index >= 0 ) {
			removeReferenceDeclaration(index);
		}
	}

	public void removeReferenceDeclaration(int index) {
		referenceDeclarationList.remove(index);
	}

	public void addReferenceDeclarationAndOpposite(IdentifiedConstant newValue) {
		addReferenceDeclaration(newValue);
		if( newValue != null ) {
			newValue.setConstant(this);
		}
	}

	public void addAllReferenceDeclarationAndOpposite(Collection<IdentifiedConstant> toAddList) {
		for(IdentifiedConstant newValue : toAddList ) {
			// Appending at the current count each time keeps the order in which the collection
			// iterates.
			addReferenceDeclarationAndOpposite(getReferenceDeclarationCount(), newValue);
		}
	}

	public void addReferenceDeclarationAndOpposite(int index, IdentifiedConstant newValue) {
		addReferenceDeclaration(index, newValue);
		if( newValue != null ) {
			newValue.setConstant(this);
		}
	}

	/**
	 * Only the new reference is linked to this constant; the replaced one keeps whatever constant
	 * field it already had.
	 */
	public IdentifiedConstant setReferenceDeclarationAndOpposite(int index, IdentifiedConstant newValue) {
		IdentifiedConstant oldValue = referenceDeclarationList.set(index, newValue);
		if( newValue != null ) {
			newValue.setConstant(this);
		}
		return oldValue;
	}

	public void removeReferenceDeclarationAndOpposite(IdentifiedConstant removed) {
		removeReferenceDeclaration(removed);
		if( removed != null ) {
			removed.setConstant(null);
		}
	}

	public void removeReferenceDeclarationAndOpposite(int index) {
		// The entry is read before removal because removing by index shifts later entries down; it
		// is then unlinked by clearing its constant.
		IdentifiedConstant removed = referenceDeclarationList.get(index);
		removeReferenceDeclaration(index);
		if( removed != null ) {
			removed.setConstant(null);
		}
	}

	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity newValue) {
		if( entity == null ? newValue != null : !entity.equals(newValue) ) {
			entity = newValue;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String newValue) {
		if( name == null ? newValue != null : !name.equals(newValue) ) {
			name = newValue;
		}
	}

	public void accept(If2Visitor visitor) {
		visitor.visitNamedConstant(this);
	}
}
