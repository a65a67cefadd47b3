/*
 * Runs a desktop window that loads one system file and any number of observer files, shows their
 * text, and starts exploration or cleaning through an IFxController while output goes to a console
 * tab. Observer state lives in three parallel lists that share an index: file, last seen
 * modification time and loaded text. open() fixes the order: display, actions and fields first,
 * then controller setup, which needs the console, then the event loop, and finally dispose(). Long
 * operations report back through monitors that reset the working and explored flags and queue a
 * refresh on the display thread.
 */
package obp.ui.ifx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import obp.ifx.IFxConfiguration;
import obp.ifx.IFxController;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.notification.Notification;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.serializer.JBoost;
import org.xid.basics.ui.PlatformUtil;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.action.ActionExecuter;
import org.xid.basics.ui.dialog.FieldShellToolkit;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.ConsoleField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.MultiTabField;
import org.xid.basics.ui.field.TextField;

public class IFxUI {
	
	private String version, date;
	private Display display;
	private Shell shell;
	private FieldShellToolkit toolkit;
	
	private Actions actions;
	private Resources resources;
	
	/**
	 * The shell field.
	 */
	private BorderField shellField;
	
	private MultiTabField centerField;
	private TextField systemFileField;
	private TextField systemSourceField;
	private ListField<File> observerFileListField;
	private TextField observerFileField;
	private TextField observerSourceField;
	
	private MultiTabField southField;
	private ConsoleField consoleField;
	private CompositeField consoleCompositeField;
	
	private IFxConfiguration ifxConfiguration = null;
	private IFxController ifxController = null;

	/**
	 * explored is cleared by any change to the loaded files and set only when an exploration
	 * finishes; working runs from the start of explore or clean until its monitor reports back or
	 * stopCurrentAction runs.
	 */
	private boolean explored = false, working = false;
	
	/**
	 * The action executer.
	 */
	private ActionExecuter executer = new ActionExecuter() {
		// Runs the action synchronously, then queues a refresh so field text and state follow the
		// result; the disposed check skips the refresh when the action closed the window.
		public void executeAction(Action action) {
			action.run(ActionMonitor.empty);
			if (!shell.isDisposed()) {
				display.asyncExec(refreshRunnable);
			}
		}
	};
	
	/**
	 * The refresh runnable.
	 */
	private Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			// Scrolling after the refresh keeps the latest console output in view.
			IFxUI.this.refreshFields();
			consoleField.scrollToTheEnd();
		}
	};
	
	/**
	 * The error handler.
	 */
	private ErrorHandler errorHandler = new ErrorHandler() {
		@Override
		public void handleError(int type, String message) {
			handleError(new Diagnostic.Stub(type, message));
		}
		
		public void handleError(Diagnostic diagnostic) {
			// Levels: 0 log, 1 warning, 2 error.
			switch (diagnostic.getLevel()) {
				case 0: log(diagnostic.getMessage()); break;
				case 1: warning(diagnostic.getMessage()); break;
				case 2: error(diagnostic.getMessage()); break;
			}
		}		
	};
	
	//--------------
	// Observers.
	//--------------
	
	/**
	 * The system file.
	 */
	private File systemFile;
	
	/**
	 * The system modified date.
	 */
	private long systemFileModifiedDate = -1;
	
	/**
	 * The system source (system file contents).
	 */
	private String systemSource;
	
	/**
	 * The observer files.
	 */
	private List<File> observerFiles = new ArrayList<File>();
	
	/**
	 * The observer file modification dates.
	 */
	private List<Long> observerFileModifiedDates = new ArrayList<Long>();
	
	/**
	 * The observer sources (observer files contents).
	 */
	private List<String> observerSources = new ArrayList<String>();
	
	/**
	 * Returns the system file.
	 * 
	 * @return The system file.
	 */
	public File getSystemFile() {
		return systemFile;
	}
	
	/**
	 * Sets the system file.
	 * 
	 * @param systemFile The system file to set.
	 */
	public void setSystemFile(File systemFile) {
		this.systemFile = systemFile;
		// Any new system file invalidates a previous exploration. A null file only clears the
		// reference; the cached date and source keep their old values.
		explored = false;
		if (systemFile != null) {
			// Update modified date.
			systemFileModifiedDate = systemFile.lastModified();
			// Load contents.
			systemSource = Actions.loadContents(systemFile);
		}
	}
	
	/**
	 * Returns the system source.
	 * 
	 * @return The system file contents.
	 */
	public String getSystemSource() {
		return systemSource;
	}
	
	/**
	 * Returns the observer files.
	 * 
	 * @return The observer files.
	 */
	public List<File> getObserverFiles() {
		// Returns the live list, not a copy; adding or removing through it would break the index
		// match with the date and source lists, so use addObserverFile and removeObserverFile.
		return observerFiles;
	}
	
	public void addObserverFile(File file) {
		// Files already present, by File.equals, are ignored; otherwise the file, its current
		// timestamp and its text are appended together, so all three lists stay aligned.
		if (!observerFiles.contains(file)) {
			explored = false;
			observerFiles.add(file);
			observerFileModifiedDates.add(file.lastModified());
			observerSources.add(Actions.loadContents(file));
		}
	}
	
	public void removeObserverFile(File file) {
		int index = observerFiles.indexOf(file);
		// Removes the same index from all three lists to keep them aligned; an unknown file
		// changes nothing.
		if (index >= 0) {
			explored = false;
			observerFiles.remove(index);
			observerFileModifiedDates.remove(index);
			observerSources.remove(index);
		}
	}
	
	public File getSelectedObserver() {
		return observerFileListField.getSingleSelection();
	}
	
	public void selectObserver(File file) {
		observerFileListField.setSingleSelection(file);
	}
	
	public String getObserverSource(File file) {
		// The file must be in the observer list: an unknown one makes indexOf return -1, and
		// get(-1) throws IndexOutOfBoundsException.
		return observerSources.get(observerFiles.indexOf(file));
	}
	
	/**
	 * Returns the shell.
	 * 
	 * @return The shell.
	 */
	public Shell getShell() {
		return shell;
	}
	
	/**
	 * Returns the resources.
	 * 
	 * @return The resources.
	 */
	public Resources getResources() {
		return resources;
	}
	
	/**
	 * Returns the configuration.
	 * 
	 * @return The configuration.
	 */
	public IFxConfiguration getIfxConfiguration() {
		return ifxConfiguration;
	}
	
	private File getConfigurationFile() {
		// A hidden file in the user's home directory, used both for loading in initIFx and for
		// saving in saveConfiguration.
		return new File(System.getProperty("user.home"),  ".IFxUI.conf");
	}
	
	private JBoost createConfigurationBoost() {
		// Reading and writing both build the serializer here, so the name and number they pass
		// always agree.
		return new JBoost("IFxConf", 2);
	}
	
	/**
	 * Saves the configuration.
	 */
	private void saveConfiguration() {
		try {
			JBoost boost = createConfigurationBoost();
			boost.initializeWriting(new FileOutputStream(getConfigurationFile()));
			boost.writeObject(ifxConfiguration);
			boost.close();
		} catch (Exception e) {
			log("Can't save configuration to file '" + getConfigurationFile().getAbsolutePath() + "'.");	
		}
	}
	
	/**
	 * Initializes the IFxUI version and date.
	 */
	private void initVersion() {
		try {
			Properties properties = new Properties();
			// The resource is looked up beside this class in its package; if it is missing, the
			// stream is null, load throws, and both values fall back to "unknown".
			properties.load(getClass().getResourceAsStream("version.properties"));
			version = properties.getProperty("version");
			date = properties.getProperty("date");
		} catch (Exception e) {
			warning(DiagnosticUtil.createMessage(e));
			version = "unknown";
			date = "unknown";
		}
		printVersion();
	}
	
	/**
	 * Initializes the ifx configuration and the controller to explore 
	 * the systems.
	 */
	private void initIFx() {
		try {
			JBoost boost = createConfigurationBoost();
			boost.initializeReading(new FileInputStream(getConfigurationFile()));
			ifxConfiguration = (IFxConfiguration) boost.readObject(IFxConfiguration.class);
			boost.close();
		} catch (Exception e) {
			// A missing or unreadable file yields a default configuration, which dispose later
			// writes back to disk.
			ifxConfiguration = new IFxConfiguration();
		}
		// This must follow createFields, because both writers come from the console field;
		// controller output therefore appears in the console tab.
		ifxController = new IFxController(
			ifxConfiguration, 
			consoleField.createPrintWriter(2, 0),
			consoleField.createPrintWriter(4, 1)
		);
		ifxController.setErrorHandler(errorHandler);
	}
	
	/**
	 * Opens the IFxUI.
	 */
	public void open() {
		// Create and initialize various components.
		display = new Display();
		// The display must exist before resources and the shell, and createFields runs inside the
		// toolkit constructor, so actions and resources must already be set by then.
		resources = (Resources)Resources.getInstance(Resources.class);
		actions = new Actions(this);
		shell = FieldShellToolkit.createShell(display, "OBP: IFx");
		toolkit = new FieldShellToolkit(shell, "OBP: IFx", 1, createFields());
		toolkit.setBannerImage(resources.getImage("obp60x40.png"));
		toolkit.setActionExecuter(executer);
		toolkit.setMenuActions(actions.getMenuAction().getActions());
		toolkit.init();
		PlatformUtil.registerCocoaNameAboutAndPreference("IFxUI", new Action.Stub(), actions.getPreferencesAction());

		// Initialize IFx Parameters.
		initVersion();
		// After the controller exists, one refresh fills the fields and validateAll computes the
		// first diagnostic, which canExplore checks.
		initIFx();
		
		refreshFields();
		toolkit.validateAll();

		installActivateListener();
		
		// Open the shell.
		shell.setSize(800, 600);
		shell.open();
		// Dispatches events until the window closes, sleeping while the queue is empty; control
		// returns here only after the shell is disposed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		// Release resources, stop the controller and save the configuration.
		dispose();
	}
	
	/**
	 * Reloads the system and observer files that changed on disk when
	 * the shell is activated.
	 */
	public void installActivateListener() {
		// Add shell listener.
		shell.addListener(SWT.Activate, new Listener() {
			
			@Override
			public void handleEvent(Event event) {				
				// A file counts as changed only when its timestamp is newer than the cached one.
				// lastModified returns 0 for a deleted file, so deleting it never triggers a
				// reload. setSystemFile re-reads both date and text.
				if (systemFile != null && systemFile.lastModified() > systemFileModifiedDate) {
					// System file has changed.
					setSystemFile(systemFile);
					explored = false;
					
					log("System file '" + systemFile.getName() + "' reloaded.\n");
					refreshSystemFields();
				}
				for (int i = 0; i < observerFiles.size(); i++) {
					File observerFile = observerFiles.get(i);
					long lastModified = observerFile.lastModified();
					// Each changed observer updates only its own index in the date and source
					// lists, so they stay aligned with observerFiles.
					if (lastModified > observerFileModifiedDates.get(i)) {					
						// Modified observer file.
						explored = false;
						observerFileModifiedDates.set(i, lastModified);
						observerSources.set(i, Actions.loadContents(observerFile));
						log("Observer file '" + observerFile.getName() + "' reloaded.\n");
						refreshObserverFields();
					}
				}
			}			
		});
	}
	
	/**
	 * Creates the fields.
	 * 
	 * @return The shell field.
	 */
	private Field createFields() {
		
		centerField = new MultiTabField(null, 64);
		
		//----------------
		// System
		//----------------
		systemFileField = new TextField("System File", 3);
		systemFileField.addAction(actions.getOpenSystemAction());
		
		systemSourceField = new TextField(null, 3);
		systemSourceField.setNbLines(10);
		
		CompositeField systemCompositeField = new CompositeField("System", new Field[] {
			systemFileField, systemSourceField
		});
		centerField.addTab(systemCompositeField, null, false);
		
		//----------------
		// Observers
		//----------------
		observerFileListField = new ListField<File>(null, 2) {
			// The list shows only the file name; the full path appears in the observer file field
			// once the file is selected.
			@Override
			public String getText(File element) {
				return element.getName();
			}
		};
		observerFileListField.addListener(new NotificationListener() {			
			@Override
			public void notified(Notification notification) {
				// Only selection notifications matter here: they reload the path and text of the
				// newly selected observer.
				if ("selection".equals(notification.name)) {
					refreshObserverInfo();
				}
			}
		});
		
		ActionField observersActionField = new ActionField();
		observersActionField.addAction(actions.getOpenObserverAction());
		observersActionField.addAction(actions.getRemoveObserverAction());
		
		CompositeField observersListComposite = new CompositeField(new Field[] {
			observersActionField, observerFileListField
		});
		
		observerFileField = new TextField("Observer File", 3);
		
		observerSourceField = new TextField(null, 3);
		observerSourceField.setNbLines(10);
		
		CompositeField observerCompositeField = new CompositeField(new Field[] {
			observerFileField, observerSourceField
		});
		
		BorderField observersCompositeField = new BorderField("Observers", 2, observerCompositeField);
		// The observer list and its add and remove buttons sit on the west side of the tab, and
		// the selected observer's path and text sit in the center.
		observersCompositeField.setWest(observersListComposite, 30);
		centerField.addTab(observersCompositeField, null, false);
		
		// The explore, clean and stop actions are attached to the tab container rather than to one
		// tab.
		centerField.addAction(actions.getExploreSystemAction());
		centerField.addAction(actions.getCleanAction());
		centerField.addAction(actions.getStopAction());
		
		//----------------
		// Console
		//----------------
		southField = new MultiTabField(null, 64);
		consoleField = new ConsoleField();
		consoleCompositeField = new CompositeField("Console", new Field[] {
			consoleField
		});
		southField.addTab(consoleCompositeField, resources.getImage("eclipse/console_view.gif"), false);
		
		
		// The console tabs go south of the file tabs; the executer set here is the same one the
		// toolkit uses.
		shellField = new BorderField(2, centerField);
		shellField.setSouth(southField, 30);
		shellField.setActionExecuter(executer);
		return shellField;
	}
	
	/**
	 * Refreshes the fields.
	 */
	public void refreshFields() {
		refreshMessage();
		refreshSystemFields();
		refreshObserverFields();
	}
	
	/**
	 * Refreshes the message.
	 */
	public void refreshMessage() {		
	}
	
	/**
	 * Refresh the system fields.
	 */
	public void refreshSystemFields() {
		if (systemFile != null) {
			systemFileField.setValue(systemFile.getAbsolutePath());
		} else {
			systemFileField.setValue("No system loaded.");
		}
		// systemSource is set as is, so the field stays empty until a system file has been loaded.
		systemSourceField.setValue(systemSource);
	}
	
	/**
	 * Refreshes the observer files.
	 */
	public void refreshObserverFields() {
		// Resets only the list contents; the selected observer's text panel is reloaded on a
		// selection notification.
		observerFileListField.setValue(observerFiles);
	}
	
	/**
	 * Refreshes the selected observer info.
	 */
	public void refreshObserverInfo() {
		File observerFile = observerFileListField.getSingleSelection();
		// With no selection, both detail fields are cleared.
		if (observerFile != null) {
			observerFileField.setValue(observerFile.getAbsolutePath());
			observerSourceField.setValue(getObserverSource(observerFile));
		} else {
			observerFileField.setValue(null);
			observerSourceField.setValue(null);
		}
	}

	/**
	 * Releases the resources, stops the controller and saves the configuration.
	 */
	private void dispose() {
		// Runs once after the event loop ends: it releases the shared resources, stops any running
		// work and writes the configuration file.
		Resources.releaseInstance(Resources.class);
		ifxController.stop();
		saveConfiguration();
	}
	
	public boolean isWorking() {
		return working;
	}
	
	public boolean isExplored() {
		return explored;
	}
	
	public boolean hasError() {
		// Any diagnostic reported on the shell field counts as an error here, whatever its level.
		return shellField.getDiagnostic() != null;
	}
	
	public boolean canExplore() {
		// Exploration needs a loaded system file, no pending diagnostic and no operation in
		// progress; the observer list may be empty.
		return 
			!hasError() 
		&&	!working 
		&&  systemFile != null;
	}
	
	public boolean canShowExploration() {
		return 
			!hasError() 
		&&  isExplored();
	}
	
	/**
	 * Same condition as canShowExploration: a finished exploration and no diagnostic.
	 */
	public boolean canClean() {
		return 
			!hasError()
		&&  isExplored();
	}
	
	public void explore() {
		if (!canExplore()) return;
		
		// The flags are set before the call so the UI treats the operation as running. The monitor
		// sets explored only on done, never on cancel.
		working = true;
		explored = false;
	    ifxController.exploreIF(
	    		systemFile, 
	    		observerFiles, 
	    		new ActionMonitor.Stub() {
	    		@Override
	    		public void done() {
					working = false;
					explored = true;
					display.asyncExec(refreshRunnable);			
	    		}
	    		
	    		@Override
	    		public void canceled() {
					working = false;
					display.asyncExec(refreshRunnable);			
	    		}
	    	});
	}
	
	public void clean() {
		if (!canClean()) return;
		
		working = true;
		// Either outcome leaves nothing explored.
		ifxController.clean(new ActionMonitor.Stub() {
			@Override
			public void done() {
				working = false;
				explored = false;
				display.asyncExec(refreshRunnable);			
			}

			@Override
			public void canceled() {
				working = false;
				explored = false;
				display.asyncExec(refreshRunnable);			
			}
		});
	}
	
	public void stopCurrentAction() {
		if (!isWorking()) return;
		
		// working is cleared at once, without waiting for the monitor; its done or canceled
		// callback may still run later and set the flags again.
		ifxController.interrupt();
		working = false;
	}
	
	/**
	 * Prints the version of IFxUI.
	 */
	public void printVersion() {
		log("IFxUI version " + version + " (" + date + ").\n");		
	}

	/**
	 * Prints an message.
	 * 
	 * @param message The message.
	 */
	public void log(final String message) {
		// Every console write goes through asyncExec, so these methods can be called from any
		// thread, and the writes run on the display thread in the order queued.
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.log(message);
			}
		});
	}
	
	/**
	 * Prints a warning.
	 * 
	 * @param message The warning message.
	 */
	public void warning(final String message) {
		display.asyncExec(new Runnable() {
			public void run() {
				// Unlike log, warnings and errors also bring the console tab to the front.
				consoleField.log(message, 8, 2);
				southField.setSelected(consoleCompositeField);
			}
		});
	}

	/**
	 * Prints an error.
	 * 
	 * @param message The error message.
	 */
	public void error(final String message) {
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.log(message, 4, 1);
				southField.setSelected(consoleCompositeField);
			}
		});
	}
	
	public void clearConsole() {
		// The clear is queued like the log calls, so messages queued before it are printed first
		// and then removed.
		display.asyncExec(new Runnable() {
			public void run() {
				consoleField.clear();
			}
		});
	}

	public static void main(String[] args) {
		// open blocks until the window is closed.
		new IFxUI().open();
	}
}
