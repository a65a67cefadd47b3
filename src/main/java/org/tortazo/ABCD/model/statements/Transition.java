/*
 * Describes a transition as a source state, an ordered list of deferred events, a behavior block
 * and an owning process declaration, with accessors, visitor dispatch and structural comparison.
 * The deferred events are exposed only as an unmodifiable view, so callers change them through the
 * add, set and remove methods. Comparison walks the deferred events in order and then the
 * behavior, sharing one identity cache so objects already paired in the same comparison are not
 * compared again.
 */
package org.tortazo.ABCD.model.statements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.State;
import org.tortazo.ABCD.model.kernel.Statement;

public class Transition implements Statement {
	private State from;
	private List<DeferredEvent> deferredEventsList;
	private Block behavior;
	/**
	 * Owning process declaration; it is set by callers and left out of equality.
	 */
	private ProcessDecl parent;

	public Transition()
	{
		deferredEventsList = new ArrayList<DeferredEvent>();
	}

	public State getFrom()
	{
		return from;
	}

	public void setFrom(State newValue)
	{
		if (from == null ? newValue != null : !from.equals(newValue))
		{
			from = newValue;
		}
	}

	public List<DeferredEvent> getDeferredEventsList()
	{
		return Collections.unmodifiableList(deferredEventsList);
	}

	public int getDeferredEventsCount()
	{
		return deferredEventsList.size();
	}

	/**
	 * Yields null for an index below 0 or at or past the count instead of throwing.
	 */
	public DeferredEvent getDeferredEvents(int index)
	{
		if (index < 0 || index >= this.getDeferredEventsCount())
		{
			return null;
		}
		else
		{
			return deferredEventsList.get(index);
		}
	}

	public void addDeferredEvents(DeferredEvent newValue)
	{
		this.addDeferredEvents(this.getDeferredEventsCount(), newValue);
	}

	public void addDeferredEvents(int index, DeferredEvent newValue)
	{
		deferredEventsList.add(index, newValue);
	}

	public DeferredEvent setDeferredEvents(int index, DeferredEvent newValue)
	{
		return deferredEventsList.set(index, newValue);
	}

	/**
	 * Appends in the collection's iteration order, each element at the current end of the list.
	 */
	public void addAllDeferredEvents(Collection<DeferredEvent> toAddList)
	{
		for (DeferredEvent newValue : toAddList)
		{
			this.addDeferredEvents(this.getDeferredEventsCount(), newValue);
		}
	}

	/**
	 * Uses equals, so the first structurally equal deferred event is removed even if it is a
	 * different instance; with no match the list is unchanged.
	 */
	public void removeDeferredEvents(DeferredEvent value)
	{
		int index = deferredEventsList.indexOf(value);
		if (index >= 0)
		{
			this.removeDeferredEvents(index);
		}
	}

	public void removeDeferredEvents(int index)
	{
		deferredEventsList.remove(index);
	}

	public Block getBehavior()
	{
		return behavior;
	}
	
	public void setBehavior(Block newValue)
	{
		if (behavior == null ? newValue != null : !behavior.equals(newValue))
		{
			behavior = newValue;
		}
	}

	public ProcessDecl getParent()
	{
		return parent;
	}
	
	public void setParent(ProcessDecl newValue)
	{
		if (parent == null ? newValue != null : !parent.equals(newValue))
		{
			parent = newValue;
		}
	}
	
	public void accept(ABCDVisitor visitor) {
		visitor.visitTransition(this);
	}
	
	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof Transition)) {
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
		if(!this.equalsFeatures((Transition)that, cache)) {
			return false;
		}
		return true;
	}
	
	/**
	 * The source state and the parent are not compared, and behavior must be set on this side.
	 * Lists of two and three deferred events fail at the size check; equal lists then leave the
	 * result to the behavior blocks.
	 */
	protected boolean equalsFeatures(Transition that, IdentityHashMap<Object, Object> cache) {
		int l1size = 0;
		int l2size = 0;
		if(this.deferredEventsList != null) {
			if(that.deferredEventsList == null) {
				return false;
			}
			l1size = this.deferredEventsList.size();
			l2size = that.deferredEventsList.size();
			if (l1size != l2size) {
				return false;
			}
			for (int i = 0; i < l1size; i++) {
				if(!this.deferredEventsList.get(i).equalsCached(that.deferredEventsList.get(i), cache)) {
					return false;
				}
			}
		}
		if(!behavior.equalsCached(that.behavior, cache)) {
			return false;
		}
		return true;
	}
}
