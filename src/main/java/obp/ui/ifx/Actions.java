/*
 * Builds the menu tree and commands of the IFx user interface. Each one is created lazily on the
 * first getter call and then kept, so later calls return the same instance. Menu holds File,
 * System and View containers, and every command delegates its work to the IFxUI passed in. The
 * getVisibility overrides read that object's current state, so Remove Observer, Explore, Clean and
 * Stop follow the selection and the work in progress.
 */
package obp.ui.ifx;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.FileDialog;
import org.xid.basics.Basics;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldDialog;

public class Actions {

	private IFxUI ifxUI;

	public Actions(IFxUI ifxUI) {
		this.ifxUI = ifxUI;
	}

	private Action separatorAction;

	/**
	 * One separator instance is reused wherever a container needs one.
	 */
	public Action getSeparatorAction() {
		if (separatorAction == null)
			separatorAction = new Action.Stub(27);
		return separatorAction;
	}

	private Action menuAction;

	public Action getMenuAction() {
		if (menuAction == null)
			menuAction = new Action.Container("Menu", new Action[] { getFileAction(), getSystemAction(),
					getViewAction(), });
		return menuAction;
	}

	private Action fileAction;

	public Action getFileAction() {
		if (fileAction == null) {
			// On Mac the File container omits Preferences and Quit.
			if (Basics.isMac())
				fileAction = new Action.Container("File", new Action[] { getOpenSystemAction(), getSeparatorAction(),
						getOpenObserverAction(), getRemoveObserverAction() });
			else
				fileAction = new Action.Container("File", new Action[] { getOpenSystemAction(), getSeparatorAction(),
						getOpenObserverAction(), getRemoveObserverAction(), getSeparatorAction(), getPreferencesAction(),
						getSeparatorAction(), getQuitAction() });
		}
		return fileAction;
	}

	private Action openSystemAction;

	public Action getOpenSystemAction() {
		if (openSystemAction == null) {
			openSystemAction = new Action.Stub("Open System\u2026", getImage("eclipse/open_edit.gif")) {

				@Override
				public int run(ActionMonitor monitor) {
					FileDialog dialog = new FileDialog(ifxUI.getShell(), SWT.OPEN);
					dialog.setFilterNames(new String[] { "IF System" });
					dialog.setFilterExtensions(new String[] { "*.if" });
					// A null file name means the dialog was cancelled, giving 2. A missing or
					// unreadable file gives 3, and 1 follows a successful load.
					String filename = dialog.open();
					if (filename == null)
						return 2;
					else {
						File file = new File(filename);
						if (file.exists() && file.canRead()) {
							ifxUI.setSystemFile(file);
							ifxUI.log("IF file '" + file.getPath() + "' loaded.\n");
							return 1;
						}
					}
					return 3;
				}

			};
		}
		return openSystemAction;
	}

	private Action openObserverAction;

	public Action getOpenObserverAction() {
		if (openObserverAction == null) {
			openObserverAction = new Action.Stub("Open Observer\u2026", getImage("eclipse/open_edit.gif")) {

				@Override
				public int run(ActionMonitor monitor) {
					FileDialog dialog = new FileDialog(ifxUI.getShell(), SWT.OPEN);
					dialog.setFilterNames(new String[] { "IF Observer" });
					dialog.setFilterExtensions(new String[] { "*.oif" });
					String filename = dialog.open();
					if (filename == null)
						return 2;
					else {
						File file = new File(filename);
						if (file.exists() && file.canRead()) {
							// The new observer is also selected, which makes Remove Observer
							// visible for it.
							ifxUI.addObserverFile(file);
							ifxUI.selectObserver(file);
							ifxUI.log("IF observer file '" + file.getPath() + "' loaded.\n");
							return 1;
						}
					}
					return 3;
				}

			};
		}
		return openObserverAction;
	}

	private Action removeObserverAction;

	public Action getRemoveObserverAction() {
		if (removeObserverAction == null) {
			removeObserverAction = new Action.Stub("Remove Observer", getImage("eclipse/delete_edit.gif")) {

				@Override
				public int getVisibility() {
					// Shown only while an observer is selected, which run relies on when it reads
					// that selection.
					return ifxUI.getSelectedObserver() == null ? 2 : 1;
				}

				@Override
				public int run(ActionMonitor monitor) {
					File file = ifxUI.getSelectedObserver();
					ifxUI.removeObserverFile(file);
					ifxUI.log("IF observer file '" + file.getPath() + "' removed.\n");
					return 1;
				}

			};
		}
		return removeObserverAction;
	}

	private Action preferencesAction;

	public Action getPreferencesAction() {
		if (preferencesAction == null) {
			preferencesAction = new Action.Stub("Preferences") {

				@Override
				public int run(ActionMonitor monitor) {
					// A fresh controller edits the current configuration in a dialog with a single
					// Ok button, and the action always returns 1.
					IFxConfigurationController configurationController = new IFxConfigurationController(ifxUI.getShell());
					configurationController.setSubject(ifxUI.getIfxConfiguration());
					FieldDialog dialog = new FieldDialog(ifxUI.getShell(), "IFxUI", "IFx Configuration", 6, configurationController);
					dialog.setButtonLabel(new String[] { "Ok" });
					dialog.open();
					return 1;
				}

			};
		}
		return preferencesAction;
	}

	private Action quitAction;

	public Action getQuitAction() {
		if (quitAction == null) {
			quitAction = new Action.Stub("Quit IFxUI") {

				@Override
				public int run(ActionMonitor monitor) {
					// Disposing the interface's shell closes its window.
					ifxUI.getShell().dispose();
					return 1;
				}
			};
		}
		return quitAction;
	}

	private Action systemAction;

	public Action getSystemAction() {
		if (systemAction == null)
			systemAction = new Action.Container("System", new Action[] { getExploreSystemAction(), getCleanAction(),
					getSeparatorAction(), getStopAction() });
		return systemAction;
	}

	private Action exploreSystemAction;

	public Action getExploreSystemAction() {
		if (exploreSystemAction == null) {
			exploreSystemAction = new Action.Stub("Explore") {

				@Override
				public int getVisibility() {
					// Visibility tracks ifxUI state: Explore and Clean appear only when it allows
					// them, and Stop only while work runs.
					return ifxUI.canExplore() ? 1 : 2;
				}

				@Override
				public int run(ActionMonitor monitor) {
					ifxUI.explore();
					return 1;
				}

			};

		}
		return exploreSystemAction;
	}

	private Action cleanAction;

	public Action getCleanAction() {
		if (cleanAction == null) {
			cleanAction = new Action.Stub("Clean") {

				@Override
				public int getVisibility() {
					return ifxUI.canClean() ? 1 : 2;
				}

				@Override
				public int run(ActionMonitor monitor) {
					ifxUI.clean();
					return 1;
				}

			};

		}
		return cleanAction;
	}

	private Action stopAction;

	public Action getStopAction() {
		if (stopAction == null) {
			stopAction = new Action.Stub("Stop") {

				@Override
				public int getVisibility() {
					return ifxUI.isWorking() ? 1 : 2;
				}

				@Override
				public int run(ActionMonitor monitor) {
					ifxUI.stopCurrentAction();
					return 1;
				}

			};

		}
		return stopAction;
	}

	private Action viewAction;

	public Action getViewAction() {
		if (viewAction == null)
			viewAction = new Action.Container("View", new Action[] { getClearConsoleAction(), getPrintVersionAction() });
		return viewAction;

	}

	private Action printVersionAction;

	public Action getPrintVersionAction() {
		if (printVersionAction == null) {
			printVersionAction = new Action.Stub("Print Version") {

				@Override
				public int run(ActionMonitor monitor) {
					ifxUI.printVersion();
					return 1;
				}

			};
		}
		return printVersionAction;
	}

	private Action clearConsoleAction;

	public Action getClearConsoleAction() {
		if (clearConsoleAction == null) {
			clearConsoleAction = new Action.Stub("Clear console", 10) {

				@Override
				public int run(ActionMonitor monitor) {
					ifxUI.clearConsole();
					return 1;
				}
			};
		}
		return clearConsoleAction;
	}

	// -- Resources

	public Image getImage(String filename) {
		// Images come from the interface's shared resources by relative path.
		return ifxUI.getResources().getImage(filename);
	}

	// -- Utils

	public static String loadContents(File file) {
		// Delegates to the project's file helper.
		return obp.util.FileUtil.loadContents(file);
	}

}
