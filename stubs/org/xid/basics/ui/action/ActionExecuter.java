// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.action;

import org.xid.basics.progress.ActionMonitor;

/** Runs the actions chosen in buttons and menus. */
public interface ActionExecuter {
	void executeAction(Action action);

	ActionExecuter DEFAULT_EXECUTER = new Stub();

	/** Runs an enabled action; a failure goes to error. */
	public static class Stub implements ActionExecuter {
		public void executeAction(Action action) {
			if (action.getVisibility() == 1 && action.run(ActionMonitor.empty) == 3)
				error(action);
		}

		public void error(Action action) { }
	}
}
