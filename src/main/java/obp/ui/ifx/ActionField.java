/*
 * Field that shows only its label, its info and a vertical bar of its action buttons; activate
 * returns false.
 */
package obp.ui.ifx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.xid.basics.ui.field.AbstractField;

public class ActionField extends AbstractField {

	// -- Constructor

	public ActionField() {
		this(null, SWT.MULTI);
	}

	public ActionField(String label, int style) {
		super(label, style);
	}

	public boolean activate() {
		return false;
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		createLabel(parent);
		createInfo(parent);
		createButtonBar(parent);
	}

	@Override
	protected void createButtonBar(Composite parent) {
		// The bar is built only when hasActionsStyled(16) holds. It spans two grid columns and
		// reports each button through fireWidgetCreation.
		if (hasActionsStyled(16)) {
			buttonBar = getActionManager().createButtonBar(parent, SWT.VERTICAL, actions);
			buttonBar.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 2, 1));
			for(Control child: buttonBar.getChildren())
				fireWidgetCreation(child);
		}
	}

}
