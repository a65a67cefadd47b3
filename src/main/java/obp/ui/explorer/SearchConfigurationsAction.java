/*
 * Search action for the configurations of the parent controller's subject. run reads every
 * configuration on a background thread and then opens a dialog with a predicate field and a list
 * of matching configuration ids. Each change of the predicate compiles a Tester through the
 * subject, applies it to every configuration in turn and shows the matches together with their
 * count. createTester records why a predicate was rejected, and the field validator reports that
 * message.
 */
package obp.ui.explorer;

import java.util.ArrayList;
import java.util.List;

import obp.explorer.ConfsFileHandler;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.evaluator.Tester;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.Validator;
import org.xid.basics.notification.Notification;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldShellToolkit;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.TextField;

public class SearchConfigurationsAction extends Action.Stub {

	private final ConfsFileHandlerController parent;
	private TextField predicateField;
	private ListField<Configuration> filteredListField;
	private FieldShellToolkit toolkit;
	private String predicateErrorMessage;
	/**
	 * True while the background read runs; getVisibility returns a different value during that
	 * time.
	 */
	private boolean loading=false;

	public SearchConfigurationsAction(ConfsFileHandlerController parent){
		super("Search");
		this.parent=parent;
	}

	@Override
	public int getVisibility(){
		if (parent.getSubject()==null)
			return 2;
		else
			return loading? 4 : 1;
	}
	@Override
	public int run(ActionMonitor monitor) {
		final ConfsFileHandler confs = parent.getSubject();
		if (confs==null)
			return 3;
		// The whole file is read off the calling thread; the dialog is opened only after the read
		// ends.
		loading=true;
		Thread loader = new Thread(new Runnable(){
				public void run(){
					confs.readAll();
					loading=false;
					openSearchDialog();
				}
		});
		loader.start();
		return 1;
	}

	/**
	 * Clears the previous error and stores a new one on each failure, so it must run before
	 * getDiagnostic reads the message.
	 */
	private Tester createTester() {
		predicateErrorMessage=null;
		final ConfsFileHandler confs = parent.getSubject();
		if (confs==null){
			predicateErrorMessage="No configuration to filter.";
			return null;
		}
		String predicateString = predicateField.getValue();
		if (predicateString==null){
			predicateErrorMessage="No predicate to search for.";
			return null;
		}
		try{
			return confs.createTester(predicateString);		
		}catch (NullPointerException e){
			predicateErrorMessage="Invalid predicate";
			return null;
		}catch (Exception e){
			predicateErrorMessage=e.getMessage();
			return null;
		}
	}

	private void openSearchDialog() {
		predicateField=new TextField(null,4);
		predicateField.setValidator(new Validator<String>(){
			public boolean isValid(String value) {
				// isValid compiles the predicate and getDiagnostic returns the message that
				// compilation left behind.
				return createTester()!=null;
			}
			public Diagnostic getDiagnostic() {
				return new Diagnostic.Stub(2, predicateErrorMessage);
			}
		});
		filteredListField=new ListField<Configuration>(null,2){
			@Override
			public String getText(Configuration element) {
				return Integer.toString(element.id);
			}
		};
		predicateField.addListener(new NotificationListener(){
			public void notified(Notification notification) {
				filteredListField.setValue(null);
				Tester tester=createTester();
				if (tester==null)
					return;
				ConfsFileHandler confs=parent.getSubject();
				
				List<Configuration> filtered=new ArrayList<Configuration>();
				// readAll returns the number of configurations, which bounds the loop over ids
				// from 0 to count minus 1.
				int count=confs.readAll();
				try{
					for (int i=0;i<count;i++){
						Configuration configuration = confs.getConfiguration(i);
						if (tester.test(configuration))
							filtered.add(configuration);
					}
				}catch (ArrayIndexOutOfBoundsException e){
					parent.getErrorHandler().handleError(2, "Out of bound array access (in predicate '"+
							predicateField.getValue()+"').\n");
				}catch (NullPointerException e){
					parent.getErrorHandler().handleError(2, "Null value access (in predicate '"+
							predicateField.getValue()+"').\n");
				}catch (ClassCastException e){
					parent.getErrorHandler().handleError(2, "Type error (in predicate '"+
							predicateField.getValue()+"', internal message '"+e.getMessage()+"').\n");
				}
				filteredListField.setValue(filtered);
				toolkit.setInitialMessage(filtered.size()+" configurations satifies predicate.");
			}
		});
		final Display display=Display.getDefault();
		// This method runs on the loader thread, so the shell is created on the display thread
		// through asyncExec.
		display.asyncExec(new Runnable(){
			public void run(){
				Shell shell=FieldShellToolkit.createShell(display, "OBP: Search");
				toolkit=new FieldShellToolkit(shell, "Search Configuration", 0,
						new CompositeField(predicateField,filteredListField));
				toolkit.init();
				shell.open();
			}
		});
	}

}
