/*
 * Models a case statement as one selector expression plus an ordered list of case items, edited
 * through the ElementWithCaseItems operations. Equality is structural: the selector is compared
 * first, then the items pairwise in order.
 */
package org.tortazo.ABCD.model.statements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class CaseStmt implements Statement, ElementWithCaseItems {
	private Expression expression;
	private final List<CaseItem> itemsList = new ArrayList<CaseItem>();

	public Expression getExpression() { return expression; }

	public void setExpression(Expression newValue) {
		if (expression == null ? newValue != null : !expression.equals(newValue)) {
			expression = newValue;
		}
	}

	/**
	 * A read-only view that reflects later additions and removals.
	 */
	public List<CaseItem> getItemsList() { return Collections.unmodifiableList(itemsList); }
	public int getItemsCount() { return itemsList.size(); }

	public CaseItem getItems(int index) {
		// Indices outside 0 to count minus one return null rather than throwing, unlike setItems
		// and removeItems(int).
		if (index >= 0 && index < getItemsCount()) {
			return itemsList.get(index);
		}
		return null;
	}

	public void addItems(CaseItem newValue) {
		addItems(getItemsCount(), newValue);
	}

	public void addItems(int index, CaseItem newValue) {
		itemsList.add(index, newValue);
	}

	public CaseItem setItems(int index, CaseItem newValue) {
		return itemsList.set(index, newValue);
	}

	/**
	 * Items are appended one by one in the collection's iteration order.
	 */
	public void addAllItems(Collection<CaseItem> toAddList) {
		for (CaseItem newValue: toAddList) {
			addItems(getItemsCount(), newValue);
		}
	}

	public void removeItems(CaseItem value) {
		// Lookup uses the items' structural equals, so the first item equal to value is removed,
		// not necessarily that instance.
		int index = itemsList.indexOf(value);
		if (index >= 0) {
			removeItems(index);
		}
	}

	public void removeItems(int index) {
		itemsList.remove(index);
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitCaseStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof CaseStmt)) {
			return false;
		}
			
		// The cache maps an object to the counterpart it was already matched with, and an earlier
		// pairing decides the result instead of a new comparison.
		Object o1 = cache.get(this);
		if (o1 != null) {
			return o1 == that;
		}
		Object o2 = cache.get(that);
		if (o2 != null) {
			return o2 == this;
		}
			
		if (!equalsFeatures((CaseStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(CaseStmt that, IdentityHashMap<Object, Object> cache) {
		int l1size = 0;
		int l2size = 0;
		if (!expression.equalsCached(that.expression, cache)) {
			return false;
		}
		// Item lists of different length are unequal. Equal lengths compare item i with item i, so
		// the same items in another order are unequal.
		l1size = itemsList.size();
		l2size = that.itemsList.size();
		if (l1size != l2size) {
			return false;
		}
		for (int i = 0; i < l1size; i++) {
			if (!itemsList.get(i).equalsCached(that.itemsList.get(i), cache)) {
				return false;
			}
		}
		
		return true;
	}
}
