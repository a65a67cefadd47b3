// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/** A list with one selected element; style bit 128 adds check boxes. */
public class ListField<T> extends AbstractField {
	private List<T> value = new ArrayList<T>();
	private final List<T> checked = new ArrayList<T>();
	private T selection;
	private int nbLines = 5;
	private Table table;

	public ListField(String label, int style) {
		super(label, style);
	}

	public String getText(T element) {
		return String.valueOf(element);
	}

	public Image getImage(T element) {
		return null;
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		createLabel(parent);
		createInfo(parent);
		table = new Table(parent, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.FULL_SELECTION | ((style & 128) != 0 ? SWT.CHECK : 0));
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, fieldHorizontalSpan(), 1);
		data.heightHint = nbLines * table.getItemHeight();
		table.setLayoutData(data);
		table.addListener(SWT.Selection, e -> {
			@SuppressWarnings("unchecked")
			T element = (T) e.item.getData();
			if (e.detail == SWT.CHECK) {
				checked.remove(element);
				if (((TableItem) e.item).getChecked())
					checked.add(element);
				notificationSupport.fireValueNotification(1, "value", value, value);
			} else {
				selection = element;
				notificationSupport.fireValueNotification(1, "selection", element, null);
			}
		});
		attachFieldToWidget(table);
		createMenu(table);
		fireWidgetCreation(table);
		createButtonBar(parent);
		refreshTable();
	}

	private void refreshTable() {
		if (table == null || table.isDisposed())
			return;
		table.removeAll();
		for (T element : value) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setData(element);
			item.setText(getText(element));
			item.setImage(getImage(element));
			item.setChecked(checked.contains(element));
			if (element.equals(selection))
				table.setSelection(item);
		}
	}

	@Override
	public boolean activate() {
		return table != null && table.setFocus();
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return true;
	}

	public List<T> getValue() {
		return value;
	}

	/** null clears the list. */
	public void setValue(List<T> value) {
		this.value = value == null ? new ArrayList<T>() : value;
		if (!this.value.contains(selection))
			selection = null;
		checked.retainAll(this.value);
		refreshTable();
		notificationSupport.fireValueNotification(2, "value", value, null);
	}

	public T getSingleSelection() {
		return selection;
	}

	public void setSingleSelection(T selection) {
		this.selection = selection;
		refreshTable();
		notificationSupport.fireValueNotification(2, "selection", selection, null);
	}

	public List<T> getChecked() {
		return new ArrayList<T>(checked);
	}

	public void setNbLines(int nbLines) {
		this.nbLines = nbLines;
	}
}
