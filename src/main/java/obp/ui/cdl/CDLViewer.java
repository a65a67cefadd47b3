/*
 * Runs a desktop window that keeps a list of opened CDL files, shows each one as a tree node whose
 * children are its CDL and property declarations, and renders the selected node on one of two
 * diagram pages. Selecting a CDL declaration fills the first page. Selecting a property prints its
 * pattern as text, converts it to an observer, turns that into DOT text, lays it out as a graph
 * and shows the second page. Load and transformation failures are collected as diagnostics in an
 * error list under the diagrams, and each time the main shell is activated, units whose files
 * changed on disk are reloaded. open drives everything: init builds the display, fields and shell,
 * then the SWT event loop runs until the shell is disposed, after which the configuration is saved
 * and resources are released.
 */
package obp.ui.cdl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.cdl.PropertyDeclaration;
import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.obs.Observer;
import obp.transfo.property.PropertyToObserver;
import obp.ui.cdl.diagram.CDLDiagram;
import obp.ui.dot.diagram.GraphDiagram;
import obp.util.CDLUtil;
import obp.util.ObsUtil;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.notification.Notification;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.serializer.JBoost;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.action.ActionExecuter;
import org.xid.basics.ui.diagram.Diagram;
import org.xid.basics.ui.diagram.DiagramUtils;
import org.xid.basics.ui.dialog.FieldShellToolkit;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.MultiPageField;
import org.xid.basics.ui.field.TextField;
import org.xid.basics.ui.field.TreeField;

/**
 * Displays opened CDL units as a tree and shows the selected declaration as a
 * diagram. Properties are turned into observers and laid out as DOT graphs.
 */

public class CDLViewer implements ErrorHandler {
	/**
	 * Filled from the version.properties resource by initVersion and shown through
	 * getVersionString.
	 */
	private String version, date;
	private Display display;
	private CDLResources resources;
	private Configuration configuration;
	/**
	 * When false, the diagram pages are maximized over the error list; setShowErrors keeps the
	 * layout in step with this flag.
	 */
	private boolean showErrors = false;
	private Actions actions;
	/**
	 * The same list object is the tree's value, so adding or removing a unit followed by
	 * refreshCdls changes the tree roots. Units whose load failed stay here with a null unit.
	 */
	private final List<OpenedUnit> units = new ArrayList<OpenedUnit>();

	// fields
	private TreeField<Object> cdlTree;
	/**
	 * Holds the diagram pages in the centre and the error log to the south.
	 */
	private BorderField editorField;
	private ListField<Diagnostic> errorLogsField;
	/**
	 * Page 0 is the CDL diagram and page 1 the property pattern. The selection listener and
	 * writeSelectedDiagramToPng both depend on this order.
	 */
	private MultiPageField diagramsField;
	private DiagramField<CDLDeclaration> cdlDiagramField;
	private BorderField patternField;
	private TextField patternTextField;
	private DiagramField<Graph> patternGraphField;

	/**
	 * Logs. Help to manage runtime errors.
	 */
	private final List<Diagnostic> errorLogs = new ArrayList<Diagnostic>();

	/**
	 * Action executer.
	 */
	private ActionExecuter executer = new ActionExecuter.Stub() {
		// Any action that ends in error reveals the error panel instead of leaving it hidden.
		@Override
		public void error(Action action) {
			setShowErrors(true);
		}
	};

	/**
	 * Shell.
	 */
	private Shell shell;

	/**
	 * Get configuration file.
	 */
	private File getConfigurationFile() {
		// Kept in the user's home directory, so the settings are shared by every launch for that
		// user.
		return new File(System.getProperty("user.home"), ".CDLViewer.conf");
	}

	/**
	 * Create CDLViewer boost.
	 */
	private JBoost createTinaConfigurationBoost() {
		// Loading and saving both build the serializer through this method, so a written file
		// carries the same name and number that the reader expects.
		return new JBoost("CDLViewerConf", 1);
	}

	/**
	 * Load configuration.
	 */
	private void loadConfiguration() {
		// Any failure, including a missing file on first launch, falls back to a default
		// Configuration, so configuration is non-null once this returns. Reading goes through the
		// Boost constructor of Configuration, which also sets the dot program path.
		try {
			JBoost boost = createTinaConfigurationBoost();
			boost.initializeReading(new FileInputStream(getConfigurationFile()));
			configuration = (Configuration) boost.readObject(Configuration.class);
			boost.close();
		} catch (Exception e) {
			configuration = new Configuration();
		}
	}

	/**
	 * Save configuration.
	 */
	private void saveConfiguration() {
		// A failed write is reported as a level-1 (warning) diagnostic rather than thrown.
		try {
			JBoost boost = createTinaConfigurationBoost();
			boost.initializeWriting(new FileOutputStream(getConfigurationFile()));
			boost.writeObject(configuration);
			boost.close();
		} catch (Exception e) {
			handleError(1,
					"Can't save configuration to file '" + getConfigurationFile().getAbsolutePath() + "'.");
		}
	}

	/**
	 * Initialize version string.
	 */
	private void initVersion() {
		try {
			Properties properties = new Properties();
			// A relative resource name resolves against this class's package, so the file must sit
			// next to CDLViewer on the classpath.
			properties.load(getClass().getResourceAsStream("version.properties"));
			version = properties.getProperty("version");
			date = properties.getProperty("date");
		} catch (Exception e) {
			handleError(1, DiagnosticUtil.createMessage(e));
			version = "unknown";
			date = "unknown";
		}
	}

	public String getVersionString() {
		// With version "v" and date "d" this yields "CDLViewer version v (d).\n"; init passes it
		// to the shell toolkit.
		return "CDLViewer version " + version + " (" + date + ").\n";
	}

	// Initialize
	private void init() {
		// generic initializations
		initVersion();
		// Order matters: the configuration is read before the Display exists, the Display must
		// exist before resources and SWT fields are created, and createFields must run before the
		// layout below uses cdlTree and editorField.
		loadConfiguration();

		// display and resources
		display = new Display();
		// A shared instance that open releases once the event loop ends.
		resources = (CDLResources) CDLResources.getInstance(CDLResources.class);
		actions = new Actions(this);

		// fields
		createFields();

		// dialog
		shell = FieldShellToolkit.createShell("CDLViewer");
		// The editor fills the centre and the tree of units sits to the north.
		BorderField mainBorderField = new BorderField(0, editorField);
		mainBorderField.setNorth(cdlTree, 20);
		FieldShellToolkit toolkit = new FieldShellToolkit(shell, getVersionString(), 1, mainBorderField);
		toolkit.setActionExecuter(executer);
		toolkit.setBannerImage(resources.getImage("obp100x66.png"));
		// The menu bar gets two entries, built by Actions from this viewer.
		toolkit.setMenuActions(new Action[] { actions.createFileAction(), actions.createWindowAction() });
		toolkit.init();

		// final
		shell.setMinimumSize(500, 200);
		shell.setSize(800, 600);
		// 26: shell activation event
		shell.addListener(26, new Listener() {
			/**
			 * Called when the main shell is activated; reloads modified units.
			 */
			@Override
			public void handleEvent(Event event) {
				// Only units whose file changed since their last load are reloaded. Comparing the
				// error count before and after means the panel opens only when the reload itself
				// added diagnostics; for example, 3 entries before and 4 after shows the panel.
				for (OpenedUnit cdl : units)
					if (cdl != null)
						if (cdl.needReload()) {
							int errorSize = errorLogs.size();
							loadUnit(cdl);
							if (errorSize < errorLogs.size())
								setShowErrors(true);
						}
			}
		});
	}

	/**
	 * Builds the unit tree, the error list and the two diagram pages, then wires tree selection to
	 * the pages. createDiagramField must come before editorField because it creates diagramsField.
	 */
	private void createFields() {
		// tree of opened units
		cdlTree = new TreeField<Object>(null, 2) {
			// Filled only as getChildren lists a unit's declarations, mapping each declaration to
			// its unit. getParent therefore answers only for declarations that have already been
			// listed, and getOpenedUnit relies on it.
			private final Map<Object, Object> parents = new HashMap<Object, Object>();

			@Override
			public String getText(Object object) {
				StringBuilder buffer = new StringBuilder();
				if (object instanceof OpenedUnit) {
					OpenedUnit openedUnit = (OpenedUnit) object;
					// A unit whose load failed shows as "[Error] path"; a loaded one shows, for
					// example, as "[Unit] models/a.cdl".
					buffer.append(openedUnit.getUnit() == null ? "[Error] " : "[Unit] ");
					buffer.append(openedUnit.getFile().getPath());
				} else if (object instanceof CDLDeclaration) {
					CDLDeclaration cdl = (CDLDeclaration) object;
					buffer.append("[C] ");
					buffer.append(cdl.getName());
				} else if (object instanceof PropertyDeclaration) {
					PropertyDeclaration property = (PropertyDeclaration) object;
					buffer.append("[P] ");
					buffer.append(property.getName());
				} else
					buffer.append("Unknown object");
				return buffer.toString();
			}

			@Override
			public Object getParent(Object child) {
				return parents.get(child);
			}

			@Override
			public List<Object> getChildren(Object node) {
				List<Object> children = new ArrayList<Object>();
				// Only OpenedUnit nodes have children, so declarations are leaves. A unit that
				// failed to load has none.
				if (node instanceof OpenedUnit) {
					CDLUnit unit = ((OpenedUnit) node).getUnit();
					if (unit != null) {
						// CDL declarations are listed before property declarations.
						children.addAll(CDLUtil.findAllDeclarations(unit, CDLDeclaration.class));
						children.addAll(CDLUtil.findAllDeclarations(unit, PropertyDeclaration.class));
					}
				}
				for (Object child : children)
					parents.put(child, node);
				return children;
			}
		};
		cdlTree.setNbLines(3);
		// The tree's roots are the live units list, so no copy has to be kept in step.
		cdlTree.setValue(units);
		// Each diagnostic shows its message, with an icon chosen by getLevelImageName from its
		// level.
		errorLogsField = new ListField<Diagnostic>(null, 2) {
			@Override
			public String getText(Diagnostic object) {
				return object.getMessage();
			}

			@Override
			public Image getImage(Diagnostic object) {
				return resources.getImage(getLevelImageName(object.getLevel()));
			}
		};
		createDiagramField();
		editorField = new BorderField(0, diagramsField);
		editorField.setSouth(new CompositeField("Error logs", 16, new Field[] { errorLogsField }), 20);
		// Starts with the error panel hidden unless showErrors was already set.
		editorField.setMaximized(showErrors ? null : diagramsField);
		/**
		 * Selection is changing.
		 */
		cdlTree.addListener(new NotificationListener() {
			@Override
			public void notified(Notification notification) {
				// Only "selection" notifications are acted on.
				if ("selection".equals(notification.name)) {
					Object object = cdlTree.getSingleSelection();
					if (object instanceof OpenedUnit) {
						// Selecting a unit clears both pages and returns to page 0.
						cdlDiagramField.setValue(null);
						patternTextField.setValue(null);
						patternGraphField.setValue(null);
						diagramsField.setSelected(0);
					} else if (object instanceof CDLDeclaration) {
						CDLDeclaration value = (CDLDeclaration) object;
						// The pattern page keeps whatever it showed before.
						cdlDiagramField.setValue(value);
						diagramsField.setSelected(0);
					} else if (object instanceof PropertyDeclaration) {
						PropertyDeclaration value = (PropertyDeclaration) object;
						// The pattern text is printed from the property's body before any
						// conversion, so it appears even if the graph step fails.
						patternTextField.setValue(obp.util.PropertyUtil.print(value.getIs()));
						// The transformer reports its messages on standard output.
						PropertyToObserver transformer = new PropertyToObserver(new PrintWriter(java.lang.System.out));
						Observer observer = transformer.toObserver(value);
						try {
							String dot = ObsUtil.toDot(observer);
							Graph graph = DotUtil.layoutDot(dot);
							patternGraphField.setValue(graph);
						} catch (Exception e) {
							// A DOT or layout failure is logged at level 2 (error); page 1 is
							// still selected and keeps the previous graph.
							handleError(2, DiagnosticUtil.createMessage(e) + "\n");
						}
						diagramsField.setSelected(1);
					}
				}
			}
		});
		// Ends with nothing selected and an empty CDL diagram.
		refreshCdls();
		cdlTree.setSingleSelection(null);
		cdlDiagramField.setValue(null);
	}

	private void createDiagramField() {
		// The CDL diagram page is the first page and gets zoom in and zoom out actions.
		cdlDiagramField = new DiagramField<CDLDeclaration>(new CDLDiagram());
		// The diagram controller receives this viewer as its container.
		cdlDiagramField.getController().setContainer(this);
		cdlDiagramField.addAction(cdlDiagramField.getController().createIncreaseZoomAction());
		cdlDiagramField.addAction(cdlDiagramField.getController().createDecreaseZoomAction());
		patternTextField = new TextField(null, 3);
		patternTextField.setNbLines(2);
		patternGraphField = new DiagramField<Graph>(new GraphDiagram());
		// The pattern page shows the laid-out graph in the centre with the pattern text above it.
		patternField = new BorderField(2, patternGraphField);
		patternField.setNorth(patternTextField, 30);
		diagramsField = new MultiPageField(new Field[] { cdlDiagramField, patternField });
	}

	/**
	 * Open the main window and run the event loop until it is closed.
	 */
	public void open() {
		// Blocks until the window is closed. Saving and resource release happen only after the
		// loop exits.
		init();
		shell.open();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		saveConfiguration();
		CDLResources.releaseInstance(CDLResources.class);
		display.dispose();
	}

	/**
	 * Is error panel visible?
	 */
	public boolean isShowErrors() {
		return showErrors;
	}

	/**
	 * Show/hide error panel.
	 */
	public void setShowErrors(boolean showErrors) {
		this.showErrors = showErrors;
		// A null maximized field shows diagrams and error log together. The null check lets this
		// run before createFields has built editorField.
		if (editorField != null)
			editorField.setMaximized(showErrors ? null : diagramsField);
	}

	// error handling
	public void refreshErrorLogs() {
		errorLogsField.setValue(errorLogs);
	}

	/**
	 * Diagnostics are only appended, never removed, and the whole list is pushed to the field
	 * again each time.
	 */
	public void handleError(Diagnostic error) {
		errorLogs.add(error);
		refreshErrorLogs();
	}

	@Override
	public void handleError(int level, String message) {
		// Wraps the level and message in a diagnostic and routes it through the list-based
		// handler.
		handleError(new Diagnostic.Stub(level, message));
	}

	/**
	 * Get image name for the given level.
	 */
	public String getLevelImageName(int level) {
		// Level 1 maps to the warning icon, level 2 to the error icon, and any other level, such
		// as 0, to the info icon.
		String imageName = "info_tsk.gif";
		if (level == 1)
			imageName = "warn_tsk.gif";
		if (level == 2)
			imageName = "error_tsk.gif";
		return imageName;
	}

	public void refreshCdls() {
		cdlTree.refresh();
	}

	// CDLs
	/**
	 * Load CDL. If this action fails file is still added to CDLViewer but
	 * unit is <code>null</code>.
	 * 
	 * @param file
	 *            CDL file.
	 */
	public void loadUnit(File file) {
		// The unit is added before loading, so a file that fails to load still appears in the
		// tree, marked "[Error]".
		OpenedUnit openedUnit = new OpenedUnit(file);
		units.add(openedUnit);
		loadUnit(openedUnit);
	}

	/**
	 * OpenedUnit.load clears the unit before reading, so a failed reload leaves getUnit null. The
	 * failure is logged at level 2 and the tree is still refreshed.
	 */
	private void loadUnit(OpenedUnit openedUnit) {
		try {
			openedUnit.load();
		} catch (Exception e) {
			handleError(2,
					"Can't load file '" + openedUnit.getFile() + "': " + e.getMessage() + ".");
		}
		refreshCdls();
		cdlTree.setSingleSelection(openedUnit.getUnit());
	}

	/**
	 * Remove CDL file from opened ones.
	 * 
	 * @param openedUnit
	 *            unit to close.
	 */
	public void closeUnit(OpenedUnit openedUnit) {
		// Afterwards the first remaining unit is selected. If none remain, the selection is left
		// as it was.
		units.remove(openedUnit);
		refreshCdls();
		if (!cdlTree.getValue().isEmpty())
			cdlTree.setSingleSelection(cdlTree.getValue().get(0));
	}

	/**
	 * Write diagram to PNG file.
	 */
	public void writeSelectedDiagramToPng(String name) throws Exception {
		// The diagram is chosen by the current page index: 0 exports the CDL diagram and 1 the
		// pattern graph. Any other index writes nothing.
		Diagram<?> diagram = null;
		switch (diagramsField.getSelected()) {
		case 0:
			diagram = cdlDiagramField.getController().getDiagram();
			break;
		case 1:
			diagram = patternGraphField.getController().getDiagram();
			break;
		}
		// 5: PNG image format
		if (diagram != null)
			DiagramUtils.exportToImage(diagram, name, 1.0f, 5);
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public OpenedUnit getOpenedUnit(CDLDeclaration cdl) {
		// The answer comes from the tree's parent map, so it is null for a declaration whose
		// unit's children have not been listed yet.
		return (OpenedUnit) cdlTree.getParent(cdl);
	}

	public CDLResources getResources() {
		return resources;
	}

	public Shell getShell() {
		return shell;
	}

	public Object getSelection() {
		return cdlTree.getSingleSelection();
	}

	@SuppressWarnings("unchecked")
	public void setSelection(Object object) {
		((TreeField) cdlTree).setSingleSelection(object);
	}

	// Main method.
	public static void main(String[] args) throws Exception {
		// Blocks in open until the window is closed.
		new CDLViewer().open();
	}
}
