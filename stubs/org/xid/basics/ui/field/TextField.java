// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.Validator;

/** A text; style bits 1 read-only, 2 several lines. The value is null when empty. */
public class TextField extends AbstractField {
	private String value;
	private int nbLines = 1;
	private Validator<String> validator;
	private Text text;
	private boolean updating;

	public TextField(String label) {
		this(label, 0);
	}

	public TextField(String label, int style) {
		super(label, style);
		if ((style & 2) != 0)
			nbLines = 5;
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		createLabel(parent);
		createInfo(parent);
		boolean multi = nbLines > 1;
		text = new Text(parent, SWT.BORDER | (multi ? SWT.MULTI | SWT.V_SCROLL | SWT.WRAP : SWT.SINGLE) | ((style & 1) != 0 ? SWT.READ_ONLY : 0));
		GridData data = new GridData(SWT.FILL, multi ? SWT.FILL : SWT.CENTER, true, multi, fieldHorizontalSpan(), 1);
		if (multi)
			data.heightHint = nbLines * text.getLineHeight();
		text.setLayoutData(data);
		if (value != null)
			text.setText(value);
		text.addListener(SWT.Modify, e -> {
			if (!updating) {
				value = text.getText().isEmpty() ? null : text.getText();
				notificationSupport.fireValueNotification(1, "value", value, null);
			}
		});
		attachFieldToWidget(text);
		createMenu(text);
		fireWidgetCreation(text);
		createButtonBar(parent);
	}

	@Override
	public boolean activate() {
		return text != null && text.setFocus();
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return nbLines > 1;
	}

	@Override
	public Diagnostic getDiagnostic() {
		return validator != null && !validator.isValid(value) ? validator.getDiagnostic() : null;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		String old = this.value;
		this.value = value == null || value.isEmpty() ? null : value;
		if (text != null && !text.isDisposed() && !text.getText().equals(value == null ? "" : value)) {
			updating = true;
			text.setText(value == null ? "" : value);
			updating = false;
		}
		notificationSupport.fireValueNotification(2, "value", this.value, old);
	}

	/** 0 when the text is no integer. */
	public int getIntValue() {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public void setIntValue(int value) {
		setValue(Integer.toString(value));
	}

	public void setNbLines(int nbLines) {
		this.nbLines = nbLines;
	}

	public void setValidator(Validator<String> validator) {
		this.validator = validator;
	}

	public void refreshButtonBar() {
		getActionManager().refresh();
	}
}
