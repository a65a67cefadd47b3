// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.controller;

import org.eclipse.swt.widgets.Composite;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.notification.NotificationSupport;
import org.xid.basics.ui.action.ActionExecuter;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;

/**
 * Glue between a subject and its fields. Used as a Field, it creates its fields once, listens to them and refreshes
 * them when its widgets are created.
 */
public abstract class Controller<T> implements Field {
	protected T subject;
	private final NotificationSupport notificationSupport = new NotificationSupport(this);
	private CompositeField fields;
	private Field parent;
	private ActionExecuter executer;

	public T getSubject() {
		return subject;
	}

	public void setSubject(T subject) {
		this.subject = subject;
	}

	public abstract CompositeField createFields();

	public abstract void refreshFields();

	/** Called when the user changed a field; true when the fields must be refreshed. */
	public boolean updateSubject(Field field) {
		return false;
	}

	public NotificationListener createListener(ActionExecuter executer) {
		return notification -> {
			if (notification.type == 1 && notification.getSource() instanceof Field && updateSubject((Field) notification.getSource()))
				refreshFields();
		};
	}

	private CompositeField getFields() {
		if (fields == null) {
			fields = createFields();
			fields.setParent(this);
			fields.addListener(createListener(getActionExecuter()));
			fields.addListener(notification -> notificationSupport.fire(notification));
		}
		return fields;
	}

	public void createWidget(Composite parent) {
		getFields().createWidget(parent);
		refreshFields();
	}

	public boolean activate() {
		return getFields().activate();
	}

	public boolean grabExcessVerticalSpace() {
		return getFields().grabExcessVerticalSpace();
	}

	public Diagnostic getDiagnostic() {
		return getFields().getDiagnostic();
	}

	public void addListener(NotificationListener listener) {
		notificationSupport.addListener(listener);
	}

	public void setEnable(boolean enable) {
		getFields().setEnable(enable);
	}

	public boolean isEnable() {
		return getFields().isEnable();
	}

	public String getLabel() {
		return getFields().getLabel();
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
		return getFields().validate();
	}
}
