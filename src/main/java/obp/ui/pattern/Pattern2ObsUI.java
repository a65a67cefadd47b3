/*
 * Desktop window that turns a property from CDL text into an observer graph. CDL text goes into
 * the left-hand field, and each value notification from it rebuilds the property choice list from
 * the parsed unit. A property change schedules transformPattern on the display thread. That method
 * converts the property to an observer, renders it as dot text, lays it out, and shows the graph
 * and the dot text in two tabs. Output from the transformation and any errors go to the console
 * along the bottom.
 */
package obp.ui.pattern;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.util.List;

import obp.cdl.PropertyDeclaration;
import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.obs.Observer;
import obp.transfo.property.PropertyToObserver;
import obp.ui.Resources;
import obp.ui.cdl.Configuration;
import obp.ui.dot.diagram.GraphDiagram;
import obp.ui.util.FileTools;
import obp.util.CDLUtil;
import obp.util.ObsUtil;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.notification.Notification;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.serializer.JBoost;
import org.xid.basics.ui.PlatformUtil;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldShellToolkit;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.ChoiceField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.ConsoleField;
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.MultiTabField;
import org.xid.basics.ui.field.TextField;

public class Pattern2ObsUI {
  String version = "vers. 7 juin 11";
  int displayHight = 1000;
  int displayWidth = 750;
  String Dot_Path_PC_Phil = "C:/cygwin/bin/dot.exe";
  String Dot_Path_Linux = "/usr/local/bin/dot";

private Display display;
  
private Shell shell;
  
private FieldShellToolkit toolkit;
  
private Resources resources;
  
private TextField dotField;
  
private CdlTextField cdlField;

private ChoiceField<PropertyDeclaration> propertyChoiceField;
 
private DiagramField<Graph> graphField;
  
private ConsoleField consoleField;

	
	/**
	 * A single Runnable instance is reused for every property change scheduled through timerExec.
	 */
	private Runnable transformRunnable = new Runnable() {
	    public void run () {
	      transformPattern();
	    }
	  };
	  
	  /**
	   * Builds the window and then runs the SWT event loop, so this call blocks until the shell is
	   * disposed, then releases the shared resources.
	   */
	  public void open() throws Exception {
		    display = new Display();
		    resources = (Resources) Resources.getInstance(Resources.class);
		    String bannerTitle = "OBP: Pattern to Observer" + " " + version;
		    shell = FieldShellToolkit.createShell(display, bannerTitle);
		    toolkit = new FieldShellToolkit(shell, bannerTitle,
		        0,
		        createFields());
		    toolkit.setBannerImage(resources.getImage("obp100x66.png"));
		    toolkit.init();
		    PlatformUtil.registerCocoaNameAboutAndPreference("OBP", new Action.Stub(), null);
		    refreshFields();
		    toolkit.validateAll();
		    // setSize takes width and then height, so the window opens 1000 wide and 750 high.
		    shell.setSize(displayHight, displayWidth);
		    shell.open();
	    
		    //  Ouverture d une fenetre pour selectioner un fichier de type cdl
		    
		    String nomFichier =FileTools.fileChoice(display, shell, "cdl");
		    
		    if (nomFichier != null)
		    {
		    	System.out.println("fichier choisi : " + nomFichier);
		    	// Loading through setValue fires the value notification, which fills the property
		    	// list and selects the first property, which in turn schedules a transformation.
		    	cdlField.setValue(FileTools.fileLoad(nomFichier));
		    }
		    
		    
		    
		    
		    
		    while (!shell.isDisposed()) {
		      if (!display.readAndDispatch()) {
		        display.sleep();
		      }
		    }
		    dispose();
		  }
	  private Field createFields() throws Exception {
		    cdlField = new CdlTextField();
		    cdlField.addListener(new NotificationListener() {
		      public void notified(Notification notification) {
		        if (notification.name.equals("value")) {
		          // getUnit parses on demand; a parse failure gives a null unit, so the property
		          // list and selection are cleared.
		          if (cdlField.getUnit() != null) {
		            List<PropertyDeclaration> propertyRange 
		              = CDLUtil.findAllDeclarations(cdlField.getUnit(), 
		                  PropertyDeclaration.class);
		            propertyChoiceField.setRange(propertyRange);
		            // Only a non-empty list gets a selection; with no properties the range is
		            // empty and the value is not set here.
		            if (propertyRange.size() > 0)
		              propertyChoiceField.setValue(propertyRange.get(0));
		          }
		          else {
		            propertyChoiceField.setRange(null);
		            propertyChoiceField.setValue(null);
		          }
		        }
		      }
		    });
		    propertyChoiceField = new ChoiceField<PropertyDeclaration>("Property",
		        34) {
		      @Override
		      public String getText(PropertyDeclaration element) {
		        return element.getName();
		      }
		    };
		    propertyChoiceField.addListener(new NotificationListener() {
		      public void notified(Notification notification) {
		        if (notification.name.equals("value")) {
		          // The transformation runs on the UI thread about 100 ms later rather than inside
		          // the notification.
		          display.timerExec(100, transformRunnable);
		        }
		      }
		    });
		    
		    CompositeField cdlCompositeField = 
		      new CompositeField(new Field[] {cdlField, propertyChoiceField});
		    
		    
		    graphField = new DiagramField<Graph>(new GraphDiagram());
		    CompositeField graphCompositeField = 
		      new CompositeField("Observer", new Field[] {graphField});
		    
		    dotField = new TextField(null, 3);
		    dotField.setNbLines(10);
		    CompositeField dotCompositeField = 
		      new CompositeField("Dot", new Field[] {dotField});
		    
		    MultiTabField observerTabField = new MultiTabField();
		    observerTabField.addTab(graphCompositeField, null, false);
		    observerTabField.addTab(dotCompositeField, null, false);
		    
		    consoleField = new ConsoleField();
		    BorderField mainField = new BorderField(0, observerTabField);
		    mainField.setWest(cdlCompositeField, 40);
		    mainField.setSouth(consoleField, 20);
		   
		    // Lets the user pick another CDL file at any time; a load failure is only printed to
		    // standard output and the field keeps its text.
		    consoleField.addAction(new Action.Stub("Load PTY") {
		            public int run(ActionMonitor monitor) {
		        String contenuFichier = new String();
		    	System.out.println( "\nLoad PTY" );// for test only !
		    	String nomFichier =FileTools.fileChoice(display, shell, "cdl");
		    	System.out.println("fichier choisi : " + nomFichier);
		    	try {
		    		contenuFichier = FileTools.fileLoad(nomFichier);
		    		cdlField.setValue(contenuFichier);
				} catch (Exception e) {
					System.out.println(e);
				}
		        return 1;
		    }  });
		   
		    consoleField.addAction(new Action.Stub("Exit") {
		        public int run(ActionMonitor monitor) {
		            // Terminates the JVM at once, so the event loop never returns and dispose is
		            // not reached.
		            System.exit(0);
		            return 1;
		    } });
		    return mainField;
		    }

	
	public void refreshFields() {}
	  
	  public void dispose() {
		    Resources.releaseInstance(Resources.class);
		  }
	  
	  /**
	   * log, warning, error and clearConsole all post their work with asyncExec, so they can be
	   * called from any thread and run later on the UI thread.
	   */
	  public void log(final String message) {
		    display.asyncExec(new Runnable() {
		      public void run() {
		        consoleField.log(message);
		      }
		    });
		  }

		  public void warning(final String message) {
		    display.asyncExec(new Runnable() {
		      public void run() {
		        consoleField.log(message, 
		            8, 2);
		      }
		    });
		  }

		  public void error(final String message) {
		    display.asyncExec(new Runnable() {
		      public void run() {
		        consoleField.log(message, 
		            4, 1);
		      }
		    });
		  }

		  public void clearConsole() {
		    display.asyncExec(new Runnable() {
		      public void run() {
		        consoleField.clear();
		      }
		    });
		  }

		  
		  public void transformPattern() {
			    // Clears the diagram first, so a missing property or a failed layout leaves it
			    // empty; the dot tab keeps its previous text on failure.
			    graphField.setValue(null);
			    PropertyDeclaration property = propertyChoiceField.getValue();
			    if (property == null)
			      return;
			    PrintWriter writer = consoleField.createPrintWriter(
			        2, 0);
			    PropertyToObserver transformer = new PropertyToObserver(writer);
			    Observer observer = transformer.toObserver(property);
			    // Flushes what the transformer wrote so it reaches the console before layout
			    // starts.
			    writer.flush();

			    try {
			      String dot = ObsUtil.toDot(observer);
			      Graph graph = DotUtil.layoutDot(dot);
			      graphField.setValue(graph);
			      dotField.setValue(dot);
			    }
			    catch (Exception e) {
			      error(DiagnosticUtil.createMessage(e) + "\n");
			    }
			  }

	
		
			  
			  
			  public static void main(String[] args) throws Exception {
				    Pattern2ObsUI p = new Pattern2ObsUI();
				    // The executable path must be set before open, since layout runs as soon as a
				    // property is chosen.
				    // The dot of the CDLViewer preferences (~/.CDLViewer.conf; reading it sets DotUtil), else the fixed path.
				    try {
				    	JBoost boost = new JBoost("CDLViewerConf", 1);
				    	// Reading the configuration sets the dot path as a side effect; any
				    	// failure, such as a missing file, is ignored and handled by the fallback
				    	// below.
				    	boost.initializeReading(new FileInputStream(new File(System.getProperty("user.home"), ".CDLViewer.conf")));
				    	boost.readObject(Configuration.class);
				    	boost.close();
				    } catch (Exception e) {
				    }
				    // Falls back to the fixed Linux path only when the configuration left no
				    // executable set.
				    if (DotUtil.dotExecutable == null)
				    	DotUtil.dotExecutable = p.Dot_Path_Linux;
				    p.open();
			  }

}
