// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field.text;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.xid.basics.ui.field.AbstractField;

/** A multi-line source text. */
public class SourceCodeField extends AbstractField {
	private String value;
	private StyledText text;
	private boolean updating;

	public SourceCodeField(SourceCode sourceCode) {
		super(null, 0);
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		text = new StyledText(parent, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1));
		if (value != null)
			text.setText(value);
		text.addListener(SWT.Modify, e -> {
			if (!updating) {
				value = text.getText().isEmpty() ? null : text.getText();
				notificationSupport.fireValueNotification(1, "value", value, null);
			}
		});
		attachFieldToWidget(text);
		fireWidgetCreation(text);
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return true;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		if (text != null && !text.isDisposed()) {
			updating = true;
			text.setText(value == null ? "" : value);
			updating = false;
		}
		notificationSupport.fireValueNotification(2, "value", value, null);
	}
}
