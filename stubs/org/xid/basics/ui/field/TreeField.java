// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

/** A tree over the given roots, children from getChildren; fires "selection". */
public class TreeField<T> extends AbstractField {
	private List<? extends T> value = new ArrayList<T>();
	private T selection;
	private int nbLines = 5;
	private Tree tree;

	public TreeField(String label, int style) {
		super(label, style);
	}

	public String getText(T element) {
		return String.valueOf(element);
	}

	public List<T> getChildren(T element) {
		return Collections.emptyList();
	}

	public T getParent(T element) {
		return null;
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		createLabel(parent);
		createInfo(parent);
		tree = new Tree(parent, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, fieldHorizontalSpan(), 1);
		data.heightHint = nbLines * tree.getItemHeight();
		tree.setLayoutData(data);
		tree.addListener(SWT.Selection, e -> {
			@SuppressWarnings("unchecked")
			T element = (T) e.item.getData();
			selection = element;
			notificationSupport.fireValueNotification(1, "selection", element, null);
		});
		attachFieldToWidget(tree);
		createMenu(tree);
		fireWidgetCreation(tree);
		createButtonBar(parent);
		refresh();
	}

	/** Rebuilds the items from the roots (the list given to setValue, read again). */
	public void refresh() {
		if (tree == null || tree.isDisposed())
			return;
		tree.removeAll();
		for (T root : value)
			createItem(tree, root);
	}

	private void createItem(Widget parent, T element) {
		TreeItem item = parent instanceof Tree ? new TreeItem((Tree) parent, SWT.NONE) : new TreeItem((TreeItem) parent, SWT.NONE);
		item.setData(element);
		item.setText(getText(element));
		for (T child : getChildren(element))
			createItem(item, child);
		item.setExpanded(true);
		if (element.equals(selection))
			tree.setSelection(item);
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return true;
	}

	@SuppressWarnings("unchecked")
	public List<T> getValue() {
		return (List<T>) value;
	}

	public void setValue(List<? extends T> value) {
		this.value = value == null ? new ArrayList<T>() : value;
		refresh();
		notificationSupport.fireValueNotification(2, "value", value, null);
	}

	public T getSingleSelection() {
		return selection;
	}

	public void setSingleSelection(T selection) {
		this.selection = selection;
		refresh();
		notificationSupport.fireValueNotification(2, "selection", selection, null);
	}

	public void setNbLines(int nbLines) {
		this.nbLines = nbLines;
	}
}
