/*
 * Represents a statement made of a receiver, a selector string and an ordered argument list, with
 * accessors, visitor dispatch and structural comparison. The arguments sit behind an unmodifiable
 * view and change only through the add, set and remove methods. Equality checks the selector and
 * then each argument in order, passing one identity cache down so nested objects already paired
 * stay paired.
 */
package org.tortazo.ABCD.model.statements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.ValueHolder;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class SpecialTypeStmt implements Statement {

	private ValueHolder receiver;
	private String selector;
	private List<Expression> argumentsList;

	public SpecialTypeStmt()
	{
		argumentsList = new ArrayList<Expression>();
	}

	public ValueHolder getReceiver()
	{
		return receiver;
	}

	/**
	 * Replaces the receiver only when the new value differs by equals, so an equal but distinct
	 * receiver is not stored.
	 */
	public void setReceiver(ValueHolder newValue)
	{
		if (receiver == null ? newValue != null : !receiver.equals(newValue))
		{
			receiver = newValue;
		}
	}

	public String getSelector()
	{
		return selector;
	}

	public void setSelector(String newValue)
	{
		if (selector == null ? newValue != null : !selector.equals(newValue))
		{
			selector = newValue;
		}
	}

	public List<Expression>	getArgumentsList()
	{
		return	Collections.unmodifiableList(argumentsList);
	}

	public int getArgumentsCount()
	{
		return argumentsList.size();
	}

	/**
	 * Out-of-range indexes yield null here, while setArguments and removeArguments(int) let the
	 * list throw for them.
	 */
	public Expression getArguments(int index)
	{
		if (index < 0 || index >= this.getArgumentsCount())
		{
			return null;
		}
		else
		{
			return argumentsList.get(index);
		}
	}

	public void addArguments(Expression newValue)
	{
		this.addArguments(this.getArgumentsCount(), newValue);
	}

	public void addArguments(int index, Expression newValue)
	{
		argumentsList.add(index, newValue);
	}

	public Expression setArguments(int index, Expression newValue)
	{
		return	argumentsList.set(index, newValue);
	}

	public void addAllArguments(Collection<Expression> toAddList)
	{
		for (Expression newValue : toAddList)
		{
			this.addArguments(this.getArgumentsCount(), newValue);
		}
	}

	/**
	 * Matches by equals, so the first argument structurally equal to value is removed, which may
	 * be a different instance from value.
	 */
	public void removeArguments(Expression value)
	{
		int index = argumentsList.indexOf(value);
		if (index >= 0)
		{
			this.removeArguments(index);
		}
	}

	public void removeArguments(int index)
	{
		argumentsList.remove(index);
	}
	
	public void accept(ABCDVisitor visitor) {
		visitor.visitSpecialTypeStmt(this);
	}
	
	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof SpecialTypeStmt)) {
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
		if(!this.equalsFeatures((SpecialTypeStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Needs a non-null selector on this side, and the receiver takes no part in the comparison.
	 * With selector "x" on both sides, arguments [1, 2] against [1, 2, 3] differ at the size check
	 * before any argument is compared.
	 */
	protected boolean equalsFeatures(SpecialTypeStmt that, IdentityHashMap<Object, Object> cache) {
		int l1size = 0;
		int l2size = 0;
		if(!this.selector.equals(that.selector)) {
			return false;
		}
		if(this.argumentsList != null) {
			if(that.argumentsList == null) {
				return false;
			}
			l1size = this.argumentsList.size();
			l2size = that.argumentsList.size();
			if (l1size != l2size) {
				return false;
			}
			for (int i = 0; i < l1size; i++) {
				if(!this.argumentsList.get(i).equalsCached(that.argumentsList.get(i), cache)) {
					return false;
				}
			}
		}
		return true;
	}
}
