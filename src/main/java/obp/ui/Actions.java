/*
 * Builds the application's menu actions and the small buttons that dialogs attach to their fields,
 * all working on the OBP window and the model it supplies. Menu entries are created lazily: each
 * getter caches its action in a field, so repeated calls and the nested containers share one
 * instance. The menu tree is Menu, then File, Program and View. Field-bound factories such as "+",
 * "-", "^" and "v" instead build a fresh action on every call. Each run returns 2 when a dialog is
 * cancelled, 3 when a single chosen file cannot be read, and 1 otherwise; getVisibility returns 1
 * when the action applies and 2 when it does not.
 */
package obp.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import obp.OBPModel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.FileDialog;
import org.xid.basics.Basics;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldDialog;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.TextField;

public class Actions {

	private final OBP ui;
	private final OBPModel model;
	
	private Action separatorAction;
	private Action menuAction;
	private Action fileAction;
	private Action openCdlAction;
	private Action openCCSLAction;

	private Action openProgramFileAction;
	private Action exportAction;
	private Action exportScrambledProgramAction;
	private Action exportCdlAction;
	private Action clearCdlAction;
	private Action clearProgramListAction;
	private Action preferencesAction;
	private Action quitAction;

	private Action programAction;
	private Action verifyAction;
	private Action simulateAction;
	private Action stopAction;

	private Action viewAction;
	private Action showProgramSourceAction;
	private Action useDescriptionCommentAction;
	private Action clearConsoleAction;

	public Actions(final OBP ui) {

		this.ui = ui;
		// The model is fetched once here, so every action built later works on this same model
		// instance.
		model = ui.getModel();
	}

	public Action getSeparatorAction() {

		// One separator instance is shared by every container. File adds this same object four
		// times, or twice when Basics.isMac() is true, and Export, Program and View each add it
		// once.
		if (separatorAction == null) {

			separatorAction = new Action.Stub(27);
		}
		return separatorAction;
	}

	public Action getMenuAction() {

		if (menuAction == null) {

			// Building the container calls each sub-getter, so this one call creates and caches
			// every entry of the File, Program and View submenus.
			menuAction = new Action.Container("Menu",
					getFileAction(),
					getProgramAction(),
					getViewAction());
		}
		return menuAction;
	}

	public Action getFileAction() {

		if (fileAction == null) {

			// A list is used so the entries can depend on the platform before they are turned into
			// the array the container needs.
			final List<Action> actions = new ArrayList<Action>();

			actions.add(getOpenCdlFileAction());
			actions.add(getOpenProgramAction());
			actions.add(getOpenCCSLFileAction());
			actions.add(getSeparatorAction());
			actions.add(getExportAction());
			actions.add(getSeparatorAction());
			actions.add(getClearCdlAction());
			actions.add(getClearProgramListAction());
			// When Basics.isMac() is true, Preferences and Quit and their separators are left out.
			// On other platforms File ends with a separator, Preferences, a separator and Quit.
			if (!Basics.isMac()) {

				actions.add(getSeparatorAction());
				actions.add(getPreferencesAction());
				actions.add(getSeparatorAction());
				actions.add(getQuitAction());
			}
			fileAction = new Action.Container("File",
					actions.toArray(new Action[actions.size()]));
		}
		return fileAction;
	}
	/**
	 * Lets the user pick one *.cdl file and makes it the model's CDL file. Returns 2 if the dialog
	 * is cancelled (open returns null), and 3 if the path is missing or unreadable, leaving the
	 * model untouched. Returns 1 after setting and logging the file.
	 */
	public Action getOpenCdlFileAction() {

		if (openCdlAction == null) {

			openCdlAction = new Action.Stub("Open CDL File…",
					getImage("eclipse/open_edit.gif")) {
				@Override
				public int run(ActionMonitor monitor) {

					final FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
					dialog.setFilterNames(new String[] { "CDL File" });
					dialog.setFilterExtensions(new String[] { "*.cdl" });
					final String filename = dialog.open();

					if (filename == null) {

						return 2;
					}
					final File file = new File(filename);
					if (file.exists() && file.canRead()) {

						model.setCdlFile(file);
						ui.log("CDL file '" + file.getPath() + "' loaded.\n");

						return 1;
					}
					return 3;
				}
			};
		}
		return openCdlAction;
	}

	/**
	 * Behaves exactly like the menu entry, setting and logging the chosen file on the model, but
	 * is labelled "…" and built anew on each call, so each field gets its own instance.
	 */
	public Action getOpenCdlFileAction(final TextField field) {

		return new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {

				final FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
				dialog.setFilterNames(new String[] { "CDL File" });
				dialog.setFilterExtensions(new String[] { "*.cdl" });
				final String filename = dialog.open();

				if (filename == null) {

					return 2;
				}
				final File file = new File(filename);
				if (file.exists() && file.canRead()) {

					model.setCdlFile(file);
					ui.log("CDL file '" + file.getPath() + "' loaded.\n");

					return 1;
				}
				return 3;
			}
		};
	}
	
	/**
	 * Picks one *.lts file and passes it to the model through setCCSLFile, with the same 2/3/1
	 * results as the CDL entry; the log line calls it a CCSL result file.
	 */
	public Action getOpenCCSLFileAction() {

		if (openCCSLAction == null) {

			openCCSLAction = new Action.Stub("Open MoCCML LTS File…",
					getImage("eclipse/open_edit.gif")) {
				@Override
				public int run(ActionMonitor monitor) {

					final FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
					dialog.setFilterNames(new String[] { "LTS File" });
					dialog.setFilterExtensions(new String[] { "*.lts" });
					final String filename = dialog.open();

					if (filename == null) {

						return 2;
					}
					final File file = new File(filename);
					if (file.exists() && file.canRead()) {

						model.setCCSLFile(file);
						ui.log("CCSL result file '" + file.getPath() + "' loaded.\n");

						return 1;
					}
					return 3;
				}
			};
		}
		return openCCSLAction;
	}
	
	public Action getOpenProgramAction() {

		if (openProgramFileAction == null) {

			openProgramFileAction = new Action.Stub("Open Program File…",
					getImage("eclipse/open_edit.gif")) {
				@Override
				public int run(ActionMonitor monitor) {

					// SWT.MULTI allows several files, so the result is read from getFileNames
					// rather than from the single path open returns; an empty array is treated as
					// a cancel.
					final FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN | SWT.MULTI);
					
					String[][] fileFilters = getFileFilters();
					dialog.setFilterNames(fileFilters[0]);
					dialog.setFilterExtensions(fileFilters[1]);
					
					dialog.open();

					if (dialog.getFileNames().length == 0) {

						return 2;
					}

					// opening replaces the current program list
					model.clearsProgramFileList();
					// The list is already cleared at this point, so a selection made only of
					// unreadable files leaves the program list empty.
					for (final String oneFilename : dialog.getFileNames()) {

						// With multiple selection getFileNames gives bare names, so each one is
						// joined to getFilterPath, the directory the user browsed to.
						final File file = new File(dialog.getFilterPath(), oneFilename);
						// Unreadable entries are reported through ui.error and skipped, and the
						// rest are still added; the action returns 1 even if every file failed.
						if (file.exists() && file.canRead()) {

							model.addProgramFile(file);
							ui.log("Program file '" + file.getPath() + "' added.\n");
						}
						else {

							ui.error("Can't read file '" + file.getPath() + "'.\n");
						}
					}
					return 1;
				}
			};
		}
		return openProgramFileAction;
	}

	/**
	 * Returns two parallel arrays for a FileDialog: index 0 holds the filter names and index 1 the
	 * matching extension patterns, in the same order. Fiacre (*.fcr) is always first. When
	 * ui.forABCD is set, ABCD is appended, giving {"Fiacre Program","ABCD Program"} and
	 * {"*.fcr","*.abcd"}.
	 */
	String[][] getFileFilters() {
		List<String> filterNames = new ArrayList<String>();
		List<String> filterExtensions = new ArrayList<String>();
		
		filterNames.add("Fiacre Program");
		filterExtensions.add("*.fcr");
		
		if (ui.forABCD){
			filterNames.add("ABCD Program");
			filterExtensions.add("*.abcd");
		}

		return new String[][] { 
				filterNames.toArray(new String[filterNames.size()]), 
				filterExtensions.toArray(new String[filterExtensions.size()]) };
	}
	
	/**
	 * Works like Open Program File but appends to the existing program list instead of clearing it
	 * first; a new action is created on each call.
	 */
	public Action getAddProgramAction(final ListField<File> field) {

		return new Action.Stub("+") {

			@Override
			public int run(ActionMonitor monitor) {

				final FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN | SWT.MULTI);

				String[][] fileFilters = getFileFilters();
				dialog.setFilterNames(fileFilters[0]);
				dialog.setFilterExtensions(fileFilters[1]);
				dialog.open();

				if (dialog.getFileNames().length == 0) {

					return 2;
				}
				for (final String oneFilename : dialog.getFileNames()) {

					final File file = new File(dialog.getFilterPath(), oneFilename);
					if (file.exists() && file.canRead()) {

						model.addProgramFile(file);
						ui.log("Program file '" + file.getPath() + "' added.\n");
					}
					else {

						ui.error("Can't read file '" + file.getPath() + "'.\n");
					}
				}
				return 1;
			}
		};
	}

	public Action getRemoveProgramAction(final ListField<File> field) {

		return new Action.Stub("-") {
			@Override
			public int getVisibility() {

				// The action is offered only while an entry is selected; run dereferences that
				// selection for its log message, so it depends on this check having kept it from
				// running with nothing selected.
				return ((field.getSingleSelection() != null) ? 1 : 2);
			}
			@Override
			public int run(ActionMonitor monitor) {

				final File file = field.getSingleSelection();
				model.removeProgramFile(file);
				ui.log("Program file '" + file.getPath() + "' removed.\n");

				return 1;
			}
		};
	}

	/**
	 * Moves the selected file one step earlier through the model; whether the move is possible,
	 * including when nothing is selected, is decided by model.canUpProgramFile.
	 */
	public Action getUpProgramAction(final ListField<File> field) {

		return new Action.Stub("^") {
			@Override
			public int getVisibility() {

				final File file = field.getSingleSelection();
				return ((model.canUpProgramFile(file)) ? 1 : 2);
			}
			@Override
			public int run(ActionMonitor monitor) {

				File file = field.getSingleSelection();
				model.upProgramFile(file);

				return 1;
			}
		};
	}

	/**
	 * Mirror of the up action, using canDownProgramFile and downProgramFile.
	 */
	public Action getDownProgramAction(final ListField<File> field) {

		return new Action.Stub("v") {
			@Override
			public int getVisibility() {

				final File file = field.getSingleSelection();
				return ((model.canDownProgramFile(file)) ? 1 : 2);
			}
			@Override
			public int run(ActionMonitor monitor) {

				final File file = field.getSingleSelection();
				model.downProgramFile(file);
				return 1;
			}
		};
	}

	public Action getExportAction() {

		if (exportAction == null) {

			// The Export submenu holds the scrambled-program export and the CDL export, divided by
			// the shared separator; its image is taken directly from the window's resources.
			exportAction = new Action.Container("Export",
					ui.getResources().getImage("eclipse/export_wiz.gif"),
					26,
					getExportScrambledProgramAction(),
					getSeparatorAction(),
					getExportCdlAction());
		}
		return exportAction;
	}

	public Action getExportScrambledProgramAction() {

		if (exportScrambledProgramAction == null) {

			exportScrambledProgramAction = new Action.Stub("Scrambled Program") {
				@Override
				public int getVisibility() {

					// Offered only once at least one program file is loaded.
					final List<File> files = model.getProgramFileList();
					return ((files.isEmpty()) ? 2 : 1);
				}
				@Override
				public int run(ActionMonitor monitor) {
					// Any exception from the model's export becomes a message on the error console
					// and a result of 3, instead of propagating out of the action.
					try {

						model.exportScrambledProgram();
						return 1;

					}
					catch (Exception exception) {

						ui.error(DiagnosticUtil.createMessage(exception));
						return 3;
					}
				}
			};
		}
		return exportScrambledProgramAction;
	}
	
	public Action getExportCdlAction() {

		if (exportCdlAction == null) {

			// The CDL export is a separate class because it builds its own multi-field dialog; it
			// shares this window and model.
			exportCdlAction = new ExportCDLAction(ui, model);
		}
		return exportCdlAction;
	}

	public Action getClearCdlAction() {

		if (clearCdlAction == null) {

			clearCdlAction = new Action.Stub("Clear CDL file",
					getImage("eclipse/clear.gif")) {
				@Override
				public int getVisibility() {

					// Offered only while a CDL file is set; run clears it by setting it to null.
					return ((model.getCdlFile() == null) ? 2 : 1);
				}
				@Override
				public int run(ActionMonitor monitor) {

					model.setCdlFile(null);
					return 1;
				}
			};
		}
		return clearCdlAction;
	}

	public Action getClearProgramListAction() {

		if (clearProgramListAction == null) {

			clearProgramListAction = new Action.Stub("Clear Program list",
					getImage("eclipse/clear.gif")) {
				@Override
				public int getVisibility() {

					// Offered only when the program list has entries; run empties the list through
					// the model.
					return ((model.getProgramFileList().size() > 0) ? 1 : 2);
				}
				@Override
				public int run(ActionMonitor monitor) {

					model.clearsProgramFileList();

					return 1;
				}
			};
		}
		return clearProgramListAction;
	}

	/**
	 * Image-only, unlabelled variant of the clear action, created fresh on each call, with the
	 * same visibility rule and the same effect.
	 */
	public Action getClearProgramListAction(final ListField<File> listField) {

		return new Action.Stub("",
				getImage("eclipse/clear.gif")) {
			@Override
			public int getVisibility() {

				return ((model.getProgramFileList().size() > 0) ? 1 : 2);
			}
			@Override
			public int run(ActionMonitor monitor) {

				model.clearsProgramFileList();

				return 1;
			}
		};
	}

	public Action getPreferencesAction() {

		if (preferencesAction == null) {

			preferencesAction = new Action.Stub("Preferences") {
				@Override
				public int run(ActionMonitor monitor) {

					// A new controller and dialog are built on each invocation, bound to the
					// window's current configuration object. The dialog has a single Ok button,
					// and the action returns 1 however the dialog is closed.
					final OBPConfigurationController configurationController = new OBPConfigurationController(ui.getShell());
					configurationController.setSubject(ui.getConfiguration());

					final FieldDialog dialog = new FieldDialog(ui.getShell(),
							"OBP", "Configuration",
							6,
							configurationController);
					{
						dialog.setButtonLabel(new String[] { "Ok" });
						dialog.open();
					}
					return 1;
				}
			};
		}
		return preferencesAction;
	}

	public Action getQuitAction() {

		if (quitAction == null) {

			quitAction = new Action.Stub("Quit OBP") {
				@Override
				public int run(ActionMonitor monitor) {

					// The shell is disposed before System.exit(0) ends the JVM, so the return
					// statement after it is never reached.
					ui.getShell().dispose();
					System.exit(0);
					return 1;
				}
			};
		}
		return quitAction;
	}

	public Action getProgramAction() {

		if (programAction == null) {

			programAction = new Action.Container("Program",
					getVerifyAction(),
					getSeparatorAction(),
					getStopAction());
		}
		return programAction;
	}

	public Action getVerifyAction() {

		if (verifyAction == null) {

			verifyAction = new Action.Stub("Verify") {
				@Override
				public int getVisibility() {

					// Verify and Simulation share the same ui.canVerify gate.
					return ui.canVerify() ? 1 : 2;
				}
				@Override
				public int run(ActionMonitor monitor) {
					ui.verify();
					return 1;
				}
			};
		}
		return verifyAction;
	}

	public Action getSimulateAction() {

		if (simulateAction == null) {

			simulateAction = new Action.Stub("Simulation") {
				@Override
				public int getVisibility() {

					return ui.canVerify() ? 1 : 2;
				}
				@Override
				public int run(ActionMonitor monitor) {
					ui.runSimulation();
					return 1;
				}
			};
		}
		return simulateAction;
	}

	public Action getStopAction() {

		if (stopAction == null) {

			stopAction = new Action.Stub("Stop") {
				@Override
				public int getVisibility() {

					// Stop is offered only while the window reports work in progress; run asks the
					// window to stop the current action.
					return ui.isWorking() ? 1 : 2;
				}
				@Override
				public int run(ActionMonitor monitor) {

					ui.stopCurrentAction();
					return 1;
				}
			};
		}
		return stopAction;
	}

	public Action getViewAction() {

		if (viewAction == null) {

			viewAction = new Action.Container("View",
					getShowProgramSourceAction(),
					getUseDescriptionCommentAction(),
					getSeparatorAction(),
					getClearConsoleAction());
		}
		return viewAction;
	}

	public Action getShowProgramSourceAction() {

		if (showProgramSourceAction == null) {

			// This entry and the next both pass 282 and override getState to report the window's
			// current flag. Their run method toggles the flag by passing its negation back.
			showProgramSourceAction = new Action.Stub("Show Program Source", 282) {
				public boolean getState() {

					return ui.isShowPogramSource();
				}
				@Override
				public int run(ActionMonitor monitor) {

					ui.showProgramSource(!ui.isShowPogramSource());
					return 1;
				}
			};
		}
		return showProgramSourceAction;
	}

	public Action getUseDescriptionCommentAction() {

		if (useDescriptionCommentAction == null) {

			useDescriptionCommentAction = new Action.Stub("Use description comments in graphs", 282) {
				public boolean getState() {

					return ui.isUseDescription();
				}
				@Override
				public int run(ActionMonitor monitor) {

					ui.setUseDescription(!ui.isUseDescription());
					return 1;
				}
			};
		}
		return useDescriptionCommentAction;
	}

	public Action getClearConsoleAction() {

		if (clearConsoleAction == null) {

			clearConsoleAction = new Action.Stub("Clear console", 10) {
				@Override
				public int run(ActionMonitor monitor) {

					ui.clearConsole();
					return 1;
				}
			};
		}
		return clearConsoleAction;
	}

	/**
	 * Images come from the window's resource registry, looked up by a path string such as
	 * "eclipse/clear.gif".
	 */
	public Image getImage(String filename) {

		return ui.getResources().getImage(filename);
	}
}
