/*
 * Lets the user pick one ExplorerResult from a list and browse its configurations through a nested
 * ConfsFileHandlerController, whose fields sit inside this controller's composite. When the
 * selection changes, refreshConfFileHandler closes the handler of the previous result and opens a
 * ConfsFileHandler on the new one. Two actions on the choice field show the result's text in a
 * dialog and, for lists of more than one result, draw the context split tree as a laid-out dot
 * graph. close must be called to release the currently open handler.
 */
package obp.ui.explorer;

import java.util.List;

import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.explorer.ConfsFileHandler;
import obp.explorer.ExplorerResult;
import obp.explorer.NullExplorerResult;
import obp.ui.dot.diagram.GraphDiagram;
import obp.util.ResultInfoUtil;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.Resources;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.dialog.FieldDialog;
import org.xid.basics.ui.field.ChoiceField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.TextField;

public class ExplorerResultListController extends Controller<List<ExplorerResult>> {

	private final ErrorHandler errorHandler;
	/**
	 * Created here and owned by this controller, which decides when its subject is replaced or
	 * closed.
	 */
	private final ConfsFileHandlerController confFileHandlerController;
	private ChoiceField<ExplorerResult> resultChoiceField;
	private CompositeField compositeField;


	public ExplorerResultListController(ErrorHandler errorHandler) {
		this.errorHandler=errorHandler;
		confFileHandlerController=new ConfsFileHandlerController(errorHandler);
	}

	@Override
	public CompositeField createFields() {
		resultChoiceField=new ChoiceField<ExplorerResult>("Context",8194){
			@Override
			public String getText(ExplorerResult element) {
				if (element.getContext()==null)
					return "no context";
				else
					return element.getContext().getName();
			}};
		// The resource instance is released once both action images have been fetched.
		Resources res = Resources.getInstance(Resources.class);
		resultChoiceField.addAction(new Action.Stub("",res.getImage("eclipse/info_obj.gif")){
			@Override
			public int getVisibility(){
				return resultChoiceField.getValue()==null?2:1;
			}
			public int run(ActionMonitor monitor) {
				ExplorerResult result=resultChoiceField.getValue();
				TextField infoField=new TextField(null,3);
				infoField.setNbLines(10);
				infoField.setValue(result.toString());
				FieldDialog dialog=new FieldDialog("OBP", "Explorer result", 1, infoField);
				dialog.setButtonLabel("Ok");
				dialog.open();
				return 1;
			}
		});
		
		resultChoiceField.addAction(new Action.Stub("",res.getImage("eclipse/tree_mode.gif")){
			@Override
			public int getVisibility(){
				// The split tree is offered only when there are at least two results.
				return getSubject()!=null && getSubject().size()>1?1:2;
			}
			public int run(ActionMonitor monitor) {
				try {
					@SuppressWarnings({ "rawtypes", "unchecked" })
					DiagramField<Graph> diagramField=new DiagramField(new GraphDiagram());
					diagramField.addAction(diagramField.getController().createIncreaseZoomAction());
					diagramField.addAction(diagramField.getController().createDecreaseZoomAction());
					// Builds a dot graph from all results, lays it out and shows it with zoom in
					// and zoom out actions; any failure is reported through the error handler.
					diagramField.setValue(DotUtil.layoutDot(ResultInfoUtil.toDotSplitGraph(getSubject())));
					FieldDialog dialog=new FieldDialog("OBP", "Context split tree", 1, diagramField);
					dialog.setButtonLabel("Ok");
					dialog.open();
					return 1;
				} catch (Exception e) {
					getErrorHandler().handleError(2, DiagnosticUtil.createMessage(e));
					return 3;
				}
			}
		});
		Resources.releaseInstance(Resources.class);
		
		CompositeField confsFileHandlerField=confFileHandlerController.createFields();
		compositeField=new CompositeField("Configurations",0,
				resultChoiceField,
				confsFileHandlerField);
		return compositeField;
	}

	@Override
	public void refreshFields() {
		if (getSubject()==null){
			confFileHandlerController.setSubject(null);
			compositeField.setEnable(false);
		}else{
			resultChoiceField.setRange(getSubject());
			// Keeps the current selection only if it is still in the new list, then defaults to
			// the first result; e.g. moving from [A, B] with B selected to [A, C] clears B and
			// selects A.
			if (!getSubject().contains(resultChoiceField.getValue())){
				resultChoiceField.setValue(null);
			}
			if (resultChoiceField.getValue()==null && getSubject().size()>0)
				resultChoiceField.setValue(getSubject().get(0));
			refreshConfFileHandler();
			compositeField.setEnable(true);
		}
		
	}

	private void refreshConfFileHandler() {
		ExplorerResult selected = resultChoiceField.getValue();
		// A NullExplorerResult counts as no selection, so no handler is opened for it.
		selected = selected instanceof NullExplorerResult?null:selected;
		ExplorerResult controllerExplorerResult=
			confFileHandlerController.getSubject()==null? 
					null: confFileHandlerController.getSubject().getExplorerResult();
		// Compared by identity, so the handler is rebuilt only when a different result object is
		// selected, and the old one is closed first.
		if (selected != controllerExplorerResult){
			if (confFileHandlerController.getSubject()!=null)
				confFileHandlerController.getSubject().close();
			try {
				confFileHandlerController.setSubject(selected == null? null:new ConfsFileHandler(selected));
			} catch (Exception e) {
				// A failure to open the handler is reported, and refreshFields on the nested
				// controller still runs.
				errorHandler.handleError(2, DiagnosticUtil.createMessage(e)+"\n");
			}
			confFileHandlerController.refreshFields();
		}
	}

	
	@Override
	public boolean updateSubject(Field field) {
		// A change of result refreshes everything; any other field belongs to the nested
		// controller and is forwarded to it.
		if (resultChoiceField==field){
			refreshFields();
			return false;
		}else{
			return confFileHandlerController.updateSubject(field);
		}
	}


	/**
	 * Closes the handler of the currently selected result, if one is open.
	 */
	public void close() {
		if (confFileHandlerController.getSubject()!=null)
			confFileHandlerController.getSubject().close();		
	}


	public ErrorHandler getErrorHandler() {
		return errorHandler;
	}

}
