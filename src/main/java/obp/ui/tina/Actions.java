/*
 * Builds the menu tree of the OBPt window as lazily created actions and wires each one to the
 * shared UI object and its model. Container actions for the menu, File, Export, Program and View
 * group leaf stub actions, and each leaf reports a visibility code from current UI or model state
 * and runs its work when chosen. File actions open SWT dialogs, check what the user picked and
 * then set, add, reorder or clear the CDL file, program list and formulas file in the model,
 * logging each change through the UI. Program and View actions pass the work straight to the UI
 * object, and the field-bound variants build a fresh action on every call instead of caching one.
 */
package obp.ui.tina;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.FileDialog;
import org.xid.basics.Basics;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.generation.MergerUtil;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldDialog;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.TextField;

/**
 * Builds the menu actions of the OBPt user interface.
 * Visibility codes: 1 visible, 2 hidden. Run results: 1 success, 2 cancelled, 3 failure.
 */
public class Actions {
	/**
	 * UI object used for the shell, logging and error output, working-state queries and
	 * configuration; every action below calls into it.
	 */
	private final OBPt ui;
	/**
	 * Taken once in the constructor, so all actions act on the same model instance for the
	 * lifetime of this object.
	 */
	private final TinaModel model;
	/**
	 * Each of these fields stays null until its getter first runs, then holds the one instance
	 * that getter hands out on every later call, so containers and callers share the same action
	 * objects.
	 */
	private Action separatorAction;
	private Action menuAction;
	private Action fileAction;
	private Action openCdlFileAction;
	private Action openProgramFileAction;
	private Action openFormulasAction;
	private Action saveResultAction;
	private Action exportAction;
	private Action exportScrambledProgramAction;
	private Action exportLabelledProgramAction;
	private Action clearCdlAction;
	private Action clearProgramListAction;
	private Action clearFormulasAction;
	private Action preferencesAction;
	private Action quitAction;
	private Action programAction;
	private Action exploreProgramAction;
	private Action verifyAction;
	private Action stopAction;
	private Action viewAction;
	private Action showProgramSourceAction;
	private Action useDescriptionCommentAction; 
	private Action showExplorationGraphAction;
	private Action showExplorationResultAction;
	private Action clearConsoleAction;

	/**
	 * ui.getModel() is read here once, so the UI must already hold its model when this object is
	 * built.
	 */
	public Actions(OBPt tinaUI) {
		ui = tinaUI;
		model = ui.getModel();	
	}
	
	public Action getSeparatorAction() {
		// One separator instance is cached and placed several times in the File, Program and View
		// containers.
		if(separatorAction == null) {
			separatorAction = new Action.Stub(27);
		}
		return separatorAction;
	}
	
	public Action getMenuAction() {
		if(menuAction == null) {
			// Calling the three group getters here builds, and caches, the whole tree below them
			// in one pass.
			menuAction = new Action.Container("Menu", new Action[] {
					getFileAction(), getProgramAction(), getViewAction() });			
		}
		return menuAction;
	}
	
	public Action getFileAction() {
		if(fileAction == null) {
			// The Mac variant leaves out the Preferences and Quit entries together with the
			// separators that precede them; the shared entries appear in the same order in both
			// lists.
			if(Basics.isMac()) {
				fileAction = new Action.Container(
					"File",
					new Action[] { getOpenCdlFileAction(), getOpenProgramAction(), getOpenFormulaAction(),
						getSeparatorAction(), getSaveResultAction(),
						getExportAction(), getSeparatorAction(), getClearCdlFileAction(), getClearProgramListAction(),
						getClearFormulasAction() });
			} else {
				fileAction = new Action.Container(
						"File",
						new Action[] { getOpenCdlFileAction(), getOpenProgramAction(), getOpenFormulaAction(),
								getSeparatorAction(), getSaveResultAction(), getExportAction(),
								getSeparatorAction(), getClearCdlFileAction(), getClearProgramListAction(),
								getClearFormulasAction(), getSeparatorAction(), getPreferencesAction(),
								getSeparatorAction(), getQuitAction() });			
			}
		}
		return fileAction;
	}

	public Action getOpenCdlFileAction() {
		if (openCdlFileAction == null) {
			openCdlFileAction = new Action.Stub("Open CDL File\u2026", getImage("eclipse/open_edit.gif")) {
				@Override
				public int getVisibility() {
					// Hidden while the UI reports CDL work in progress, so the CDL file can't be
					// swapped during that work.
					return ui.isCdlWorking() ? 2 : 1;
				}

				@Override
				public int run(ActionMonitor monitor) {
					FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
					dialog.setFilterNames(new String[] { "CDL File" });
					dialog.setFilterExtensions(new String[] { "*.cdl" });
					// SWT returns null when the dialog is cancelled, which maps to the cancelled
					// code.
					String filename = dialog.open();
					if (filename == null) {
						return 2;
					} else {
						File file = new File(filename);
						// A missing or unreadable file yields the failure code without logging a
						// message and leaves the model's CDL file unchanged.
						if (file.exists() && file.canRead()) {
							model.setCdlFile(file);
							ui.log("CDL file '" + file.getPath() + "' loaded.\n");
							return 1;
						} else {
							return 3;
						}
					}
				}
			};
		}
		return openCdlFileAction;
	}
	
	/**
	 * Sets the same model CDL file as the menu action, but a new action instance is created on
	 * each call and nothing is cached.
	 */
	public Action getOpenCdlFileAction(final TextField field) {
		return new Action.Stub("\u2026") {
			@Override
			public int getVisibility() {
				return ui.isCdlWorking() ? 2 : 1;
			}

			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
				dialog.setFilterNames(new String[] { "CDL File" });
				dialog.setFilterExtensions(new String[] { "*.cdl" });
				String filename = dialog.open();
				if (filename == null) {
					return 2;
				} else {
					File file = new File(filename);
					if (file.exists() && file.canRead()) {
						model.setCdlFile(file);
						ui.log("CDL file '" + file.getPath() + "' loaded.\n");
						return 1;
					} else {
						return 3;
					}
				}
			}
		};
	}

	public Action getOpenProgramAction() {
		if (openProgramFileAction == null) {
			openProgramFileAction = new Action.Stub("Open Program File\u2026", getImage("eclipse/open_edit.gif")) {
				@Override
				public int run(ActionMonitor monitor) {
					// MULTI lets the user pick several Fiacre files at once.
					FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN | SWT.MULTI);
					dialog.setFilterNames(new String[] { "Fiacre Program" });
					dialog.setFilterExtensions(new String[] { "*.fcr" });
					// The return value is ignored; an empty name list from the dialog is treated
					// as cancellation instead.
					dialog.open();
					if (dialog.getFileNames().length == 0) {
						return 2;
					} else {
						// Opening replaces the program list: it is emptied before any selected
						// file is added, unlike the "+" action below, which appends.
						model.clearsProgramFileList();
						for (String oneFilename : dialog.getFileNames()) {
							// SWT hands back bare names, so each one is joined to the dialog's
							// filter path to get the full file.
							File file = new File(dialog.getFilterPath(), oneFilename);
							if (file.exists() && file.canRead()) {
								model.addProgramFile(file);
								ui.log("Program file '" + file.getPath() + "' added.\n");
							} else {
								// An unreadable file is reported and skipped; the loop continues
								// and the action still returns success.
								ui.error("Can't read file '" + file.getPath() + "'.\n");
							}
						}
						return 1;
					}
				}
			};
		}
		return openProgramFileAction;
	}
	
	/**
	 * Appends the chosen files to the existing program list without clearing it.
	 */
	public Action getAddProgramAction(final ListField<File> field) {
		return new Action.Stub("+") {
			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN | SWT.MULTI);
				dialog.setFilterNames(new String[] { "Fiacre Program" });
				dialog.setFilterExtensions(new String[] { "*.fcr" });
				dialog.open();
				if (dialog.getFileNames().length == 0) {
					return 2;
				} else {
					for (String oneFilename : dialog.getFileNames()) {
						File file = new File(dialog.getFilterPath(), oneFilename);
						if (file.exists() && file.canRead()) {
							model.addProgramFile(file);
							ui.log("Program file '" + file.getPath() + "' added.\n");
						} else {
							ui.error("Can't read file '" + file.getPath() + "'.\n");
							// Stops at the first unreadable file with the failure code; files
							// added earlier in the loop stay in the model.
							return 3;
						}
					}
					return 1;
				}
			}
		};
	}
	
	public Action getRemoveProgramAction(final ListField<File> field) {
		return new Action.Stub("-") {
			@Override
			public int getVisibility() {
				// Shown only while the list field has exactly one selected entry.
				return field.getSingleSelection() != null ? 1 : 2;
			}

			@Override
			public int run(ActionMonitor monitor) {
				// The selection is read again at run time rather than kept from the visibility
				// check.
				File file = field.getSingleSelection();
				model.removeProgramFile(file);
				ui.log("Program file '" + file.getPath() + "' removed.\n");
				return 1;
			}
		};
	}
	
	public Action getUpProgramAction(final ListField<File> field) {
		return new Action.Stub("^") {
			@Override
			public int getVisibility() {
				File file = field.getSingleSelection();
				// The model decides whether the selected file can move up; the action only turns
				// that answer into a visibility code.
				return model.canUpProgramFile(file) ? 1 : 2;
			}

			@Override
			public int run(ActionMonitor monitor) {
				File file = field.getSingleSelection();
				model.upProgramFile(file);
				return 1;
			}
		};
	}
	
	public Action getDownProgramAction(final ListField<File> field) {
		return new Action.Stub("v") {
			@Override
			public int getVisibility() {
				File file = field.getSingleSelection();
				// Mirror of the up action: the model decides whether the selection can move down
				// the list.
				return model.canDownProgramFile(file) ? 1 : 2;
			}

			@Override
			public int run(ActionMonitor monitor) {
				File file = field.getSingleSelection();
				model.downProgramFile(file);
				return 1;
			}
		};
	}

	public Action getOpenFormulaAction() {
		if (openFormulasAction == null) {
			openFormulasAction = new Action.Stub("Open Formulas\u2026", getImage("eclipse/open_edit.gif")) {
				@Override
				public int run(ActionMonitor monitor) {
					FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
					dialog.setFilterNames(new String[] { "Formula File" });
					dialog.setFilterExtensions(new String[] { "*.ltl" });
					String filename = dialog.open();
					if (filename == null) {
						return 2;
					} else {
						File file = new File(filename);
						if (file.exists() && file.canRead()) {
							// Replaces any formulas file set before; an unreadable choice returns
							// failure and keeps the old one.
							model.setFormulasFile(file);
							ui.log("Formulas file '" + file.getPath() + "' loaded.\n");
							return 1;
						} else {
							return 3;
						}
					}
				}
			};
		}
		return openFormulasAction;
	}
	
	/**
	 * Field-bound twin of the formulas menu action, built fresh on each call.
	 */
	public Action getOpenFormulaAction(final TextField field) {
		return new Action.Stub("\u2026") {
			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
				dialog.setFilterNames(new String[] { "Formula File" });
				dialog.setFilterExtensions(new String[] { "*.ltl" });
				String filename = dialog.open();
				if (filename == null) {
					return 2;
				} else {
					File file = new File(filename);
					if (file.exists() && file.canRead()) {
						model.setFormulasFile(file);
						ui.log("Formulas file '" + file.getPath() + "' loaded.\n");
						return 1;
					} else {
						return 3;
					}
				}
			}
		};
	}
	
	
	public Action getSaveResultAction() {
		if(saveResultAction == null) {
			saveResultAction = new Action.Stub("Save result\u2026", getImage("eclipse/save_edit.gif")) {
				@Override
				public int getVisibility() {
					// Hidden until the model holds results, so run only executes when there is
					// something to write.
					return model.hasResults() ? 1 : 2;
				}

				@Override
				public int run(ActionMonitor monitor) {
					// The suggested name comes from the CDL file, or from the explorable program
					// file when no CDL file is set.
					File parentFile = model.getCdlFile();
					if(parentFile == null) {
						parentFile = model.getExplorableProgramFile();
					}
					String prefix = parentFile.getName();
					// Everything after the last dot is cut off: for "model.cdl" the prefix is
					// "model", giving "model_results_" plus a twelve-digit stamp (two-digit year
					// through seconds) and ".txt".
					int dotIndex = prefix.lastIndexOf('.');
					prefix = prefix.substring(0, dotIndex);
					String suffix = "_results_" + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".txt";
					// The suggested file sits in the same directory as the source file.
					File resultFile = new File(parentFile.getParentFile(), prefix + suffix);
					FileDialog dialog = new FileDialog(ui.getShell(), SWT.SAVE);
					dialog.setFilterNames(new String[] { "Result file" });
					dialog.setFilterExtensions(new String[] { "*.txt" });
					// Name and directory are prefilled, but the user may choose any path; the
					// dialog's returned path is what gets written.
					dialog.setFileName(resultFile.getName());
					dialog.setFilterPath(resultFile.getParent());
					String filename = dialog.open();
					if (filename == null) {
						return 2;
					} else {
						File toWriteFile = new File(filename);
						try {
							// Writes the model's result description as UTF-8; any exception is
							// shown through ui.error and yields the failure code.
							MergerUtil.writeFile(toWriteFile, model.getResultDescription(), "UTF-8");
							return 1;
						} catch (Exception e) {
							ui.error(DiagnosticUtil.createMessage(e));
							return 3;
						}
					}
				};
			};
		}
		return saveResultAction;
	}
	
	public Action getExportAction() {
		if(exportAction == null) {
			exportAction = new Action.Container("Export", new Action[] {
					getExportScrambledProgramAction(), getExportLabelledProgramAction()
			});
		}
		return exportAction;
	}

	public Action getExportScrambledProgramAction() {
		if(exportScrambledProgramAction == null) {
			exportScrambledProgramAction = new Action.Stub("Scrambled Program") {
				@Override
				public int getVisibility() {
					// Hidden while the program list is empty, since there is nothing to export.
					return model.getProgramFileList().isEmpty() ? 2 : 1;
				}

				@Override
				public int run(ActionMonitor monitor) {
					try {
						// Any exception from the model's export is turned into a diagnostic
						// message on the UI and the failure code.
						model.exportScrambledProgram();
						return 1;
					} catch(Exception e) {
						ui.error(DiagnosticUtil.createMessage(e));
						return 3;
					}
				}
			};
		}
		return exportScrambledProgramAction;
	}

	public Action getExportLabelledProgramAction() {
		if(exportLabelledProgramAction == null) {
			exportLabelledProgramAction = new Action.Stub("Label Program") {
				@Override
				public int getVisibility() {
					return model.getProgramFileList().isEmpty() ? 2 : 1;
				}

				@Override
				public int run(ActionMonitor monitor) {
					try {
						// Same pattern as the scrambled export, calling the model's labelled
						// export instead.
						model.exportLabelledProgram();
						return 1;
					} catch(Exception e) {
						ui.error(DiagnosticUtil.createMessage(e));
						return 3;
					}
				}
			};
		}
		return exportLabelledProgramAction;
	}

	public Action getClearCdlFileAction() {
		if (clearCdlAction == null) {
			clearCdlAction = new Action.Stub("Clear CDL File", getImage("eclipse/clear.gif")) {
				@Override
				public int getVisibility() {
					// Shown only while a CDL file is set; running it sets the model's CDL file
					// back to null.
					return model.getCdlFile() != null ? 1 : 2;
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
			clearProgramListAction = new Action.Stub("Clear Program List", getImage("eclipse/clear.gif")) {
				@Override
				public int getVisibility() {
					// Shown only while the model's program list has at least one entry.
					return model.getProgramFileList().size() > 0 ? 1 : 2;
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
	 * Field-bound form of Clear Program List, with the same visibility rule; a new instance is
	 * built on each call.
	 */
	public Action getClearProgramListAction(final ListField<File> field) {
		return new Action.Stub("Clear program", getImage("eclipse/clear.gif")) {
			@Override
			public int getVisibility() {
				return model.getProgramFileList().size() > 0 ? 1 : 2;
			}
			
			@Override
			public int run(ActionMonitor monitor) {
				model.clearsProgramFileList();
				return 1;
			}
		};
	}
	
	public Action getClearFormulasAction() {
		if(clearFormulasAction == null) {
			clearFormulasAction = new Action.Stub("Clear Formulas File", getImage("eclipse/clear.gif")) {
				@Override
			public int getVisibility() {
					// Shown only while a formulas file is set; running it resets it to null.
					return model.getFormulasFile() != null ? 1 : 2;
				}

				@Override
				public int run(ActionMonitor monitor) {
					model.setFormulasFile(null);
					return 1;
				}
			};
		}
		return clearFormulasAction;
	}

	public Action getPreferencesAction() {
		if (preferencesAction == null) {
			preferencesAction = new Action.Stub("Preferences") {
				@Override
				public int run(ActionMonitor monitor) {
					// The controller edits the UI's live configuration object, and the dialog
					// offers a single Ok button.
					OBPtConfigurationController configurationController = new OBPtConfigurationController(ui.getShell());
					configurationController.setSubject(ui.getConfiguration());
					FieldDialog dialog = new FieldDialog(ui.getShell(), "OBPt", "Tina Configuration",
							6, configurationController);
					dialog.setButtonLabel(new String[] { "Ok" });
					dialog.open();
					// Success is returned however the dialog is closed.
					return 1;
				}
			};
		}
		return preferencesAction;
	}
	
	public Action getQuitAction() {
		if(quitAction == null) {
			quitAction = new Action.Stub("Quit OBPt") {
				@Override
				public int run(ActionMonitor monitor) {
					// Disposing the main shell closes the OBPt window.
					ui.getShell().dispose();
					return 1;
				}
			};
		}
		return quitAction;
	}

	public Action getProgramAction() {
		if(programAction == null) {
			// Explore and Verify come first, then a separator and Stop.
			programAction = new Action.Container("Program", new Action[] {
				getExploreProgramAction(),
				getVerifyAction(),
				getSeparatorAction(),
				getStopAction()
			});
		}
		return programAction;
	}
	
	public Action getExploreProgramAction() {
		if(exploreProgramAction == null) {
			exploreProgramAction = new Action.Stub("Explore") {
				@Override
				public int getVisibility() {
					// Visibility and work are both delegated to the UI, which decides when
					// exploration is possible.
					return ui.canExplore() ? 1 : 2;
				}
				
				@Override
				public int run(ActionMonitor monitor) {
					ui.explore();
					return 1;
				}
			};
		}
		return exploreProgramAction;
	}
	
	public Action getVerifyAction() {
		if(verifyAction == null) {
			verifyAction = new Action.Stub("Verify") {
				@Override
				public int getVisibility() {
					// Same delegation as Explore, through the UI's verify checks and method.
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
	
	public Action getStopAction() {
		if(stopAction == null) {
			stopAction = new Action.Stub("Stop") {
				@Override
				public int getVisibility() {
					// Stop is shown only while the UI reports work in progress.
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
		if(viewAction == null) {
			viewAction = new Action.Container("View", new Action[] {
				getShowProgramSourceAction(),
				getUseDescriptionCommentAction(),
				getSeparatorAction(),
				getShowExplorationResultAction(),
				getShowExplorationGraphAction(),
				getSeparatorAction(),
				getClearConsoleAction()
			});
		}
		return viewAction;
	}
	
	public Action getShowProgramSourceAction() {
		if(showProgramSourceAction == null) {
			showProgramSourceAction = new Action.Stub("Show Program Source", 282) {
				
				public boolean getState() {
					// The check state is read from the UI each time it is asked, so it follows
					// changes made elsewhere.
					return ui.isShowPogramSource();
				}
				
				@Override
				public int run(ActionMonitor monitor) {
					// Flips the UI's current show-source flag; the new state is then seen through
					// getState.
					ui.showProgramSource(!ui.isShowPogramSource());
					return 1;
				}
			};
		}
		return showProgramSourceAction;
	}
	
	public Action getUseDescriptionCommentAction() {
		if(useDescriptionCommentAction == null) {
			useDescriptionCommentAction = new Action.Stub("Use description comments in graphs", 282) {
				
				public boolean getState() {
					return ui.isUseDescription();
				}
				
				@Override
				public int run(ActionMonitor monitor) {
					// Toggles the UI's description-comment setting in the same way as the program
					// source toggle.
					ui.setUseDescription(!ui.isUseDescription());
					return 1;
				}
			};
		}
		return useDescriptionCommentAction;
	}
	
	public Action getShowExplorationGraphAction() {
		if(showExplorationGraphAction == null) {
			showExplorationGraphAction = new Action.Stub("Show Exploration Graph") {
				
				@Override
				public int getVisibility() {
					// Both exploration views share this UI check, so the graph and result entries
					// appear and hide together.
					return ui.canShowExploration() ? 1 : 2;
				}
				
				@Override
				public int run(ActionMonitor monitor) {
					ui.showExplorationGraph();
					return 1;
				}
			};
		}
		return showExplorationGraphAction;
	}
	
	public Action getShowExplorationResultAction() {
		if(showExplorationResultAction == null) {
			showExplorationResultAction = new Action.Stub("Show Exploration Result") {
				
				@Override
				public int getVisibility() {
					return ui.canShowExploration() ? 1 : 2;
				}
				
				@Override
				public int run(ActionMonitor monitor) {
					// Opens the exploration result view through the UI.
					ui.showExplorationResult();
					return 1;
				}
			};
		}
		return showExplorationResultAction;
	}
	
	
	public Action getClearConsoleAction() {
		if(clearConsoleAction == null) {
			clearConsoleAction = new Action.Stub("Clear console", 10) {
				@Override
				public int run(ActionMonitor monitor) {
					// Clears the UI console; no visibility rule is set, so the entry is never
					// hidden on state.
					ui.clearConsole();
					return 1;
				}
			};
		}
		return clearConsoleAction;
	}
	
	public Image getImage(String filename) {
		// Image paths such as "eclipse/open_edit.gif" are looked up in the UI's resource store.
		return ui.getResources().getImage(filename);
	}
}
