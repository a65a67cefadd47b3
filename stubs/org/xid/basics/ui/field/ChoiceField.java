// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/** One value chosen in a range. */
public class ChoiceField<T> extends AbstractField {
	protected List<T> range = new ArrayList<T>();
	protected T value;
	private Combo combo;

	public ChoiceField(String label, int style) {
		super(label, style);
	}

	public ChoiceField(String label, T value, List<T> range, int style) {
		super(label, style);
		this.value = value;
		this.range = new ArrayList<T>(range);
	}

	public String getText(T element) {
		return String.valueOf(element);
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		createLabel(parent);
		createInfo(parent);
		combo = new Combo(parent, SWT.READ_ONLY | SWT.DROP_DOWN);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, fieldHorizontalSpan(), 1));
		combo.addListener(SWT.Selection, e -> {
			T old = value;
			value = combo.getSelectionIndex() < 0 ? null : range.get(combo.getSelectionIndex());
			notificationSupport.fireValueNotification(1, "value", value, old);
		});
		attachFieldToWidget(combo);
		createMenu(combo);
		fireWidgetCreation(combo);
		createButtonBar(parent);
		refreshCombo();
	}

	private void refreshCombo() {
		if (combo == null || combo.isDisposed())
			return;
		combo.removeAll();
		for (T element : range)
			combo.add(getText(element));
		if (range.contains(value))
			combo.select(range.indexOf(value));
	}

	@Override
	public boolean activate() {
		return combo != null && combo.setFocus();
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		T old = this.value;
		this.value = value;
		refreshCombo();
		notificationSupport.fireValueNotification(2, "value", value, old);
	}

	public void setRange(List<T> range) {
		this.range = range == null ? new ArrayList<T>() : new ArrayList<T>(range);
		refreshCombo();
	}
}
