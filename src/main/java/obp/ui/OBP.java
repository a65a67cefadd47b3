/*
 * Builds and runs the SWT window of OBP. open() creates the display, reads version data and the
 * saved configuration from the user's home directory, builds a files tab, CDL and program tabs, a
 * result list tab and a results/console area, then runs the event loop until the shell is
 * disposed. Field changes reach the OBPModel4GUI through per-field listeners or through
 * updateModel. Every action run by the shared executer is followed by an asynchronous
 * refreshFields that copies model state back into the widgets. The logging methods always post to
 * the console through Display.asyncExec, so they can be called from any thread once the display
 * exists.
 */
package obp.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import obp.OBPConfiguration;
import obp.OBPController;
import obp.cdl.CDLDeclaration;
import obp.ui.cdl.CDLUnitController;
import obp.ui.explorer.ExplorerResultListController;
import obp.ui.fiacre.ProgramController;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.Basics;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.error.NumberValidator;
import org.xid.basics.error.Validator;
import org.xid.basics.notification.Notification;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.serializer.JBoost;
import org.xid.basics.ui.PlatformUtil;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.action.ActionExecuter;
import org.xid.basics.ui.dialog.FieldShellToolkit;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.CheckboxField;
import org.xid.basics.ui.field.ChoiceField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.ConsoleField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.MultiTabField;
import org.xid.basics.ui.field.TextField;

/**
 * A graphical user interface for OBP. Sits in front of a OBPModel4GUI instance.
 * 
 */
public class OBP {

	private String version;
	private String date;
	/**
	 * Date-time formatter for the default locale, used to stamp the start and end lines of each
	 * exploration in the console.
	 */
	private final DateFormat format = SimpleDateFormat.getDateTimeInstance();

	private Display display;
	private Shell shell;
	private FieldShellToolkit toolkit;
	private Actions actions;
	private Resources resources;

	private BorderField shellField;
	private MultiTabField centerField;

	// CDL source
	private ChoiceField<CDLDeclaration> cdlChoiceField;
	private TextField cdlFileField;
	private CheckboxField cdlPartitionField;
	private TextField cdlInitialSplitField;
	private TextField cdlSplitStepField;
	private TextField cdlInfoTextField;
	private CompositeField cdlFileComposite;

	// program
	private ListField<File> programFileField;

	// Files
	private CompositeField filesCompositeField;
	private CheckboxField saveConfigurationFileField;

	// CDL tab
	private CDLUnitController cdlController;

	// program tab
	private ProgramController programController;

	// exploration results
	private ExplorerResultListController explorerResultListController;

	private MultiTabField southField;
	private TextField resultsField;
	private CompositeField resultsCompositeField;
	private ConsoleField consoleField;
	private CompositeField consoleCompositeField;

	/**
	 * Set from the start of verify() until its monitor reports done or canceled, or until
	 * stopCurrentAction. While set, the files tab is disabled and canVerify() returns false.
	 */
	private boolean working = false;
	/**
	 * Set while a CDL information computation started by the Refresh action is running. It
	 * switches that action's visibility from 1 to 2, so the executer will not start a second run.
	 */
	private boolean cdlWorking = false;

	boolean forABCD = false;

	/**
	 * Create the application window with the ABCD option.
	 */
	public OBP(boolean forABCD) {
		this.forABCD = forABCD;
	}

	/**
	 * Shared executer for every field action. It runs an action with an empty monitor only when
	 * its visibility is 1. Then, if the shell is still alive, it queues a full refresh so the
	 * widgets show whatever the action changed in the model.
	 */
	private ActionExecuter executer = new ActionExecuter() {

		public void executeAction(Action action) {
			if (action.getVisibility() == 1) {
				action.run(ActionMonitor.empty);
				// The action may have closed the window, so the refresh is queued only while the
				// shell exists and its widgets can still be updated.
				if (!shell.isDisposed())
					display.asyncExec(refreshRunnable);
			}
		}

	};

	/**
	 * The {@link Runnable} that is going to refresh the display when it is ran by
	 * {@link Display#syncExec(Runnable)} or {@link Display#asyncExec(Runnable)} ;
	 */
	private Runnable refreshRunnable = new Runnable() {
		public void run() {
			refreshFields();
			// Runs on the UI thread. Scrolling after the refresh keeps the newest console output
			// in view.
			consoleField.scrollToTheEnd();
		}
	};

	/**
	 * Handling errors.
	 */
	private ErrorHandler errorHandler = new ErrorHandler() {
		public void handleError(int level, String message) {
			// Wraps the raw level and message in a diagnostic so both overloads share the same
			// level dispatch below.
			handleError(new Diagnostic.Stub(level, message));
		}

		public void handleError(Diagnostic diagnostic) {
			// Level 0 goes to info, 1 to warning and 2 to error. Any other level is dropped
			// without output.
			switch (diagnostic.getLevel()) {
			case 0:
				info(diagnostic.getMessage());
				break;
			case 1:
				warning(diagnostic.getMessage());
				break;
			case 2:
				error(diagnostic.getMessage());
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Listen to the notifications sent by fields and transmit them to the model.
	 */
	private final NotificationListener listener = new NotificationListener() {
		public void notified(Notification notification) {
			// Only type-1 notifications whose source is a Field are forwarded. updateModel then
			// acts only on the partition checkbox and the two split fields.
			if (notification.type == 1 && notification.getSource() instanceof Field) {
				updateModel((Field) notification.getSource());
			}
		}

	};

	/**
	 * The model (for the parameters and the results) of the application.
	 */
	private final OBPModel4GUI model = new OBPModel4GUI(errorHandler);

	/**
	 * Model for the configuration (not the parameters).
	 */
	private OBPConfiguration obpConfiguration;

	/**
	 * The controller for the current explorer.
	 */
	private OBPController obpController;

	public Shell getShell() {
		return shell;
	}

	public Resources getResources() {
		return resources;
	}

	public OBPModel4GUI getModel() {
		return model;
	}

	public OBPConfiguration getConfiguration() {
		return obpConfiguration;
	}

	/**
	 * The configuration is stored in the hidden file .OBP.conf in the user's home directory. Both
	 * loading in initController and saving in saveConfiguration resolve it here.
	 */
	private File getOBPConfigurationFile() {
		return new File(System.getProperty("user.home"), ".OBP.conf");
	}

	/**
	 * Reading and writing must use the same JBoost name and number, so both paths build their
	 * serializer here.
	 */
	private JBoost createExplorerConfigurationBoost() {
		return new JBoost("ExplorerConf", 1);
	}

	/**
	 * Writes the whole OBPConfiguration, including the explorer settings. Any exception, such as
	 * an unwritable home directory, is reported only as a console log line.
	 */
	private void saveConfiguration() {
		try {
			JBoost boost = createExplorerConfigurationBoost();
			boost.initializeWriting(new FileOutputStream(getOBPConfigurationFile()));
			boost.writeObject(obpConfiguration);
			boost.close();
		} catch (Exception e) {
			log("Can't save configuration to file '" + getOBPConfigurationFile().getAbsolutePath() + "'.");
		}
	}

	/**
	 * Reads version and date from version.properties next to this class. Any failure, including an
	 * absent resource that makes load throw, sets both values to unknown and queues a warning.
	 * This is why open() creates the display first.
	 */
	private void initVersion() {
		try {
			Properties properties = new Properties();
			properties.load(getClass().getResourceAsStream("version.properties"));
			version = properties.getProperty("version");
			date = properties.getProperty("date");
		} catch (Exception e) {
			warning(DiagnosticUtil.createMessage(e));
			version = "unknown";
			date = "unknown";
		}
	}

	/**
	 * Must run after createFields, because the controller's two writers come from consoleField. If
	 * .OBP.conf is absent or cannot be read, a default OBPConfiguration is used. The controller is
	 * then built on that configuration's explorer configuration and reports errors through the
	 * shared errorHandler.
	 */
	private void initController() {
		try {
			JBoost boost = createExplorerConfigurationBoost();
			boost.initializeReading(new FileInputStream(getOBPConfigurationFile()));
			obpConfiguration = (OBPConfiguration) boost.readObject(OBPConfiguration.class);
			boost.close();
		} catch (Exception e) {
			obpConfiguration = new OBPConfiguration();
		}

		obpController = new OBPController(obpConfiguration.getExplorerConfiguration(),
				consoleField.createPrintWriter(2, 0),
				consoleField.createPrintWriter(4, 1));
		obpController.setErrorHandler(errorHandler);
	}

	/**
	 * Open the 'GUI'.
	 */
	public void open() {
		// the display must exist before a version warning can be queued on it
		display = new Display();
		initVersion();
		resources = Resources.getInstance(Resources.class);
		// Actions needs this instance and must exist before createFields, which asks it for the
		// file, program, verify and stop actions.
		actions = new Actions(this);

		shell = FieldShellToolkit.createShell(display, "OBP");
		// createFields runs here, so the field tree and every field member exist before the
		// toolkit is initialized and before initController reads consoleField.
		toolkit = new FieldShellToolkit(shell, getVersionString(), 1, createFields());
		toolkit.setBannerImage(resources.getImage("obp100x66.png"));
		toolkit.setActionExecuter(executer);
		toolkit.setMenuActions(actions.getMenuAction().getActions());
		toolkit.init();

		// Registers the Cocoa application name and About/Preferences entries; the About entry is a
		// plain stub action.
		PlatformUtil.registerCocoaNameAboutAndPreference("OBP", new Action.Stub(), actions.getPreferencesAction());

		// Order matters: the controller needs consoleField from createFields, and the first
		// refreshFields needs both the model and the toolkit in place.
		initController();
		refreshFields();
		toolkit.validateAll();
		installActivateListener();

		shell.setSize(800, 650);
		shell.open();
		// Event loop. A Throwable thrown while dispatching is written to the console as an error
		// instead of ending the application.
		while (!shell.isDisposed()) {
			try {
				if (!display.readAndDispatch())
					display.sleep();
			} catch (Throwable e) {
				error(DiagnosticUtil.createMessage(e) + "\n");
			}
		}

		// Teardown after the loop: close the result list, release resources, stop the controller
		// and save the configuration, then dispose the display and the model's simulator before
		// exiting the JVM.
		dispose();

		display.dispose();
		if (model != null && model.simu != null) {
			model.simu.dispose();
		}
		System.exit(0);
	}

	/**
	 * Each time the shell is activated, the model is asked to reload changed files. The fields are
	 * refreshed only when it reports that something was reloaded.
	 */
	public void installActivateListener() {
		shell.addListener(SWT.Activate, new Listener() {
			public void handleEvent(Event event) {
				if (model.reloadFilesIfNeeded(true))
					refreshFields();
			}
		});
	}

	/**
	 * Builds the whole field tree. The center tab set holds the files, CDL, program and
	 * result-list tabs plus the verify, simulate and stop actions. The south tab set holds results
	 * and console. The returned BorderField places the south tabs below the center ones and
	 * carries both the shared listener and the executer.
	 */
	private Field createFields() {
		centerField = new MultiTabField(null, 64);

		/* CDL File */
		cdlFileField = new TextField("File", 1);
		cdlFileField.addAction(actions.getOpenCdlFileAction(cdlFileField));

		// Shows each CDL declaration by its name. Choosing one makes it the model's CDL and
		// refreshes the files tab so the info text and split values follow it.
		cdlChoiceField = new ChoiceField<CDLDeclaration>("CDL", 2) {
			@Override
			public String getText(CDLDeclaration element) {
				return element.getName();
			}
		};
		cdlChoiceField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if (notification.type == 1 && "value".equals(notification.name)) {
					model.setCdl(cdlChoiceField.getValue());
					refreshFilesFields();
				}
			}
		});

		cdlPartitionField = new CheckboxField("Partition");
		cdlPartitionField.setValue(model.isAutoPartition());
		cdlPartitionField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if (notification.type == 1 && "value".equals(notification.name)) {
					model.setAutoPartition(cdlPartitionField.getValue());
					refreshFilesFields();
				}
			}
		});

		cdlInitialSplitField = new TextField("Initial Split");
		// The split fields can be edited only while automatic partition is on. refreshFilesFields
		// and updateModel keep this in step with the checkbox.
		cdlInitialSplitField.setEnable(model.isAutoPartition());
		cdlInitialSplitField.setValidator(new NumberValidator(2, "Invalid split parameter", Basics.NOT_ZERO));
		cdlInitialSplitField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if (notification.type == 1 && "value".equals(notification.name)) {
					// Only values above zero reach the model. For example, typing -3 leaves the
					// text in the field, but the model keeps its previous initial step.
					if (cdlInitialSplitField.getIntValue() > 0) {
						model.setInitialStep(cdlInitialSplitField.getIntValue());
						refreshFilesFields();
					}
				}
			}
		});

		cdlSplitStepField = new TextField("Split step");
		cdlSplitStepField.setEnable(model.isAutoPartition());
		cdlSplitStepField.setValidator(new NumberValidator(2, "Invalid split parameter", Basics.NOT_ZERO));
		cdlSplitStepField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if (notification.type == 1 && "value".equals(notification.name)) {
					// Same positive-only rule as the initial split: a zero or negative split step
					// leaves the model unchanged.
					if (cdlSplitStepField.getIntValue() > 0) {
						model.setSplitStep(cdlSplitStepField.getIntValue());
						refreshFilesFields();
					}
				}
			}
		});

		CompositeField cdlPartitionCompositeField = new CompositeField("Partition", 16,
				new Field[] { cdlPartitionField, cdlInitialSplitField, cdlSplitStepField });

		cdlInfoTextField = new TextField(null, 1);
		cdlInfoTextField.setNbLines(2);

		cdlInfoTextField.addAction(new Action.Stub("Refresh") {
			@Override
			public int getVisibility() {
				// Returns 1 only while no computation started here is running. The executer runs
				// only actions whose visibility is 1.
				return cdlWorking ? 2 : 1;
			}

			@Override
			public int run(ActionMonitor monitor) {
				// cdlWorking is set before the computation starts and is cleared in both done and
				// canceled. Each change queues a refresh, so the action state and the info text
				// are redrawn.
				cdlWorking = true;
				display.asyncExec(refreshRunnable);
				model.computeCdlInfo(new ActionMonitor.Stub() {
					@Override
					public void done() {
						cdlWorking = false;
						display.asyncExec(refreshRunnable);
					}

					@Override
					public void canceled() {
						cdlWorking = false;
						display.asyncExec(refreshRunnable);
					}
				});
				return 1;
			}
		});
		cdlInfoTextField.addAction(new Action.Stub("Stop") {
			@Override
			public int getVisibility() {
				// Stop is offered whenever the model reports a running CDL computation, whether or
				// not it was started from this field.
				return model.isComputingCdlInformation() ? 1 : 2;
			}

			@Override
			public int run(ActionMonitor monitor) {
				model.stopComputingCdlInformation();
				return 1;
			}
		});
		CompositeField cdlInfoCompositeField = new CompositeField("Informations", 16, new Field[] { cdlInfoTextField });

		BorderField cdlChoiceBorderField = new BorderField(0, cdlChoiceField);
		cdlChoiceBorderField.setEast(cdlFileField, 70);

		CompositeField cdlChoiceCompositeField = new CompositeField("Choice", 16, new Field[] { cdlChoiceBorderField });

		BorderField cdlBorderField = new BorderField(0, cdlPartitionCompositeField);
		cdlBorderField.setNorth(cdlChoiceCompositeField, 35);
		cdlBorderField.setEast(cdlInfoCompositeField, 70);

		cdlFileComposite = new CompositeField("CDLs", 16, new Field[] { cdlBorderField });

		/* Program File List */
		programFileField = new ListField<File>("Files", 3) {
			@Override
			public String getText(File element) {
				return element.getAbsolutePath();
			}
		};

		programFileField.addAction(actions.getAddProgramAction(programFileField));
		programFileField.addAction(actions.getRemoveProgramAction(programFileField));
		programFileField.addAction(actions.getUpProgramAction(programFileField));
		programFileField.addAction(actions.getDownProgramAction(programFileField));
		programFileField.addAction(actions.getClearProgramListAction(programFileField));
		CompositeField programFileComposite = new CompositeField("Program", 16, new Field[] { programFileField });

		saveConfigurationFileField = new CheckboxField("Fileout Resulting Configurations");
		saveConfigurationFileField.setValue(model.isSaveConfigurationFile());
		saveConfigurationFileField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if (notification.type == 1 && "value".equals(notification.name)) {
					model.setSaveConfigurationFile(saveConfigurationFileField.getValue());
					refreshFilesFields();
				}
			}
		});

		// The files tab groups the CDL settings, the program list and the save-configurations
		// checkbox. refreshFilesFields disables it as a whole while working.
		filesCompositeField = new CompositeField("Files", new Field[] { cdlFileComposite, programFileComposite, saveConfigurationFileField });
		centerField.addTab(filesCompositeField, null, false);

		/* CDL Info */
		cdlController = new CDLUnitController();
		CompositeField cdlControllerComposite = cdlController.createFields();
		cdlControllerComposite.addListener(cdlController.createListener(executer));
		CompositeField cdlCompositeField = new CompositeField("CDLs", new Field[] { cdlControllerComposite });
		centerField.addTab(cdlCompositeField, null, false);

		programController = new ProgramController(errorHandler);
		CompositeField programControllerComposite = programController.createFields();
		programControllerComposite.addListener(programController.createListener(executer));
		CompositeField programCompositeField = new CompositeField("Program", new Field[] { programControllerComposite });
		centerField.addTab(programCompositeField, null, false);

		/* Result list */
		explorerResultListController = new ExplorerResultListController(errorHandler);
		// The result list tab is empty until verify() gives it the model's results.
		centerField.addTab(explorerResultListController, null, false);

		centerField.addAction(actions.getVerifyAction());
		centerField.addAction(actions.getSimulateAction());
		centerField.addAction(actions.getSeparatorAction());
		centerField.addAction(actions.getStopAction());

		southField = new MultiTabField(null, 64);

		/* Results */
		resultsField = new TextField(null, 3);
		resultsField.setNbLines(3);
		resultsCompositeField = new CompositeField("Results", new Field[] { resultsField });
		southField.addTab(resultsCompositeField, null, false);

		/* Console Field */
		consoleField = new ConsoleField();
		consoleCompositeField = new CompositeField("Console", new Field[] { consoleField });
		southField.addTab(consoleCompositeField, resources.getImage("eclipse/console_view.gif"), false);

		shellField = new BorderField(2, centerField);
		shellField.setSouth(southField, 30);
		shellField.setActionExecuter(executer);

		shellField.addListener(listener);
		return shellField;
	}

	/**
	 * Returns without effect when verification is not possible. Unlike verify, it neither sets
	 * working nor queues a refresh when the simulation ends.
	 */
	public void runSimulation() {
		if (!canVerify())
			return;
		model.simulate(obpController, new ActionMonitor.Stub());
	}

	/**
	 * Refresh the fields.
	 */
	public void refreshFields() {
		// Copies model state into every tab first, then revalidates all fields so the validator
		// messages match the new values.
		refreshFilesFields();
		refreshCdlFields();
		refresProgramFields();

		refreshConfigurations();
		refreshResults();

		toolkit.validateAll();
	}

	public void refreshFilesFields() {
		// The files tab stays disabled during an exploration. Every value is then re-read from the
		// model; for example, with no CDL file the file field shows "No CDL loaded.".
		filesCompositeField.setEnable(!working);

		if (model.getCdlFile() != null)
			cdlFileField.setValue(model.getCdlFile().getAbsolutePath());
		else
			cdlFileField.setValue("No CDL loaded.");

		cdlChoiceField.setRange(model.getCdlList());
		cdlChoiceField.setValue(model.getCdl());
		cdlPartitionField.setValue(model.isAutoPartition());
		cdlInitialSplitField.setEnable(model.isAutoPartition());
		cdlInitialSplitField.setIntValue(model.getInitialStep());
		cdlSplitStepField.setEnable(model.isAutoPartition());
		cdlSplitStepField.setIntValue(model.getSplitStep());

		cdlInfoTextField.setValue(model.getCdlInfoDescription());

		programFileField.setValue(model.getProgramFileList());
	}

	/**
	 * Refresh the field of the CDL tab.
	 */
	public void refreshCdlFields() {
		// The CDL tab always follows the unit the model holds at refresh time.
		cdlController.setSubject(model.getCdlUnit());
		cdlController.refreshFields();
	}

	/**
	 * Refresh the field of the program tab.
	 */
	public void refresProgramFields() {
		programController.setSubject(model.getProgramSource());
		programController.refreshFields();
	}

	/**
	 * Refresh the results field.
	 */
	public void refreshResults() {
		final String resultDescription = model.getResultDescription();
		// A null description from the model is shown as "No results".
		resultsField.setValue(resultDescription == null ? "No results" : resultDescription);
	}

	public void refreshConfigurations() {
		explorerResultListController.refreshFields();
	}

	/**
	 * Update the cdl with the current value of the field.
	 */
	private void updateModel(Field field) {
		// Toggling the checkbox also enables or disables both split fields. The split values are
		// passed without the positive check that their own listeners apply.
		if (field == cdlPartitionField) {
			model.setAutoPartition(cdlPartitionField.getValue());
			cdlInitialSplitField.setEnable(model.isAutoPartition());
			cdlSplitStepField.setEnable(model.isAutoPartition());
		}
		if (field == cdlInitialSplitField) {
			model.setInitialStep(cdlInitialSplitField.getIntValue());
		}
		if (field == cdlSplitStepField) {
			model.setSplitStep(cdlSplitStepField.getIntValue());
		}
	}

	/**
	 * Runs once after the event loop ends. Results are closed and resources released before the
	 * controller stops, and the configuration file is written last.
	 */
	private void dispose() {
		explorerResultListController.close();

		Resources.releaseInstance(Resources.class);

		obpController.stop();

		saveConfiguration();
	}

	public String getVersionString() {
		// For example, after a failed properties load this yields "OBP version unknown
		// (unknown).\n".
		return "OBP version " + version + " (" + date + ").\n";
	}

	/**
	 * Log <code>message</code> with the PLAIN severity.
	 */
	public void log(final String message) {
		// Posted asynchronously, so the line appears on a later pass of the event loop, not before
		// this method returns.
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.log(message);
			}
		});
	}

	/**
	 * Log <code>message</code> with the INFO severity.
	 */
	public void info(final String message) {
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.log(message, 2, 1);
				// Brings the console tab to the front so the message is visible; warning and error
				// do the same.
				southField.setSelected(consoleCompositeField);
			}
		});
	}

	/**
	 * Log <code>message</code> with the WARNING severity.
	 */
	public void warning(final String message) {
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.log(message, 8, 2);
				southField.setSelected(consoleCompositeField);
			}
		});
	}

	/**
	 * Log <code>message</code> with the ERROR severity.
	 */
	public void error(final String message) {
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.log(message, 4, 1);
				southField.setSelected(consoleCompositeField);
			}
		});
	}

	/**
	 * Clear the console field.
	 */
	public void clearConsole() {
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.clear();
			}
		});
	}

	/**
	 * Returns true if the GUI is currently working (that is, exploring an explorer state space or building a simulation model).
	 * 
	 * @return true if the GUI is currently working (wether it is exploring an explorer state space or building a simulation model).
	 */
	public boolean isWorking() {
		return working;
	}

	/**
	 * Returns true if at least a StateSpace instance is explored.
	 */
	public boolean isExplored() {
		// True once verify() has given the result list a non-null subject; verify clears it again
		// at the start of each run.
		return explorerResultListController.getSubject() != null;
	}

	/**
	 * Returns true if the StateSpaceExplorer can verify.
	 */
	public boolean canVerify() {
		// Both the local working flag and the model's own check must allow a run.
		return !working && model.canVerify();
	}

	/**
	 * Launch the explorer on the loaded files.
	 */
	public void verify() {
		// Clears the previous results, sets working and stamps a start line before handing the
		// controller to the model. Both done and canceled publish whatever results the model
		// holds, stamp an end line, clear working and queue a refresh.
		if (!canVerify())
			return;

		/* clear the previous results */
		explorerResultListController.setSubject(null);

		working = true;
		log("[Explore, started at " + format.format(new Date()) + "]\n");
		model.verify(obpController, new ActionMonitor.Stub() {
			@Override
			public void done() {
				explorerResultListController.setSubject(model.getResults());
				log("[Explore, ended at " + format.format(new Date()) + "]\n");
				working = false;
				display.asyncExec(refreshRunnable);
			}

			@Override
			public void canceled() {
				explorerResultListController.setSubject(model.getResults());
				log("[Explore, ended at " + format.format(new Date()) + "]\n");
				working = false;
				display.asyncExec(refreshRunnable);
			}
		});
	}

	/**
	 * Interrupt the current explorer or simulation builder.
	 */
	public void stopCurrentAction() {
		// Returns at once when nothing is running. Otherwise it interrupts the controller and
		// clears working right away, without waiting for the monitor callback.
		if (!isWorking())
			return;
		obpController.interrupt();
		working = false;
	}

	public void showProgramSource(boolean show) {
		// These four methods delegate to the program tab controller.
		programController.showProgramSource(show);
	}

	public boolean isUseDescription() {
		return programController.isUseDescription();
	}

	public void setUseDescription(boolean useDescription) {
		programController.setUseDescription(useDescription);
	}

	public boolean isShowPogramSource() {
		return programController.isShowPogramSource();
	}

	/**
	 * Launch the 'GUI' of the OBP application.
	 */
	public static void main(String[] args) {
		boolean forABCD = true;
		for (int i = 0; i < args.length; i++) {
			if ("--abcd".equals(args[i]))
				forABCD = true;
		}
		// open() blocks in the event loop and ends the JVM itself through System.exit.
		new OBP(forABCD).open();
	}
}
