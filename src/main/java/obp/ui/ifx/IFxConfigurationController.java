/*
 * Builds the form for editing an IFx configuration: eight text fields in one composite, four with
 * a browse button and a filesystem validator and four taking free text. Values flow two ways:
 * refreshFields copies the subject's getters into the fields, and updateSubject copies one edited
 * field back through its matching setter. createFields must run before either of them, since it
 * creates every field they read. The browse actions open dialogs on the shell given to the
 * constructor and write the chosen path to both the field and the subject at once.
 */
package obp.ui.ifx;

import java.io.File;

import obp.ifx.IFxConfiguration;

import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.Validator;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.TextField;

public class IFxConfigurationController extends Controller<IFxConfiguration> {
	/**
	 * Parent for every browse dialog; it is kept because the dialogs are only created later, when
	 * a browse button is pressed.
	 */
	private final Shell parentShell;
	
	private CompositeField compositeField;
	
	private TextField ifxField;
	private TextField xercesField;
	private TextField m4Field;
	private TextField gplusplusField;
	private TextField if2m4OptionsField;
	private TextField compileOptionsField;
	private TextField linkOptionsField;
	private TextField extraLibOptionsField;
	
	public IFxConfigurationController(Shell parentShell) {
		this.parentShell = parentShell;
	}

	@Override
	public CompositeField createFields() {
		ifxField = new TextField("IFx Directory");
		ifxField.setTooltip("IFx tool directory.");			
		// Starts the directory chooser at the current field text; on a choice, the field and the
		// subject are set together, so the subject changes without waiting for updateSubject.
		ifxField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				DirectoryDialog dialog = new DirectoryDialog(parentShell);
				dialog.setFilterPath(ifxField.getValue());
				dialog.setMessage("Choose IFx directory");
				String newIFxDirectory = dialog.open();
				// 2: canceled, 1: done
				if (newIFxDirectory == null) return 2;
				
				ifxField.setValue(newIFxDirectory);
				getSubject().setIfxDirectory(newIFxDirectory);
				return 1;
			}
		});
		// Valid only when bin/ifsimgui.jar exists as a regular file under the typed directory; the
		// check reads the field's current text rather than the value argument. Example: "/opt/ifx"
		// passes only if /opt/ifx/bin/ifsimgui.jar is a file.
		ifxField.setValidator(new Validator.Stub<String>(2, "Invalid IFx directory.") {

			@Override
			public boolean isValid(String value) {
				if (ifxField.getValue() == null) return false;
				File fileFile = new File(ifxField.getValue(), "bin/ifsimgui.jar");
				return fileFile.exists() && fileFile.isFile();
			}
			
		});
		
		xercesField = new TextField("XercesLib Directory");
		xercesField.setTooltip("XercesC Library directory.");			
		xercesField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				DirectoryDialog dialog = new DirectoryDialog(parentShell);
				dialog.setFilterPath(xercesField.getValue());
				dialog.setMessage("Choose XercesLib directory");
				String newXercesLibDirectory = dialog.open();
				if (newXercesLibDirectory == null) return 2;
				
				xercesField.setValue(newXercesLibDirectory);
				getSubject().setXercesDirectory(newXercesLibDirectory);
				return 1;
			}
		});
		// Accepts any existing directory; unlike the IFx check, it looks for no particular file
		// inside.
		xercesField.setValidator(new Validator.Stub<String>(2, "Invalid XercesLib directory.") {

			@Override
			public boolean isValid(String value) {
				if (xercesField.getValue() == null) return false;
				File xercesLibFile = new File(xercesField.getValue());
				return xercesLibFile.exists() && xercesLibFile.isDirectory();
			}
			
		});
		
		m4Field = new TextField("M4 Executable");
		m4Field.setTooltip("M4 executable path.");			
		// Seeds the file chooser from the current path: its parent becomes the starting folder and
		// its last part the proposed name, so /usr/bin/m4 opens /usr/bin with m4 preselected. With
		// no value, the dialog opens on its default location.
		m4Field.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(parentShell);
				if (m4Field.getValue() != null) {
					File gccFile = new File(m4Field.getValue());
					dialog.setFilterPath(gccFile.getParent());
					dialog.setFileName(gccFile.getName());
				}
				
				String newGcc = dialog.open();
				if (newGcc == null) return 2;
				
				m4Field.setValue(newGcc);
				getSubject().setM4(newGcc);
				return 1;
			}
		});
		// Requires an existing regular file that the JVM may execute; a directory or a
		// non-executable file fails.
		m4Field.setValidator(new Validator.Stub<String>(2, "Invalid m4 file.") {

			@Override
			public boolean isValid(String value) {
				if (m4Field.getValue() == null) return false;
				File file = new File(m4Field.getValue());
				return file.exists() && file.isFile() && file.canExecute();				
			}
			
		});

		gplusplusField = new TextField("G++ Executable");
		gplusplusField.setTooltip("G++ executable path.");			
		// Same seeding and write-back as the m4 browse action, applied to the g++ path.
		gplusplusField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(parentShell);
				if (gplusplusField.getValue() != null) {
					File gccFile = new File(gplusplusField.getValue());
					dialog.setFilterPath(gccFile.getParent());
					dialog.setFileName(gccFile.getName());
				}
				
				String newGcc = dialog.open();
				if (newGcc == null) return 2;
				
				gplusplusField.setValue(newGcc);
				getSubject().setGplusplus(newGcc);
				return 1;
			}
		});
		gplusplusField.setValidator(new Validator.Stub<String>(2, "Invalid g++ file.") {

			@Override
			public boolean isValid(String value) {
				if (gplusplusField.getValue() == null) return false;
				File file = new File(gplusplusField.getValue());
				return file.exists() && file.isFile() && file.canExecute();				
			}
			
		});

		// The four option fields have no action or validator, so any text, including empty, is
		// passed to the subject as typed.
		if2m4OptionsField = new TextField("Options for if2m4");
		if2m4OptionsField.setTooltip("If2m4 options to use.");

		compileOptionsField = new TextField("Compile flags");
		compileOptionsField.setTooltip("Extra G++ compilation flags.");

		linkOptionsField = new TextField("Link flags");
		linkOptionsField.setTooltip("Extra G++ link flags.");

		extraLibOptionsField = new TextField("Extra libs");
		extraLibOptionsField.setTooltip("Extra G++ libraries flags.");

		// The array order is the display order; the composite is kept so that refreshFields can
		// enable or disable all eight fields at once.
		compositeField = new CompositeField(
			"IFx Configuration", 
			new Field[] {
				ifxField, xercesField, m4Field, gplusplusField, if2m4OptionsField, 
				compileOptionsField, linkOptionsField, extraLibOptionsField
			}
		);
		return compositeField;
	}
	
	@Override
	public void refreshFields() {
		// With no subject the fields are only disabled and keep whatever values they last showed;
		// with a subject, each field is reloaded from its getter.
		if (getSubject() == null) {
			compositeField.setEnable(false);
		} else {
			compositeField.setEnable(true);
			ifxField.setValue(getSubject().getIfxDirectory());
			xercesField.setValue(getSubject().getXercesDirectory());
			m4Field.setValue(getSubject().getM4());
			gplusplusField.setValue(getSubject().getGplusplus());
			if2m4OptionsField.setValue(getSubject().getIf2m4Options());
			compileOptionsField.setValue(getSubject().getCompileOptions());
			linkOptionsField.setValue(getSubject().getLinkOptions());
			extraLibOptionsField.setValue(getSubject().getExtraLibOptions());
		}
	}

	@Override
	public boolean updateSubject(Field field) {
		if (field == ifxField) {
			getSubject().setIfxDirectory(ifxField.getValue());
			return true;
		} else if (field == xercesField) {
			getSubject().setXercesDirectory(xercesField.getValue());
			return true;
		} else if (field == m4Field) {
			getSubject().setM4(m4Field.getValue());
			return true;
		} else if (field == gplusplusField) {
			getSubject().setGplusplus(gplusplusField.getValue());
			return true;
		} else if (field == if2m4OptionsField) {
			getSubject().setIf2m4Options(if2m4OptionsField.getValue());
			return true;
		} else if (field == compileOptionsField) {
			getSubject().setCompileOptions(compileOptionsField.getValue());
			return true;
		} else if (field == linkOptionsField) {
			getSubject().setLinkOptions(linkOptionsField.getValue());
			return true;
		} else if (field == extraLibOptionsField) {
			getSubject().setExtraLibOptions(extraLibOptionsField.getValue());
			return true;
		} else {
			return super.updateSubject(field);
		}
	}

	/**
	 * A plain substring test on the os.name property, so any name containing "Windows" matches.
	 */
	public static boolean isWindows() {
		return (System.getProperty("os.name").contains("Windows"));
	}

}
