/*
 * An SWT desktop window loads a CDL file, program files and a formulas file into a TinaModel, then
 * drives exploration and verification of them through a TinaController. open() builds the field
 * tree, reads a saved configuration from the user's home directory, runs the SWT event loop and,
 * once the shell closes, stops the controller and writes the configuration back. Long-running work
 * is started through the model or controller with ActionMonitor callbacks that set the working,
 * explored and cdlWorking flags and post refreshRunnable through Display.asyncExec. The can*
 * methods combine those flags with the root field's diagnostic to decide which actions are
 * enabled.
 */
package obp.ui.tina;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import obp.aut.LTSDotPrinter;
import obp.cdl.CDLDeclaration;
import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.tina.OBPtConfiguration;
import obp.tina.SeltResult;
import obp.tina.TinaController;
import obp.ui.cdl.CDLUnitController;
import obp.ui.dot.diagram.GraphDiagram;
import obp.ui.fiacre.ProgramController;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.xid.basics.Basics;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.error.NumberValidator;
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
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.MultiTabField;
import org.xid.basics.ui.field.TextField;

public class OBPt {
	
	private String version;
	private String date;
	/**
	 * Uses the default locale's date-time style; explore() and verify() use it to stamp the start,
	 * end or cancel messages in the console.
	 */
	private final DateFormat dateFormat = SimpleDateFormat.getDateTimeInstance();
	
	private Display display;
	private Shell shell;
	private FieldShellToolkit toolkit;
	private Actions actions;
	private Resources resources;
	
	// main UI
	private BorderField shellField;
	// situated at center
	private MultiTabField centerField;
	private TextField cdlFileField;
	private ChoiceField<CDLDeclaration> cdlChoiceField;
	private CheckboxField cdlPartitionField;
	private TextField cdlInitialSplitField;
	private TextField cdlSplitStepField;
	private TextField cdlInfoTextField;
	private CompositeField cdlFileComposite;
	private ListField<File> programFileField;
	private TextField formulasFileField;
	private CDLUnitController cdlController;
	private ProgramController programController;
	
	private TextField formulaField;
	// diagnostic
	private ListField<SeltResult> diagnosticField;
	private TextField diagnosticInfoField;
	private DiagramField<Graph> counterExampleField;
	// situated at south
	private MultiTabField southField;
	private ConsoleField resultsField;
	private CompositeField resultsCompositeField;
	private ConsoleField consoleField;
	private CompositeField consoleCompositeField;
	
	/**
	 * Stays null until initTina() runs inside open(), so getConfiguration() returns null before
	 * that.
	 */
	private OBPtConfiguration configuration = null;
	/**
	 * Created in initTina(), after the fields exist, because it writes into two print writers
	 * taken from consoleField; dispose() dereferences it.
	 */
	private TinaController tinaController = null;
	/**
	 * Cleared when an exploration starts and set only by its done() callback, so canVerify() and
	 * canShowExploration() stay false until a full exploration ends.
	 */
	private boolean explored = false;
	/**
	 * True while an explore, verify or graph or result extraction runs; cleared by the monitor
	 * callbacks or by stopCurrentAction().
	 */
	private boolean working = false;
	/**
	 * True while the CDL information computation runs; it hides the Refresh action and disables
	 * the CDLs composite on the Files tab.
	 */
	private boolean cdlWorking = false;
	
	/**
	 * Runs each action synchronously with an empty monitor; a returned status of 1 means the
	 * fields should be refreshed, which is posted for later unless the shell is already disposed.
	 */
	private ActionExecuter executer = new ActionExecuter() {
		public void executeAction(Action action) {
			int status = action.run(ActionMonitor.empty);
			if (status == 1 && !shell.isDisposed()) {
				display.asyncExec(refreshRunnable);
			}
		}
	};
	
	/**
	 * Rereads the whole model into the fields and then scrolls the console to its last line; every
	 * completion callback posts it with asyncExec.
	 */
	private Runnable refreshRunnable = new Runnable() {
		public void run() {
			refreshFields();
			consoleField.scrollToTheEnd();
		}

	};
	
	/**
	 * Sends level 0 to log, 1 to warning and 2 to error; a diagnostic of any other level produces
	 * no output. The TinaController and the ProgramController both report through it.
	 */
	private ErrorHandler errorHandler = new ErrorHandler() {
		public void handleError(int type, String message) {
			handleError(new Diagnostic.Stub(type, message));
		}

		public void handleError(Diagnostic diagnostic) {
			switch (diagnostic.getLevel()) {
			case 0:
				log(diagnostic.getMessage());
				break;
			case 1:
				warning(diagnostic.getMessage());
				break;
			case 2:
				error(diagnostic.getMessage());
				break;
			}
		}
	};
	
	/**
	 * Built at construction time with a back reference to this window, before the display or any
	 * field exists.
	 */
	private final TinaModel model = new TinaModel(this);
	
	public TinaModel getModel() {
		return model;
	}
	
	public OBPtConfiguration getConfiguration() {
		return configuration;
	}
	
	public Shell getShell() {
		return shell;
	}
	
	public Resources getResources() {
		return resources;
	}
	
	public DateFormat getDateFormat() {
		return dateFormat;
	}

	/**
	 * The configuration lives in ".OBPt.conf" in the directory given by the user.home property;
	 * initTina() reads it and saveConfiguration() writes it.
	 */
	private File getConfigurationFile() {
		return new File(System.getProperty("user.home"), ".OBPt.conf");
	}

	/**
	 * Reading and writing both go through this method, so the stream name and the number given to
	 * JBoost always match between save and load.
	 */
	private JBoost createTinaConfigurationBoost() {
		return new JBoost("OBPtConf", 1);
	}

	/**
	 * Called from dispose() after the event loop ends; if the write fails, the failure is only
	 * reported through log().
	 */
	private void saveConfiguration() {
		try {
			JBoost boost = createTinaConfigurationBoost();
			boost.initializeWriting(new FileOutputStream(getConfigurationFile()));
			boost.writeObject(configuration);
			boost.close();
		} catch (Exception e) {
			log("Can't save configuration to file '" + getConfigurationFile().getAbsolutePath() + "'.");
		}
	}

	/**
	 * Reads version.properties next to this class; if any exception occurs, such as the resource
	 * being absent, both version and date fall back to "unknown".
	 */
	private void initVersion() {
		try {
			Properties properties = new Properties();
			properties.load(this.getClass().getResourceAsStream("version.properties"));
			version = properties.getProperty("version");
			date = properties.getProperty("date");
		} catch (Exception e) {
			warning(DiagnosticUtil.createMessage(e));
			version = "unknown";
			date = "unknown";
		}
	}

	/**
	 * Any failure to read the saved configuration, including a missing file on first start, yields
	 * a fresh default OBPtConfiguration. This must run after createFields() because the controller
	 * needs consoleField's print writers.
	 */
	private void initTina() {
		try {
			JBoost boost = createTinaConfigurationBoost();
			boost.initializeReading(new FileInputStream(getConfigurationFile()));
			configuration = (OBPtConfiguration) boost.readObject(OBPtConfiguration.class);
			boost.close();
		} catch (Exception e) {
			configuration = new OBPtConfiguration();
		}
		tinaController = new TinaController(configuration, consoleField.createPrintWriter(2, 0), consoleField.createPrintWriter(
				4, 1));
		tinaController.setAnalyseSource(true);
		// Diagnostics from the controller are routed through errorHandler and end up in the
		// console tab.
		tinaController.setErrorHandler(errorHandler);
	}

	/**
	 * The order matters: the version is read first because getVersionString() feeds the toolkit,
	 * Actions is created before createFields() asks it for actions, and initTina() comes after the
	 * toolkit so the console exists. The loop catches every Throwable so a failing event handler
	 * is reported as an error instead of ending the application.
	 */
	public void open() {
		initVersion();
		display = new Display();
		resources = (Resources) Resources.getInstance(Resources.class);
		
		actions = new Actions(this);
		shell = FieldShellToolkit.createShell(display, "OBPt");

		toolkit = new FieldShellToolkit(shell, getVersionString(), 1, createFields());
		toolkit.setBannerImage(resources.getImage("obp100x66.png"));
		toolkit.setActionExecuter(executer);
		toolkit.setMenuActions(actions.getMenuAction().getActions());
		toolkit.init();

		// Registers the application name, an empty about action and the preferences action with
		// the platform's application menu.
		PlatformUtil.registerCocoaNameAboutAndPreference("OBPt", new Action.Stub(), actions.getPreferencesAction());

		initTina();

		refreshFields();
		toolkit.validateAll();

		installActivateListener();

		shell.setSize(800, 650);
		shell.open();
		while (!shell.isDisposed()) {
			try {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			} catch (Throwable e) {
				error(DiagnosticUtil.createMessage(e));
			}
		}
		dispose();
	}

	/**
	 * Every time the shell is activated, the model may reload files that changed on disk while the
	 * window was in the background.
	 */
	public void installActivateListener() {
		shell.addListener(SWT.Activate, new Listener() {
			public void handleEvent(Event event) {
				model.reloadFilesIfNeeded();
			}

		});
	}

	/**
	 * Builds the center tab field with the Files, CDLs, Program, Formulas and Diagnostic tabs, and
	 * a south tab field with the Results and Console tabs. actions must already be set because
	 * most buttons come from it.
	 */
	private Field createFields() {
		// ///////////// Centre ///////////////
		// ///// Files ///////
		centerField = new MultiTabField(null, 64);
		// CDL files
		cdlFileField = new TextField("File", 1);
		cdlFileField.addAction(actions.getOpenCdlFileAction(cdlFileField));
		// Each CDL declaration is listed by its name.
		cdlChoiceField = new ChoiceField<CDLDeclaration>("CDL", 2) {
			public String getText(CDLDeclaration element) {
				return element.getName();
			}

		};
		// Like the other listeners here, this reacts only to notifications of type 1 named
		// "value". It pushes the choice into the model and then refreshes the Files tab to match.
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
		// The two split fields start enabled or disabled according to the model's auto-partition
		// setting at the moment the fields are built.
		cdlInitialSplitField.setEnable(model.isAutoPartition());
		// The validator rejects zero and marks the field with a diagnostic, which makes hasError()
		// true. The listener additionally forwards only values above zero, so entering 0 or -3
		// leaves the model's value unchanged.
		cdlInitialSplitField.setValidator(new NumberValidator(2, "Invalid split parameter", Basics.NOT_ZERO));		
		cdlInitialSplitField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if (notification.type == 1 && "value".equals(notification.name) && cdlInitialSplitField.getIntValue() > 0) {
					model.setInitialStep(cdlInitialSplitField.getIntValue());
					refreshFilesFields();
				}
			}

		});
		cdlSplitStepField = new TextField("Split step");
		cdlSplitStepField.setEnable(model.isAutoPartition());
		cdlSplitStepField.setValidator(new NumberValidator(2, "Invalid split parameter", Basics.NOT_ZERO));		
		cdlSplitStepField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if (notification.type == 1 && "value".equals(notification.name) && cdlSplitStepField.getIntValue() > 0) {
					model.setSplitStep(cdlSplitStepField.getIntValue());
					refreshFilesFields();
				}
			}

		});
		CompositeField cdlPartitionCompositeField = new CompositeField("Partition", 16, new Field[] { cdlPartitionField,
				cdlInitialSplitField, cdlSplitStepField });
		cdlInfoTextField = new TextField(null, 1);
		cdlInfoTextField.setNbLines(2);
		// Refresh is hidden (visibility 2) while cdlWorking is set. It sets the flag and posts a
		// refresh so the CDLs composite is disabled, then starts the computation. Both done() and
		// canceled() clear the flag and refresh again, and the returned 1 makes executer refresh
		// as well.
		cdlInfoTextField.addAction(new Action.Stub("Refresh") {
			public int getVisibility() {
				return cdlWorking ? 2 : 1;
			}

			public int run(ActionMonitor monitor) {
				cdlWorking = true;
				display.asyncExec(refreshRunnable);
				model.computeCdlInfo(new ActionMonitor.Stub() {
					public void done() {
						cdlWorking = false;
						display.asyncExec(refreshRunnable);
					}

					public void canceled() {
						cdlWorking = false;
						display.asyncExec(refreshRunnable);
					}

				});
				return 1;
			}
		});
		// Stop is shown only while the model reports that CDL information is still being computed.
		cdlInfoTextField.addAction(new Action.Stub("Stop") {
			public int getVisibility() {
				return model.isComputingCdlInformation() ? 1 : 2;
			}

			public int run(ActionMonitor monitor) {
				model.stopComputingCdlInformation();
				return 1;
			}
		});
		CompositeField cdlInfoCompositeField = new CompositeField("Informations", 16, new Field[] { cdlInfoTextField });
		BorderField cdlChoiceBorderField = new BorderField(SWT.NONE, cdlChoiceField);
		cdlChoiceBorderField.setEast(cdlFileField, 70);
		CompositeField cdlChoiceCompositeField = new CompositeField("Choice", 16, new Field[] { cdlChoiceBorderField });
		BorderField cdlBorderField = new BorderField(SWT.NONE, cdlPartitionCompositeField);
		cdlBorderField.setNorth(cdlChoiceCompositeField, 35);
		cdlBorderField.setEast(cdlInfoCompositeField, 70);
		cdlFileComposite = new CompositeField("CDLs", 16, new Field[] { cdlBorderField });
		// program files
		programFileField = new ListField<File>("Files", 3) {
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
		// formula files
		formulasFileField = new TextField("File", 3);
		formulasFileField.addAction(actions.getOpenFormulaAction(formulasFileField));
		CompositeField formulasFileComposite = new CompositeField("Formulas", 16, new Field[] { formulasFileField });
		// composite
		BorderField filesBorderField = new BorderField(SWT.NONE, programFileComposite);
		filesBorderField.setNorth(cdlFileComposite, 50);
		filesBorderField.setSouth(formulasFileComposite, 12);
		CompositeField filesCompositeField = new CompositeField("Files", new Field[] { filesBorderField });
		centerField.addTab(filesCompositeField, null, false);

		// ///// CDL ////////
		cdlController = new CDLUnitController();
		CompositeField cdlControllerComposite = cdlController.createFields();
		cdlControllerComposite.addListener(cdlController.createListener(executer));
		CompositeField cdlCompositeField = new CompositeField("CDLs", new Field[] {cdlControllerComposite});
		centerField.addTab(cdlCompositeField, null, false);

		// ///// Program ////////
		programController = new ProgramController(errorHandler);
		CompositeField programControllerComposite = programController.createFields();
		programControllerComposite.addListener(programController.createListener(executer));
		CompositeField programCompositeField = new CompositeField("Program", new Field[] {programControllerComposite});
		centerField.addTab(programCompositeField, null, false);
		
		// ///// Verify ////////
		formulaField = new TextField(null, 3);
		formulaField.setNbLines(10);
		CompositeField verifyCompositeField = new CompositeField("Formulas", new Field[] {formulaField});
		centerField.addTab(verifyCompositeField, null, false);
		
		// ///// Diagnostic //////////
		diagnosticField = new ListField<SeltResult>(null, 2) {
			public String getText(SeltResult element) {
				StringBuilder text = new StringBuilder();
				text.append(String.valueOf(element.getIndex()));
				text.append("(");
				text.append(element.isVerified());
				text.append(")");
				return text.toString();
			}

		};
		diagnosticInfoField = new TextField(null, 3);
		counterExampleField = new DiagramField<Graph>(new GraphDiagram());
		// A change in selection reloads the info text and the counter-example graph for the newly
		// selected result.
		diagnosticField.addListener(new NotificationListener() {
			public void notified(Notification notification) {
				if ("selection".equals(notification.name)) {
					refreshDiagnosticInfo();
				}
			}
		});
		CompositeField diagnosticCompositeField = new CompositeField(new Field[] { diagnosticInfoField, counterExampleField });
		BorderField diagnosticBorderField = new BorderField("Diagnostic", 2, diagnosticCompositeField);
		diagnosticBorderField.setWest(diagnosticField, 30);
		centerField.addTab(diagnosticBorderField, null, false);
		
		// ///// Actions ///////
		centerField.addAction(actions.getExploreProgramAction());
		centerField.addAction(actions.getVerifyAction());
		centerField.addAction(actions.getSeparatorAction());
		centerField.addAction(actions.getStopAction());
		
		// ///////////// South ///////////////
		// ///////// Console /////////
		southField = new MultiTabField(null, 64);
		// The Results console is rebuilt on each refresh, while the Console tab gathers log,
		// warning and error output.
		resultsField = new ConsoleField();
		resultsCompositeField = new CompositeField("Results", new Field[] { resultsField });
		southField.addTab(resultsCompositeField, null, false);
		consoleField = new ConsoleField();
		consoleCompositeField = new CompositeField("Console", new Field[] { consoleField });
		southField.addTab(consoleCompositeField, resources.getImage("eclipse/console_view.gif"), false);

		// ///////////// All ///////////////
		shellField = new BorderField(2, centerField);
		shellField.setSouth(southField, 30);
		shellField.setActionExecuter(executer);
		return shellField;
	}

	/**
	 * Refreshes every area from the model and then validates all fields. Validation comes last so
	 * hasError(), and therefore the can* checks, see the new values.
	 */
	public void refreshFields() {
		refreshFilesFields();
		refreshCdlFields();
		refreshProgramFields();
		refreshFormulasFields();
		refreshDiagnosticFields();
		refreshResults();
		toolkit.validateAll();
	}

	/**
	 * Missing CDL or formulas files are shown as placeholder text rather than a path.
	 */
	public void refreshFilesFields() {
		if (model.getCdlFile() != null) {
			cdlFileField.setValue(model.getCdlFile().getAbsolutePath());
		} else {
			cdlFileField.setValue("No CDL loaded.");
		}
		// The range is set before the value so the selected declaration is among the choices
		// offered.
		cdlChoiceField.setRange(model.getCdlList());
		cdlChoiceField.setValue(model.getCdl());

		// Disables the whole CDLs composite while the CDL information computation runs.
		cdlFileComposite.setEnable(!cdlWorking);
		cdlPartitionField.setValue(model.isAutoPartition());
		cdlInitialSplitField.setIntValue(model.getInitialStep());
		cdlSplitStepField.setIntValue(model.getSplitStep());
		cdlInfoTextField.setValue(model.getCdlInfoDescription());

		programFileField.setValue(model.getProgramFileList());
		if (model.getFormulasFile() != null) {
			formulasFileField.setValue(model.getFormulasFile().getAbsolutePath());
		} else {
			formulasFileField.setValue("No formulas loaded.");
		}
	}

	public void refreshCdlFields() {
		cdlController.setSubject(model.getCdlUnit());
		cdlController.refreshFields();
	}

	public void refreshProgramFields() {
		programController.setSubject(model.getProgramSource());
		programController.refreshFields();
	}
	
	public void refreshFormulasFields() {
		formulaField.setValue(model.getFormulas());
	}
	
	public void refreshDiagnosticFields() {
		diagnosticField.setValue(model.getSeltResults());
	}
	
	/**
	 * With no selection, only the info text changes, to "No info". A verified result clears the
	 * graph. Otherwise the result's automaton and states are printed as dot, laid out, and shown;
	 * a layout failure is reported as an error.
	 */
	private void refreshDiagnosticInfo() {
		SeltResult result = diagnosticField.getSingleSelection();
		if (result!=null) {
			diagnosticInfoField.setValue(result.getInfo());
			if (result.isVerified()) {
				counterExampleField.setValue(null);
			} else {
				try {
					Graph graph = DotUtil.layoutDot(LTSDotPrinter.toDot(result.getAut(), result.getStates()));
					counterExampleField.setValue(graph);
				} catch (Exception e) {
					error(DiagnosticUtil.createMessage(e));
				}
			}
		} else {
			diagnosticInfoField.setValue("No info");
		}
	}

	/**
	 * The console is cleared before logging, so it shows only the model's current result
	 * description and never accumulates older runs.
	 */
	public void refreshResults() {
		resultsField.clear();
		resultsField.log(model.getResultDescription());
	}

	/**
	 * Runs after the event loop ends. The controller is stopped so running work is interrupted,
	 * then the configuration read at start, with any changes, is written back.
	 */
	private void dispose() {
		Resources.releaseInstance(Resources.class);
		tinaController.stop();
		saveConfiguration();
	}

	public boolean isWorking() {
		return working;
	}
	
	public boolean isCdlWorking() {
		return cdlWorking;
	}
	
	public boolean isExplored() {
		return explored;
	}

	public void setExplored(boolean explored) {
		this.explored = explored;
	}
	
	/**
	 * Any invalid input anywhere in the field tree, such as a zero split value, puts a diagnostic
	 * on the root field and disables explore, verify and show.
	 */
	public boolean hasError() {
		return shellField.getDiagnostic()!=null;
	}

	/* Actions enabler */
	public boolean canExplore() {
		// Exploring needs valid fields, no running job, and a program file the model considers
		// explorable.
		boolean result = !hasError();
		result &= !working;
		result &= (model.getExplorableProgramFile()!=null);
		return result;
	}

	/**
	 * Showing results needs valid fields and a finished exploration.
	 */
	public boolean canShowExploration() {
		return !hasError() && isExplored();
	}

	/**
	 * Verifying also needs a finished exploration and a loaded formulas file.
	 */
	public boolean canVerify() {
		return  !hasError() && isExplored() && !working && model.getFormulasFile() != null;
	}

	/* Actions */
	public void explore() {
		// Resets explored before starting, so verification stays disabled until this run
		// completes. Only done() sets explored back to true; a canceled run leaves it false.
		if (!canExplore()) return;
		working = true;
		explored = false;
		Date start = new Date();
		log("[Explore, started at " + dateFormat.format(start) + "]\n");
		model.explore(tinaController, new ActionMonitor.Stub() {
			public void done() {
				Date end = new Date();
				log("[Explore, ended at " + dateFormat.format(end) + "]\n");
				working = false;
				explored = true;
				display.asyncExec(refreshRunnable);
			}
			public void canceled() {
				Date end = new Date();
				log("[Explore, canceled at " + dateFormat.format(end) + "]\n");
				working = false;
				display.asyncExec(refreshRunnable);
			}

		});
	}

	/**
	 * Guarded only by isExplored(). The graph is extracted using the program controller's
	 * use-description setting. On completion a separate 400x400 window shows the popped Graph with
	 * zoom in and zoom out actions, built on the display thread.
	 */
	public void showExplorationGraph() {
		if (!isExplored()) return;
		working = true;
		tinaController.extractExplorationGraph(isUseDescription(), new ActionMonitor.Stub() {
			public void done() {
				display.asyncExec(new Runnable() {
					public void run() {
						DiagramField<Graph> graphField = new DiagramField<Graph>(new GraphDiagram());
						Graph explorationGraph = tinaController.popResult(Graph.class);
						graphField.setValue(explorationGraph);
						Shell graphShell = new Shell(display, SWT.SHELL_TRIM);
						graphShell.setText("OBPt: Graph");
						graphField.addAction(graphField.getController().createIncreaseZoomAction());
						graphField.addAction(graphField.getController().createDecreaseZoomAction());
						FieldShellToolkit graphToolkit = new FieldShellToolkit(graphShell, "", 4, graphField);
						graphToolkit.init();
						graphShell.setSize(400, 400);
						graphShell.open();
					}
				});
				working = false;
				display.asyncExec(refreshRunnable);
			}

			public void canceled() {
				working = false;
				display.asyncExec(refreshRunnable);
			}

		});
	}

	/**
	 * Runs ktzio with a null argument and shows the popped String result in a separate 600x600
	 * window with a text widget.
	 */
	public void showExplorationResult() {
		if (!isExplored()) return;
		working = true;
		tinaController.ktzio(null, new ActionMonitor.Stub() {
			public void done() {
				display.asyncExec(new Runnable() {
					public void run() {
						Shell textShell = new Shell(display, SWT.SHELL_TRIM);
						textShell.setText("OBPt: Result");
						textShell.setSize(600, 600);
						textShell.setLayout(new FillLayout());
						Text text = new Text(textShell, 776);
						text.setText(tinaController.popResult(String.class));
						textShell.open();
					}
				});
				working = false;
				display.asyncExec(refreshRunnable);
			}

		});
	}

	/**
	 * explored is left as it is, so after one exploration the formulas can be checked again
	 * without exploring again.
	 */
	public void verify() {
		if (!canVerify()) return;
		Date start = new Date();
		log("[Verify, started at " + dateFormat.format(start) + "]\n");
		working = true;
		model.check(tinaController, new ActionMonitor.Stub() {
			public void done() {
				Date end = new Date();
				log("[Verify, ended at " + dateFormat.format(end) + "]\n");
				working = false;
				display.asyncExec(refreshRunnable);
			}
			public void canceled() {
				Date end = new Date();
				log("[Verify, canceled at " + dateFormat.format(end) + "]\n");
				working = false;
				display.asyncExec(refreshRunnable);
			}

		});
	}

	/**
	 * Interrupts the controller and clears working at once, so the action buttons can be used
	 * again before any monitor callback arrives.
	 */
	public void stopCurrentAction() {
		if (!isWorking()) return;
		tinaController.interrupt();
		working = false;
	}

	/**
	 * The settings for program source and use-description are held by the ProgramController; these
	 * methods only pass them through.
	 */
	public void showProgramSource(boolean show) {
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
	 * Used as the banner text of the main window; shows "unknown" for both parts if
	 * version.properties could not be read.
	 */
	public String getVersionString() {
		return "OBPt version " + version + " (" + date + ").\n";
	}

	/**
	 * Posts the message to the display thread, so it can be called from any thread once the
	 * display exists.
	 */
	public void log(final String message) {
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.log(message);
			}

		});
	}

	/**
	 * Logs with warning styling and brings the Console tab to the front so the message is seen.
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
	 * Same as warning() but with error styling.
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
	 * The console is cleared on the display thread, after any messages already posted.
	 */
	public void clearConsole() {
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.clear();
			}

		});
	}

	/**
	 * Builds the window and blocks in its event loop until the shell is closed.
	 */
	public static void main(String[] args) {
		new OBPt().open();
	}

}
