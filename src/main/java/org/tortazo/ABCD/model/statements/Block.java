/*
 * Holds an ordered list of statements behind an unmodifiable view and allows indexed and by-value
 * edits. Two blocks compare element by element in list order, sharing one identity cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Statement;

public class Block implements Statement {
	private final List<Statement> statementsList = new ArrayList<Statement>();

	/**
	 * The returned view follows later edits to the block but rejects changes made through it.
	 */
	public List<Statement> getStatementsList() { return Collections.unmodifiableList(statementsList); }
	public int getStatementsCount() { return statementsList.size(); }

	public Statement getStatements(int index) {
		// Out-of-range indices yield null here, whereas setStatements and removeStatements(int)
		// throw IndexOutOfBoundsException from the underlying ArrayList.
		if (index >= 0 && index < getStatementsCount()) {
			return statementsList.get(index);
		}
		return null;
	}

	public void addStatements(Statement newValue) {
		addStatements(getStatementsCount(), newValue);
	}

	/**
	 * The index may range from 0 to the count; inserting x at 1 into [a, b, c] gives [a, x, b, c].
	 */
	public void addStatements(int index, Statement newValue) {
		statementsList.add(index, newValue);
	}

	public Statement setStatements(int index, Statement newValue) {
		return statementsList.set(index, newValue);
	}

	public void addAllStatements(Collection<Statement> toAddList) {
		for (Statement newValue: toAddList) {
			addStatements(getStatementsCount(), newValue);
		}
	}

	public void removeStatements(Statement value) {
		// indexOf matches by equals, which is structural, so the first statement equal to value is
		// removed even if it is a different instance; no match leaves the list unchanged.
		int index = statementsList.indexOf(value);
		if (index >= 0) {
			removeStatements(index);
		}
	}

	public void removeStatements(int index) {
		statementsList.remove(index);
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitBlock(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof Block)) {
			return false;
		}
			
		Object o1 = cache.get(this);
		if (o1 != null) {
			return o1 == that;
		}
		Object o2 = cache.get(that);
		if (o2 != null) {
			return o2 == this;
		}
			
		if (!equalsFeatures((Block)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(Block that, IdentityHashMap<Object, Object> cache) {
		int l1size = 0;
		int l2size = 0;
		
		if (statementsList != null) {
			if (that.statementsList == null) {
				return false;
			}
			l1size = statementsList.size();
			l2size = that.statementsList.size();
			// Differing sizes return false before any element is visited.
			if (l1size != l2size) {
				return false;
			}
			for (int i = 0; i < l1size; i++) {
				if (!statementsList.get(i).equalsCached(that.statementsList.get(i), cache)) {
					return false;
				}
			}
		}
		
		return true;
	}
}
