// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import org.eclipse.swt.widgets.Composite;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.ui.action.ActionExecuter;

/** A part of a form; it puts its widgets in the 4 columns (label, marker, widget, buttons) of its parent. */
public interface Field {
	void createWidget(Composite parent);

	boolean activate();

	boolean grabExcessVerticalSpace();

	/** null when valid. */
	Diagnostic getDiagnostic();

	void addListener(NotificationListener listener);

	void setEnable(boolean enable);

	boolean isEnable();

	String getLabel();

	Field getParent();

	void setParent(Field parent);

	/** Own executer, else the parent's, else the default one. */
	ActionExecuter getActionExecuter();

	void setActionExecuter(ActionExecuter executer);

	/** Refreshes markers and buttons of this field and the fields inside; gives the first diagnostic. */
	Diagnostic validate();
}
