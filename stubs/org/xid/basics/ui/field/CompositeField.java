// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.xid.basics.error.Diagnostic;

/**
 * Fields one below the other; style 16 draws the title as a group. Notifications of the fields inside are sent on,
 * enabling and validation go down.
 */
public class CompositeField extends AbstractField {
	protected final List<Field> fields = new ArrayList<Field>();

	public CompositeField(Field... fields) {
		this(null, 0, fields);
	}

	public CompositeField(String title, Field... fields) {
		this(title, 0, fields);
	}

	public CompositeField(String title, int style, Field... fields) {
		super(title, style);
		for (Field field : fields)
			addField(field);
	}

	protected void addField(Field field) {
		fields.add(field);
		field.setParent(this);
		field.addListener(notification -> notificationSupport.fire(notification));
	}

	/** A 4-column grid filling the parent's row. */
	protected static Composite createGrid(Composite parent, boolean group, String title, boolean grabVertical) {
		Composite composite;
		if (group) {
			composite = new Group(parent, SWT.NONE);
			if (title != null)
				((Group) composite).setText(title);
		} else {
			composite = new Composite(parent, SWT.NONE);
		}
		GridLayout layout = new GridLayout(4, false);
		if (!group)
			layout.marginWidth = layout.marginHeight = 0;
		composite.setLayout(layout);
		composite.setLayoutData(rowData(grabVertical));
		return composite;
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		Composite composite = createGrid(parent, (style & 16) != 0, getLabel(), grabExcessVerticalSpace());
		for (Field field : fields)
			field.createWidget(composite);
		createButtonBar(composite);
	}

	@Override
	protected void createButtonBar(Composite parent) {
		super.createButtonBar(parent);
		if (buttonBar != null)
			buttonBar.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 4, 1));
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		for (Field field : fields)
			if (field.grabExcessVerticalSpace())
				return true;
		return false;
	}

	@Override
	public boolean activate() {
		for (Field field : fields)
			if (field.activate())
				return true;
		return false;
	}

	@Override
	public Diagnostic getDiagnostic() {
		for (Field field : fields) {
			Diagnostic diagnostic = field.getDiagnostic();
			if (diagnostic != null)
				return diagnostic;
		}
		return null;
	}

	@Override
	public Diagnostic validate() {
		Diagnostic first = null;
		for (Field field : fields) {
			Diagnostic diagnostic = field.validate();
			if (first == null)
				first = diagnostic;
		}
		getActionManager().refresh();
		return first;
	}

	@Override
	public void setEnable(boolean enable) {
		super.setEnable(enable);
		for (Field field : fields)
			field.setEnable(enable);
	}
}
