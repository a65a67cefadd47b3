/*
 * Shows the configurations of one ConfsFileHandler: a numeric field holds the selected
 * configuration id, a text area shows that configuration and a list shows the actions leaving it.
 * Navigation actions ("<<", "<", ">") and setConfiguration change the id and then call
 * refreshFields, which reads the id back and pulls the configuration text and outgoing actions
 * from the subject. A Matrix Market action writes the transition relation to a file. createFields
 * must run before refreshFields or setConfiguration, because the fields those methods touch are
 * only created there.
 */
package obp.ui.explorer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import obp.explorer.ConfsFileHandler;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.obs.Action;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.TextField;

public class ConfsFileHandlerController extends Controller<ConfsFileHandler> {

	private final ErrorHandler errorHandler;
	/**
	 * Holds the displayed configuration id as an int; refreshFields, the navigation actions and
	 * the export all read it, so it alone decides what is shown.
	 */
	private TextField selectedConfField;
	private TextField confField;
	private ListField<Action> actionsField;
	private CompositeField compositeField;


	public ConfsFileHandlerController(ErrorHandler errorHandler) {
		this.errorHandler=errorHandler;
	}
	
	@Override
	public CompositeField createFields() {
		selectedConfField=new TextField("Configuration",8192);
		selectedConfField.setIntValue(0);
		selectedConfField.addAction(new SearchConfigurationsAction(this));
		selectedConfField.addAction(new ShowTraceAction(this));
		selectedConfField.addAction(new ShowGraphAction(this));
		// Captured so the anonymous export action can reach the controller's subject.
		ConfsFileHandlerController parent = this;
		org.xid.basics.ui.action.Action matrixMarketExport=new org.xid.basics.ui.action.Action.Stub("Matrix Market"){
			public int getVisibility() {
				if (parent.getSubject()==null)
					return 2;
				else
					return 1;
			}
			public int run(ActionMonitor monitor) {
				final ConfsFileHandler confs = parent.getSubject();
				if (confs==null)
					return 3;
				// The Runnable is invoked with run() rather than start(), so the save dialog and
				// the file writing happen in the calling thread before this action returns.
				Thread loader = new Thread(new Runnable(){
					public void run(){
						FileDialog dialog=new FileDialog(new Shell(Display.getDefault()),SWT.SAVE);
						dialog.setFilterNames(new String[]{"MatrixMarket Files", "All Files (*)"});
						dialog.setFilterExtensions(new String[]{"*.mtx", "*.*"});
						String fileName = dialog.open();
						if (fileName==null)
							return;
						// Reads the whole configuration file before the counts and the loop below
						// use it.
						confs.readAll();
						try {
							BufferedWriter br=new BufferedWriter(new FileWriter(new File(fileName)));
							BufferedWriter brC=new BufferedWriter(new FileWriter(new File(fileName+".confs")));
							// Matrix Market coordinate header: a square matrix with one row and
							// column per configuration, and the action count as the number of
							// entries.
							br.write("%%MatrixMarket matrix coordinate pattern general\n");
							br.write(confs.getConfigurationCount()+" "+confs.getConfigurationCount()+" "+confs.getActionCount()+"\n");
							for (int i=0;i<confs.getConfigurationCount();i++){
								Configuration conf = confs.getConfiguration(i);
								brC.write(confs.configurationToString(conf));
								brC.newLine();
								List<Action> actions=confs.getActionsFrom(i);
								for (Action act:actions){
									// Matrix Market indices are 1-based, so an action from
									// configuration 0 to target 4 is written as "1 5"; line k of
									// the ".confs" file describes row k.
									br.write((i+1)+" "+(act.targetId+1)+"\n");
								}
							}
							br.close();
							brC.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
				loader.run();
				return 1;
			}
			
		};
		selectedConfField.addAction(matrixMarketExport);
		confField=new TextField(null,3);
		confField.setNbLines(5);
		actionsField=new ListField<Action>(null,2){
			@Override
			public String getText(Action element) {
				// Uses the subject's rendering of the action when a subject is set, otherwise the
				// action's own toString; both prefix the target id, e.g. "To 3: ...".
				if (getSubject()!=null)
					return "To "+element.targetId+": "+getSubject().actionToString(element);
				else
					return "To "+element.targetId+": "+element;
			}
		};
		int style=90;
		actionsField.addAction(new org.xid.basics.ui.action.Action.Stub("<<"){
			@Override
			public int getVisibility() {
				// Going back only makes sense from an id above 0.
				return selectedConfField.getIntValue()>0?1:2;
			}
			@Override
			public int run(ActionMonitor monitor) {
				int id=selectedConfField.getIntValue();
				// Jumps to the farthest predecessor as computed by the subject, then refreshes so
				// the text and action list follow the new id.
				int predecessor=getSubject().getFarthestPredecessor(id);
				selectedConfField.setIntValue(predecessor);
				refreshFields();
				return 1;
			}
		});
		
		actionsField.addAction(new org.xid.basics.ui.action.Action.Stub("<"){
			@Override
			public int getVisibility() {
				return selectedConfField.getIntValue()>0?1:2;
			}
			@Override
			public int run(ActionMonitor monitor) {
				int id=selectedConfField.getIntValue();
				int predecessor=getSubject().getClosestPredecessor(id);
				selectedConfField.setIntValue(predecessor);
				refreshFields();
				return 1;
			}
		});
		actionsField.addAction(new org.xid.basics.ui.action.Action.Stub(">",style){
			@Override
			public int getVisibility() {
				return actionsField.getSingleSelection()==null?2:1;
			}
			@Override
			public int run(ActionMonitor monitor) {
				// Follows the selected outgoing action by making its target the new selected id.
				selectedConfField.setIntValue(actionsField.getSingleSelection().targetId);
				refreshFields();
				return 1;
			}
		});
		CompositeField configurationCompositeField=new CompositeField("Configuration", 16,
				selectedConfField,confField);
		BorderField configurationAndActionsField=new BorderField(0,
				configurationCompositeField);
		// The action list sits below the configuration id and text.
		configurationAndActionsField.setSouth(actionsField, 30);
		compositeField=new CompositeField("Configurations", 0,configurationAndActionsField);
		return compositeField;
	}

	@Override
	public void refreshFields() {
		if (getSubject()==null){
			confField.setValue(null);
			compositeField.setEnable(false);
		}else{
			int selectedId=selectedConfField.getIntValue();
			// An id with no configuration shows a message instead of failing, and the action list
			// is still filled from that id.
			Configuration selectedConfiguration=getSubject().getConfiguration(selectedId);
			confField.setValue(selectedConfiguration==null?
				"No configuration with id "+selectedId:
				getSubject().configurationToString(selectedConfiguration));
			confField.refreshButtonBar();
			actionsField.setValue(getSubject().getActionsFrom(selectedId));
			compositeField.setEnable(true);
		}
	}
	
	@Override
	public void setSubject(ConfsFileHandler subject) {
		super.setSubject(subject);
	}

	@Override
	public boolean updateSubject(Field field) {
		// Only a change of the selected id triggers a refresh; nothing is written back to the
		// subject.
		if (field == selectedConfField)
			refreshFields();
		return false;
	}

	public ErrorHandler getErrorHandler(){
		return errorHandler;
	}

	/**
	 * Lets other code jump straight to a configuration id and redraw.
	 */
	public void setConfiguration(int confId) {
		selectedConfField.setIntValue(confId);
		refreshFields();
	}

}
