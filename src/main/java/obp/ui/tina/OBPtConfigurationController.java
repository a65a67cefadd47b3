/*
 * Builds and drives an SWT settings form for an OBPtConfiguration: tool locations, Tina
 * exploration and stop options, Selt diagnostics, an LTL prelude file and an erase-results flag.
 * createFields must run first, because it assigns every field that the other methods read.
 * refreshFields then copies the subject into the fields, and updateSubject writes one edited field
 * back. Tina settings are stored as a single space-separated option string: refreshTinaOptions
 * parses it into three fields and updateTinaOptions rebuilds it from them. Display names map to
 * option flags through parallel constant lists.
 */
package obp.ui.tina;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import obp.tina.OBPtConfiguration;

import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.Validator;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.field.CheckboxField;
import org.xid.basics.ui.field.ChoiceField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.MultiTabField;
import org.xid.basics.ui.field.TextField;

public class OBPtConfigurationController extends Controller<OBPtConfiguration>{

	/**
	 * Each group of lists is parallel: names, tooltips and option flags at the same index describe
	 * the same choice. Index 0 is always the default and maps to an empty flag, which the parsing
	 * and building code skips.
	 */
	private static final List<String> tinaExplorationModeTooltips = Arrays.asList("Default mode.","Builds the strong state class graph.");
	private static final List<String> tinaExplorationModeNames = Arrays.asList("Default","Strong state class graph");
	private static final List<String> tinaExplorationModeOptions = Arrays.asList("", "-S");
	private static final List<String> tinaStopConditionNames = Arrays.asList("None","Time (in seconds)", "Configurations");
	private static final List<String> tinaStopConditionTooltips = Arrays.asList("No stop condition.", "Stop over a time condition (in seconds).", "Stop over a maximum number of reacheable configurations.");
	private static final List<String> tinaStopConditionOptions = Arrays.asList("", "-t", "-c");
	private static final List<String> seltDiagnosticNames = Arrays.asList("Default", "Condensed", "Full");
	private static final List<String> seltDiagnosticOptions = Arrays.asList("", "-c", "-p");
	
	
	/**
	 * Parent window for every directory and file dialog opened by the browse actions.
	 */
	private final Shell parentShell;
	
	/**
	 * Root field returned by createFields; refreshFields enables or disables it as a whole.
	 */
	private CompositeField compositeField;
	private TextField fracField;
	private TextField tinaField;
	private TextField gccField;
	private ChoiceField<String> tinaExplorationModeField;
	private ChoiceField<String> tinaStopConditionField;
	private TextField tinaStopConditionParameterField;
	private ChoiceField<String> seltDiagnosticField;
	private TextField preludeField;
	private CheckboxField erasePreviousResultField;
	
	public OBPtConfigurationController(Shell parentShell) {
		this.parentShell = parentShell;
	}

	/**
	 * Fields with a browse action write the chosen path into both the field and the subject at
	 * once. Other fields reach the subject only through updateSubject.
	 */
	@Override
	public CompositeField createFields() {
		fracField = new TextField("Frac Directory");
		fracField.setTooltip("Frac directory that contains 'frac' executable.");
		fracField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				DirectoryDialog dialog = new DirectoryDialog(parentShell);
				dialog.setFilterPath(fracField.getValue());
				dialog.setMessage("Choose Frac directory");
				// SWT returns null when the dialog is cancelled. The action then returns 2 and
				// leaves the field and subject untouched; after a choice it returns 1.
				String newFracDirectory = dialog.open();
				if (newFracDirectory == null)
					return 2;
				fracField.setValue(newFracDirectory);
				getSubject().setFracDirectory(newFracDirectory);
				return 1;
			}
		});
		fracField.setValidator(new Validator.Stub<String>(1,"Invalid Frac directory.") {
			@Override
			public boolean isValid(String value) {
				// The check reads the field's current value rather than the argument. The
				// executable name is chosen per platform and must be an existing, executable
				// regular file.
				if (fracField.getValue() == null)
					return false;
				File fileFile = new File(fracField.getValue(), isWindows () ? "frac.exe" : "frac");
				return fileFile.exists() && fileFile.isFile() && fileFile.canExecute();
			}
		});
		
		tinaField = new TextField("Tina Directory");
		tinaField.setTooltip("Tina directory that contains 'bin/tina' executable.");
		tinaField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				DirectoryDialog dialog = new DirectoryDialog(parentShell);
				dialog.setFilterPath(tinaField.getValue());
				dialog.setMessage("Choose Tina directory");
				String newTinaDirectory = dialog.open();
				if (newTinaDirectory == null)
					return 2;
				tinaField.setValue(newTinaDirectory);
				getSubject().setTinaDirectory(newTinaDirectory);
				return 1;
			}
		});
		tinaField.setValidator(new Validator.Stub<String>(1,"Invalid Tina directory.") {
			@Override
			public boolean isValid(String value) {
				if (tinaField.getValue() == null)
					return false;
				// The Tina executable is expected under a bin subdirectory, with the path
				// separator chosen per platform.
				File tinaFile = new File(tinaField.getValue(), isWindows() ? "bin\\tina.exe" : "bin/tina");
				return tinaFile.exists() && tinaFile.isFile() && tinaFile.canExecute();
			}
		});
		
		gccField = new TextField("GCC Executable");
		gccField.setTooltip("GCC executable path.");
		gccField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				// When a path is already set, the dialog opens in that file's parent directory
				// with its name preselected.
				FileDialog dialog = new FileDialog(parentShell);
				if (gccField.getValue() != null) {
					File gccFile = new File(gccField.getValue());
					dialog.setFilterPath(gccFile.getParent());
					dialog.setFileName(gccFile.getName());
				}
				String newGcc = dialog.open();
				if (newGcc == null)
					return 2;
				gccField.setValue(newGcc);
				getSubject().setGcc(newGcc);
				return 1;
			}
		});
		gccField.setValidator(new Validator.Stub<String>(1,"Invalid GCC file.") {
			@Override
			public boolean isValid(String value) {
				if (gccField.getValue() == null)
					return false;
				File file = new File(gccField.getValue());
				return file.exists() && file.isFile() && file.canExecute();
			}
		});
		
		// The tooltip is found by the current value's position in the range, so the tooltip list
		// must stay aligned with the names list.
		tinaExplorationModeField = new ChoiceField<String>("Exploration mode", tinaExplorationModeNames.get(0), tinaExplorationModeNames, 0) {
			public String getTooltip() {
				return tinaExplorationModeTooltips.get(this.range.indexOf(this.value));
			}
		};
		tinaStopConditionField = new ChoiceField<String>("Stop condition", tinaStopConditionNames.get(0), tinaStopConditionNames, 0) {
			public String getTooltip() {
				return tinaStopConditionTooltips.get(this.range.indexOf(this.value));
			}
		};
		tinaStopConditionParameterField = new TextField("Parameter");
		tinaStopConditionParameterField.setTooltip("Stop condition parameter.");
		// Stays disabled until refreshTinaOptions finds a stop-condition flag followed by a value.
		tinaStopConditionParameterField.setEnable(false);
		// A null value passes. Otherwise only non-negative integers pass: "30" is accepted, "-5"
		// and "abc" are rejected.
		tinaStopConditionParameterField.setValidator(new Validator.Stub<String>(1,"Invalid stop condition parameter (must be an integer).") {
			@Override
			public boolean isValid(String value) {
				if (value == null)
					return true;
				try {
					int intValue = Integer.parseInt(value);
					return intValue >= 0;
				} catch (NumberFormatException e) {
					return false;
				}
			}
		});
		
		// The field holds display names; updateSubject converts the chosen name to its option
		// flag.
		seltDiagnosticField = new ChoiceField<String>("Diagnostic Output", 0);
		seltDiagnosticField.setTooltip("Counter example form for Selt.");
		seltDiagnosticField.setRange(seltDiagnosticNames);
		
		preludeField = new TextField("LTL Prelude File");
		preludeField.setTooltip("LTL file to load before formula file.");
		preludeField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(parentShell);
				if (preludeField.getValue() != null) {
					File gccFile = new File(preludeField.getValue());
					dialog.setFilterPath(gccFile.getParent());
					dialog.setFileName(gccFile.getName());
				}
				String newPrelude = dialog.open();
				if (newPrelude == null)
					return 2;
				preludeField.setValue(newPrelude);
				getSubject().setPreludeFile(newPrelude);
				return 1;
			}
		});
		preludeField.setValidator(new Validator.Stub<String>(1,"Invalid Prelude file.") {
			@Override
			public boolean isValid(String value) {
				// An empty prelude is allowed. A set path must name an existing regular file, with
				// no executable check.
				if (value == null)
					return true;
				File file = new File(value);
				return file.exists() && file.isFile();
			}
		});
		
		// The Tools tab nests the directory, Tina and Selt groups; the CDL tab holds only the
		// Advanced group.
		CompositeField directoriesCompositeField = new CompositeField("Directories", 16, fracField, tinaField, gccField);
		CompositeField tinaCompositeField = new CompositeField("Tina", 16, tinaExplorationModeField, tinaStopConditionField, tinaStopConditionParameterField);
		CompositeField seltCompositeField = new CompositeField("Selt", 16, seltDiagnosticField, preludeField);
		CompositeField toolsCompositeField = new CompositeField("Tools", directoriesCompositeField, tinaCompositeField, seltCompositeField);
		
		erasePreviousResultField = new CheckboxField("Erase previous result while exploring");
		erasePreviousResultField.setTooltip("Only creates one tts directory for exploration.");
		CompositeField advancedCompositeField = new CompositeField("Advanced", 16, erasePreviousResultField);
		CompositeField cdlCompositeField = new CompositeField("CDL", advancedCompositeField);
		
		MultiTabField mainField = new MultiTabField("Configuration", 0);
		mainField.addTab(toolsCompositeField, null, false);
		mainField.addTab(cdlCompositeField, null, false);
		
		compositeField = new CompositeField(mainField);
		return compositeField;
	}
	
	/**
	 * A null subject disables the whole form. A null Selt option shows Default; a stored "-p"
	 * gives index 2 and shows "Full".
	 */
	@Override
	public void refreshFields() {
		if (getSubject() == null) {
			compositeField.setEnable(false);
		}
		else {
			compositeField.setEnable(true);
			
			int index = 0;
			if (getSubject().getSeltOptions() != null)
				index = seltDiagnosticOptions.indexOf(getSubject().getSeltOptions());
			
			fracField.setValue(getSubject().getFracDirectory());
			tinaField.setValue(getSubject().getTinaDirectory());
			gccField.setValue(getSubject().getGcc());
			refreshTinaOptions();
			seltDiagnosticField.setValue(seltDiagnosticNames.get(index));
			preludeField.setValue(getSubject().getPreludeFile());
			erasePreviousResultField.setValue(getSubject().isErasePreviousResult());
		}	
	}

	/**
	 * Resets all three Tina fields to defaults, then scans the tokens. For "-S -t 30" it selects
	 * "Strong state class graph", then "Time (in seconds)", and enables the parameter with "30".
	 */
	private void refreshTinaOptions () {
		tinaExplorationModeField.setValue(tinaExplorationModeNames.get(0));
		tinaStopConditionField.setValue(tinaStopConditionNames.get(0));
		tinaStopConditionParameterField.setEnable(false);
		
		if (getSubject().getTinaOptions() != null) {
			String[] options = getSubject().getTinaOptions().split(" ");
			
			for (int i = 0; i < options.length; ++i) {
				int index = tinaExplorationModeOptions.indexOf(options[i]);
				// Requiring index > 0 skips the empty default flag, so the empty token from
				// splitting "" matches nothing.
				if (index > 0) {
					tinaExplorationModeField.setValue(tinaExplorationModeNames.get(index));
				} else {
					index = tinaStopConditionOptions.indexOf(options[i]);
					// A stop flag counts only when another token follows it; ++i consumes that
					// token as the parameter so it is not parsed again. A trailing "-c" is
					// ignored.
					if (index > 0 && i < options.length - 1) {
						tinaStopConditionField.setValue(tinaStopConditionNames.get(index));
						tinaStopConditionParameterField.setEnable(true);
						tinaStopConditionParameterField.setValue(options[++i]);
					}
				}
			}
		}
	}
	
	/**
	 * Dispatches on field identity. The three Tina fields share one subject property, so a change
	 * to any of them rebuilds the whole option string. Fields not handled here go to the
	 * superclass.
	 */
	@Override
	public boolean updateSubject(Field field) {
		if (field == fracField) {
			getSubject().setFracDirectory(fracField.getValue());
			return true;
		} else if (field == tinaField) {
			getSubject().setTinaDirectory(tinaField.getValue());
			return true;
		} else if (field == gccField) {
			getSubject().setGcc(gccField.getValue());
			return true;
		} else if (field == tinaExplorationModeField || field == tinaStopConditionField || field == tinaStopConditionParameterField) {
			updateTinaOptions();
			return true;
		} else if (field == preludeField) {
			getSubject().setPreludeFile(preludeField.getValue());
			return true;
		} else if (field == seltDiagnosticField) {
			// Maps the display name to its flag, e.g. "Condensed" to "-c".
			int index = seltDiagnosticNames.indexOf(seltDiagnosticField.getValue());
			getSubject().setSeltOptions(seltDiagnosticOptions.get(index));
			return true;
		} else if (field == erasePreviousResultField) {
			getSubject().setErasePreviousResult(erasePreviousResultField.getValue());
			return true;
		} else {
			return super.updateSubject(field);
		}
	}
	
	/**
	 * Joins the mode flag and the stop flag plus parameter with single spaces. For example,
	 * Default mode with Configurations and 500 gives "-c 500", and Strong with Time and 30 gives
	 * "-S -t 30".
	 */
	private void updateTinaOptions () {
		StringBuilder newOptions = new StringBuilder();
		
		int explorationModelIndex = tinaExplorationModeNames.indexOf(tinaExplorationModeField.getValue());
		if (explorationModelIndex > 0)
			newOptions.append(tinaExplorationModeOptions.get(explorationModelIndex));
		
		int stopIndex = tinaStopConditionNames.indexOf(tinaStopConditionField.getValue());
		if (stopIndex > 0) {
			if (newOptions.length() > 0)
				newOptions.append(" ");
			newOptions.append(tinaStopConditionOptions.get(stopIndex));
			newOptions.append(" ");
			newOptions.append(tinaStopConditionParameterField.getIntValue());
		}
		
		getSubject().setTinaOptions(newOptions.toString());
		// Parsing the written string again brings the parameter field's enabled state into line
		// with the chosen stop condition.
		refreshTinaOptions();
	}
	
	/**
	 * Decides the expected executable names by checking whether the os.name system property
	 * contains "Windows".
	 */
	public static boolean isWindows () {
		return System.getProperty("os.name").contains("Windows");
	}
}
