/*
 * Collection type holding an ordered list of enumeration literals and dispatching to the visitor's
 * enumeration callback. The list is exposed read-only. Changes go through index-based or
 * element-based add, set and remove methods, with no back-link to the literals.
 */
package obp.if2.data.types.complex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.data.constants.EnumLiteral;

public class EnumerationType extends CollectionType {

	private final List<EnumLiteral> literals = new ArrayList<EnumLiteral>();

	public List<EnumLiteral> getLiteralsList() {
		return Collections.unmodifiableList(literals);
	}

	public int getLiteralsCount() {
		return literals.size();
	}

	/**
	 * Returns null for an index below zero or at or past the count.
	 */
	public EnumLiteral getLiterals(int indexOfLiterals) {
		if (indexOfLiterals >= 0 && indexOfLiterals < getLiteralsCount()) {
			return literals.get(indexOfLiterals);
		} else {
			return null;
		}
	}

	public void addLiterals(EnumLiteral newValue) {
		addLiterals(getLiteralsCount(), newValue);
	}

	public void addLiterals(int indexOfLiterals, EnumLiteral toAdd) {
		literals.add(indexOfLiterals, toAdd);
	}

	public EnumLiteral setLiterals(int indexOfLiterals, EnumLiteral toAdd) {
		return literals.set(indexOfLiterals, toAdd);
	}

	/**
	 * Appends each element in iteration order; duplicates are kept.
	 */
	public void addAllLiterals(Collection<EnumLiteral> toAddList) {
		for (EnumLiteral newValue : toAddList) {
			addLiterals(getLiteralsCount(), newValue);
		}
	}

	/**
	 * Only the first equal literal is removed; absent ones are ignored.
	 */
	public void removeLiterals(EnumLiteral toRemove) {
		int index = literals.indexOf(toRemove);

		if (index >= 0) {
			removeLiterals(index);
		}
	}

	public void removeLiterals(int indexOfLiterals) {
		literals.remove(indexOfLiterals);
	}

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitEnumerationType(this);
	}
}
