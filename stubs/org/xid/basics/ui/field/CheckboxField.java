// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class CheckboxField extends AbstractField {
	private boolean value;
	private Button button;

	public CheckboxField(String label) {
		super(label, 0);
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		createLabel(parent);
		createInfo(parent);
		button = new Button(parent, SWT.CHECK);
		button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, fieldHorizontalSpan(), 1));
		button.setSelection(value);
		button.addListener(SWT.Selection, e -> {
			value = button.getSelection();
			notificationSupport.fireValueNotification(1, "value", value, !value);
		});
		attachFieldToWidget(button);
		createMenu(button);
		fireWidgetCreation(button);
		createButtonBar(parent);
	}

	@Override
	public boolean activate() {
		return button != null && button.setFocus();
	}

	public boolean getValue() {
		return value;
	}

	public void setValue(boolean value) {
		boolean old = this.value;
		this.value = value;
		if (button != null && !button.isDisposed())
			button.setSelection(value);
		notificationSupport.fireValueNotification(2, "value", value, old);
	}
}
