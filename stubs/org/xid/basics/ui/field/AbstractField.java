// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.notification.NotificationSupport;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.action.ActionExecuter;
import org.xid.basics.ui.action.ActionManager;

/** Label, diagnostic marker, widget and button bar of one value. */
public abstract class AbstractField implements Field {
	protected NotificationSupport notificationSupport = new NotificationSupport(this);
	protected List<Action> actions = new ArrayList<Action>();
	protected Composite buttonBar;
	protected final int style;

	private final String label;
	private final List<Control> controls = new ArrayList<Control>();
	private Field parent;
	private ActionExecuter executer;
	private ActionManager actionManager;
	private Label info;
	private boolean enable = true;
	private String tooltip;

	protected AbstractField(String label, int style) {
		this.label = label;
		this.style = style;
	}

	public void createWidget(Composite parent) {
		controls.clear();
	}

	protected void createLabel(Composite parent) {
		Label widget = new Label(parent, SWT.NONE);
		if (label != null)
			widget.setText(label);
		widget.setLayoutData(new GridData(SWT.LEFT, grabExcessVerticalSpace() ? SWT.TOP : SWT.CENTER, false, false));
		fireWidgetCreation(widget);
	}

	protected void createInfo(Composite parent) {
		info = new Label(parent, SWT.NONE);
		GridData data = new GridData(SWT.CENTER, grabExcessVerticalSpace() ? SWT.TOP : SWT.CENTER, false, false);
		data.widthHint = 12;
		info.setLayoutData(data);
	}

	protected void createButtonBar(Composite parent) {
		if (hasActionsStyled(Action.BUTTON)) {
			buttonBar = getActionManager().createButtonBar(parent, SWT.HORIZONTAL, actions);
			buttonBar.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		}
	}

	/** A context menu with the actions styled for menus. */
	protected void createMenu(Control control) {
		if (hasActionsStyled(Action.MENU)) {
			Menu menu = new Menu(control);
			getActionManager().attachMenu(menu, actions, Action.MENU);
			control.setMenu(menu);
		}
	}

	protected void attachFieldToWidget(Control control) {
		control.setData(this);
	}

	/** The control follows the enable state and tooltip of the field. */
	protected void fireWidgetCreation(Control control) {
		controls.add(control);
		control.setEnabled(enable);
		control.setToolTipText(getTooltip());
	}

	/** Columns of the value widget: the button bar takes the last one when present. */
	protected int fieldHorizontalSpan() {
		return hasActionsStyled(Action.BUTTON) ? 1 : 2;
	}

	protected boolean hasActionsStyled(int style) {
		for (Action action : actions)
			if ((action.getStyle() & style) != 0)
				return true;
		return false;
	}

	protected ActionManager getActionManager() {
		if (actionManager == null)
			actionManager = new ActionManager(this);
		return actionManager;
	}

	/** A whole row of a 4-column grid. */
	protected static GridData rowData(boolean grabVertical) {
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, grabVertical);
		data.horizontalSpan = 4;
		return data;
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public void addListener(NotificationListener listener) {
		notificationSupport.addListener(listener);
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
		for (Control control : controls)
			if (!control.isDisposed())
				control.setEnabled(enable);
		getActionManager().refresh();
	}

	public boolean isEnable() {
		return enable;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public String getTooltip() {
		return tooltip;
	}

	public boolean activate() {
		return false;
	}

	public boolean grabExcessVerticalSpace() {
		return false;
	}

	public Diagnostic getDiagnostic() {
		return null;
	}

	public String getLabel() {
		return label;
	}

	public Field getParent() {
		return parent;
	}

	public void setParent(Field parent) {
		this.parent = parent;
	}

	public ActionExecuter getActionExecuter() {
		if (executer != null)
			return executer;
		return parent != null ? parent.getActionExecuter() : ActionExecuter.DEFAULT_EXECUTER;
	}

	public void setActionExecuter(ActionExecuter executer) {
		this.executer = executer;
	}

	public Diagnostic validate() {
		Diagnostic diagnostic = getDiagnostic();
		if (info != null && !info.isDisposed()) {
			info.setText(diagnostic == null ? "" : diagnostic.getLevel() >= 2 ? "\u2716" : "!");
			info.setForeground(info.getDisplay().getSystemColor(diagnostic != null && diagnostic.getLevel() >= 2 ? SWT.COLOR_RED : SWT.COLOR_DARK_YELLOW));
			info.setToolTipText(diagnostic == null ? null : diagnostic.getMessage());
		}
		for (Control control : controls)
			if (!control.isDisposed())
				control.setToolTipText(getTooltip());
		getActionManager().refresh();
		return diagnostic;
	}
}
