/*
 * Builds the CDL viewer's File and Window menus as library actions bound to one CDLViewer. Each
 * action asks the viewer for its shell, selection, configuration or resources only when it runs or
 * when its visibility is queried, so menu entries follow the current selection. File-dialog
 * actions return 2 when no file is chosen. Load and write failures are reported through the
 * viewer's handleError and return 3.
 */
package obp.ui.cdl;

import java.io.File;

import obp.cdl.CDLDeclaration;
import obp.cdl.PropertyDeclaration;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.FileDialog;
import org.xid.basics.Basics;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.Validator;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.PlatformUtil;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldDialog;
import org.xid.basics.ui.field.TextField;

public class Actions {

	private final CDLViewer ui;
	
	public Actions(CDLViewer ui) {
		this.ui = ui;
	}
	
	private Image getImage(String filename) {
		return ui.getResources().getImage(filename);
	}
	
	/**
	 * On a Mac, About and Preferences are registered through PlatformUtil under the name
	 * CDLViewer, so the File menu there leaves out Preferences and Quit. Elsewhere both are
	 * appended at the end of the File menu.
	 */
	public Action.Container createFileAction() {
		if(Basics.isMac()) {
			PlatformUtil.registerCocoaNameAboutAndPreference(
					"CDLViewer",
					createAboutAction(),
					createPreferencesAction());
			return new Action.Container("File", new Action[] {
					createOpenCdlAction(),
					createCloseUnitAction(),
					new Action.Stub(11),
					createExportPngAction(),
					createExportAction()	
			});
		} else {
			return new Action.Container("File", new Action[] {
					createOpenCdlAction(),
					createCloseUnitAction(),
					new Action.Stub(11),
					createExportPngAction(),
					createExportAction(),	
					new Action.Stub(11),
					createPreferencesAction(),
					new Action.Stub(11),
					createQuitAction()
			});
		}
	}
	
	private Action createAboutAction() {
		return new Action.Stub("About CDLViewer…") {

			public int run(ActionMonitor monitor) {
				return 1;
			}
		};
	}

	private Action createPreferencesAction() {
		return new Action.Stub("Preferences…") {

			public int getVisibility() {
				return 1;
			}
			
			// Edits the Dot executable path in a field dialog seeded from the configuration. Once
			// open returns, it writes the field's value back to the configuration.
			public int run(ActionMonitor monitor) {
				Configuration configuration = ui.getConfiguration();
				
				final TextField dotField = new TextField("Dot Executable");
				// The browse action seeds the file dialog with the directory and name of the
				// current value; for example, /usr/bin/dot opens in /usr/bin with dot as the file
				// name. Choosing nothing returns 2 and leaves the field unchanged.
				dotField.addAction(new Action.Stub("…") {
					
					public int run(ActionMonitor monitor) {
						FileDialog dialog = new FileDialog(ui.getShell());
						if(dotField.getValue() != null) {
							File dotFile = new File(dotField.getValue());
							dialog.setFilterPath(dotFile.getParent());
							dialog.setFileName(dotFile.getName());
						}
						
						String newDot = dialog.open();
						if(newDot == null) {
							return 2;
						}
							
						dotField.setValue(newDot);
						return 1;
					}
				});
				// Accepts a path only if it names an existing regular file that the process may
				// execute. A null value is rejected before any File is built.
				dotField.setValidator(new Validator.Stub<String>(1, "Invalid Dot file.") {
					public boolean isValid(String value) {
						if(value == null) {
							return false;
						}

						File file = new File(value);
						return file.exists() && file.isFile() && file.canExecute();
					}
					
				});
				dotField.setValue(configuration.getDotExecutable());
				
				FieldDialog dialog = new FieldDialog(ui.getShell(),
						"CDLViewer", "Configuration", 4, dotField);
				// The dialog offers a single Ok button.
				dialog.setButtonLabel(new String[] {
						"Ok"
				});
				dialog.open();

				configuration.setDotExecutable(dotField.getValue());
				
				return 1;
			}
		};
	}
	
	private Action createOpenCdlAction() {
		return new Action.Stub("Open CDL…", getImage("eclipse/open_edit.gif")) {

			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(ui.getShell(), SWT.OPEN);
				// Lists *.cdl first, with all files as the second filter.
				dialog.setFilterExtensions(new String[] {
						"*.cdl",
						"*"
				});
				String file = dialog.open();
				if(file == null) {
					return 2;
				}
				
				// Any exception from loading is reported with the file name and a diagnostic
				// message, for example "Can't load file 'a.cdl': ...", and the action returns 3.
				try {
					ui.loadUnit(new File(file));
					return 1;
				} catch(Exception ex) {
					ui.handleError(2,
							"Can't load file '" + file + "': "
							+ DiagnosticUtil.createMessage(ex) + ".");
					
					return 3;
				}
			}
		};
	}
	
	private Action createCloseUnitAction() {
		return new Action.Stub("Close", getImage("eclipse/delete_edit.gif")) {

			// Returns 1 only while an OpenedUnit is selected. The run method casts the selection
			// to OpenedUnit, so it relies on that selection.
			public int getVisibility() {
				return ui.getSelection() instanceof OpenedUnit
						? 1
						: 2;
			}
			
			public int run(ActionMonitor monitor) {
				ui.closeUnit((OpenedUnit) ui.getSelection());
				return 1;
			}
		};
	}
	
	private Action createExportPngAction() {
		return new Action.Stub("Export to PNG…", getImage("eclipse/export_wiz.gif")) {

			// Returns 1 only when the selection is a CDL or property declaration.
			public int getVisibility() {
				Object selection = ui.getSelection();
				if(selection instanceof CDLDeclaration
						|| selection instanceof PropertyDeclaration) {
					return 1;
				}
				
				return 2;
			}
			
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(ui.getShell(), SWT.SAVE);
				dialog.setFilterExtensions(new String[] {
						"*.png",
						"*"
				});
				String file = dialog.open();
				if(file == null) {
					return 2;
				}
				
				// Write failures are reported through the viewer in the same way as load failures
				// and return 3.
				try {
					ui.writeSelectedDiagramToPng(file);
					return 1;
				} catch(Exception ex) {
					ui.handleError(2,
							"Can't write file '" + file + "': "
							+ DiagnosticUtil.createMessage(ex) + ".");
					return 3;
				}
				
			}
		};
	}
	
	private Action createExportAction() {
		return new ExportAction(ui);
	}
	
	private Action createQuitAction() {
		return new Action.Stub("Quit") {
			
			public int run(ActionMonitor monitor) {
				// Disposing the shell closes the viewer window.
				ui.getShell().dispose();
				return 1;
			}
		};
	}
	
	public Action.Container createWindowAction() {
		return new Action.Container("Window", new Action[] {
				createShowErrorsAction()
		});
	}
	
	private Action createShowErrorsAction() {
		return new Action.Stub("Show Errors", getImage("error_tsk.gif"),
				266) {
	
			// The toggle's state mirrors the viewer's show-errors flag, and run flips that flag.
			public boolean getState() {
				return ui.isShowErrors();
			}
			
			public int run(ActionMonitor monitor) {
				ui.setShowErrors(!ui.isShowErrors());
				return 1;
			}
		};
	}
}
