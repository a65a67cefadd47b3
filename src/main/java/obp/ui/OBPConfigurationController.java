/*
 * Edits an OBPConfiguration in two groups: a Tools group holding the dot executable path, and an
 * Explorer group delegated to an ExplorerConfigurationController bound to the configuration's
 * explorer configuration. createFields must run before refreshFields. refreshFields fills the dot
 * path and enables the fields only when a subject is set. setSubject keeps the inner controller's
 * subject in step, and updateSubject writes the dot path, then lets the inner controller handle
 * the field.
 */
package obp.ui;

import java.io.File;

import obp.OBPConfiguration;
import obp.ui.explorer.ExplorerConfigurationController;

import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.Validator;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.action.ActionExecuter;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.TextField;

/**
 * A {@link Controller} to manage the {@link OBPConfiguration}.
 */
public class OBPConfigurationController extends Controller<OBPConfiguration> {

	private final Shell parentShell;
	private final ExplorerConfigurationController explorerController;

	private TextField dotField;
	private CompositeField compositeField;

	public OBPConfigurationController(Shell parentShell) {
		this.parentShell = parentShell;

		explorerController = new ExplorerConfigurationController();
	}

	@Override
	public CompositeField createFields() {
		dotField = new TextField("Dot Executable");
		dotField.setTooltip("Path to dot executable (present in OBP distribution).");
		dotField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(parentShell);
				// The dialog starts at the current path's folder and name when one is set. Cancel
				// returns 2 and leaves both the field and the subject unchanged.
				if (dotField.getValue() != null) {
					final File dotFile = new File(dotField.getValue());
					dialog.setFilterPath(dotFile.getParent());
					dialog.setFileName(dotFile.getName());
				}

				String newDot = dialog.open();
				if (newDot == null)
					return 2;
				dotField.setValue(newDot);
				// A chosen file is written to the subject at once, not only through updateSubject.
				getSubject().setDotExecutable(newDot);
				return 1;
			}
		});
		dotField.setValidator(new Validator.Stub<String>(1, "Invalid Dot file.") {
			@Override
			public boolean isValid(String value) {
				// Valid only for an existing regular file with execute permission; a null value is
				// invalid.
				if (value == null)
					return false;
				final File file = new File(value);
				return file.exists() && file.isFile() && file.canExecute();
			}
		});
		CompositeField toolsCompositeField = new CompositeField("Tools", 16, new Field[] { dotField });

		CompositeField explorerFields = explorerController.createFields();
		// The explorer fields are driven by the default executer, not by any executer of the
		// calling window.
		explorerFields.addListener(explorerController.createListener(ActionExecuter.DEFAULT_EXECUTER));
		CompositeField explorerCompositeFields = new CompositeField("Explorer", 16, new Field[] { explorerFields });

		compositeField = new CompositeField(new Field[] { toolsCompositeField, explorerCompositeFields });
		return compositeField;
	}

	@Override
	public void refreshFields() {
		if (getSubject() == null) {
			compositeField.setEnable(false);
		} else {
			dotField.setValue(getSubject().getDotExecutable());
			explorerController.refreshFields();
			compositeField.setEnable(true);
		}
	}

	@Override
	public void setSubject(OBPConfiguration subject) {
		super.setSubject(subject);
		explorerController.setSubject(subject == null ? null : subject.getExplorerConfiguration());
	}

	@Override
	public boolean updateSubject(Field field) {
		// The dot path goes to the subject only for the dot field. Every field is then passed on
		// to the explorer controller, and its answer is returned.
		if (field == dotField) {
			getSubject().setDotExecutable(dotField.getValue());
		}
		return explorerController.updateSubject(field);
	}
}
