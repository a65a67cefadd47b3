// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.xid.basics.Basics;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;

public final class PlatformUtil {
	private PlatformUtil() { }

	/** On macOS, hooks About and Preferences of the application menu; does nothing elsewhere. */
	public static void registerCocoaNameAboutAndPreference(String appName, final Action about, final Action preferences) {
		if (!Basics.isMac())
			return;
		Display.setAppName(appName);
		Menu menu = Display.getDefault().getSystemMenu();
		if (menu == null)
			return;
		for (MenuItem item : menu.getItems()) {
			final Action action = item.getID() == SWT.ID_ABOUT ? about : item.getID() == SWT.ID_PREFERENCES ? preferences : null;
			if (item.getID() == SWT.ID_PREFERENCES)
				item.setEnabled(preferences != null);
			if (action != null)
				item.addListener(SWT.Selection, e -> action.run(ActionMonitor.empty));
		}
	}
}
