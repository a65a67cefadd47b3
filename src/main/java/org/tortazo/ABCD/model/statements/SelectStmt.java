/*
 * Keeps an ordered list of statements behind an unmodifiable view and index-based accessors, lets
 * a visitor dispatch on it, and compares two instances element by element. equals starts a fresh
 * identity cache, and equalsCached hands it to every nested statement comparison, so objects
 * already paired within one comparison are matched by identity rather than compared again.
 */
package org.tortazo.ABCD.model.statements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Statement;

public class SelectStmt implements Statement {

	private List<Statement> statementsList;

	public SelectStmt()
	{
		statementsList = new ArrayList<Statement>();
	}

	public List<Statement>	getStatementsList()
	{
		return	Collections.unmodifiableList(statementsList);
	}

	public int getStatementsCount()
	{
		return statementsList.size();
	}

	/**
	 * Returns null rather than throwing for an index outside 0..count-1; setStatements and
	 * removeStatements(int) pass the index straight to the list, which throws instead.
	 */
	public Statement getStatements(int index)
	{
		if (index < 0 || index >= this.getStatementsCount())
		{
			return null;
		}
		else
		{
			return statementsList.get(index);
		}
	}

	public void addStatements(Statement newValue)
	{
		this.addStatements(this.getStatementsCount(), newValue);
	}

	public void addStatements(int index, Statement newValue)
	{
		statementsList.add(index, newValue);
	}

	public Statement setStatements(int index, Statement newValue)
	{
		return	statementsList.set(index, newValue);
	}

	public void addAllStatements(Collection<Statement> toAddList)
	{
		for (Statement newValue : toAddList)
		{
			this.addStatements(this.getStatementsCount(), newValue);
		}
	}

	/**
	 * indexOf uses equals, which is structural here, so this removes the first element equal to
	 * value, not necessarily the same instance; with no match nothing changes.
	 */
	public void removeStatements(Statement value)
	{
		int index = statementsList.indexOf(value);
		if (index >= 0)
		{
			this.removeStatements(index);
		}
	}

	public void removeStatements(int index)
	{
		statementsList.remove(index);
	}
	
	public void accept(ABCDVisitor visitor) {
		visitor.visitSelectStmt(this);
	}
	
	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof SelectStmt)) {
			return false;
		}
		Object o1 = cache.get(this);
		if(o1 != null) {
			return (o1 == that);
		}
		Object o2 = cache.get(that);
		if(o2 != null) {
			return (o2 == this);
		}
		if(!this.equalsFeatures((SelectStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Sizes must match first, then elements are compared pairwise in order: [a, b] against [b, a]
	 * fails at index 0 even though both lists hold the same statements.
	 */
	protected boolean equalsFeatures(SelectStmt that, IdentityHashMap<Object, Object> cache) {
		int l1size = 0;
		int l2size = 0;
		l1size = this.statementsList.size();
		l2size = that.statementsList.size();
		if (l1size != l2size) {
			return false;
		}
		for (int i = 0; i < l1size; i++) {
			if(!this.statementsList.get(i).equalsCached(that.statementsList.get(i), cache)) {
				return false;
			}
		}
		return true;
	}
}
