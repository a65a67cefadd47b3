/*
 * Contract for elements that hold an ordered, indexed list of CaseItem children, together with the
 * accept and equalsCached hooks the model uses; CaseStmt implements it.
 */
package org.tortazo.ABCD.model.statements;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Element;

public interface ElementWithCaseItems extends Element {
	List<CaseItem> getItemsList();

	int getItemsCount();

	CaseItem getItems(int index);

	void addItems(CaseItem newValue);

	void addItems(int index, CaseItem newValue);

	void addAllItems(Collection<CaseItem> toAddList);

	CaseItem setItems(int index, CaseItem newValue);

	void removeItems(CaseItem value);

	void removeItems(int index);

	void accept(ABCDVisitor visitor);

	/**
	 * Callers pass one cache through a whole comparison, so shared nodes keep a single pairing.
	 */
	boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache);
}
