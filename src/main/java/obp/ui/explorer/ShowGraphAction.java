/*
 * Shows a laid-out graph of the configurations held by the parent controller's subject in its own
 * window, optionally filtered by a predicate. run reads every configuration on a background
 * thread, computes two unfiltered graphs (with and without node descriptions), then builds the
 * fields and opens the shell on the display thread. After that, every change to the predicate
 * field or to the description toggle calls updateGraph. updateGraph builds a Tester from the
 * predicate text and lays the graph out again, or falls back to one of the two precomputed graphs.
 * The loading flag is set while reading and drives getVisibility.
 */
package obp.ui.explorer;

import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.explorer.ConfsFileHandler;
import obp.explorer.runtime.evaluator.Tester;
import obp.ui.dot.diagram.GraphDiagram;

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
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.TextField;

public class ShowGraphAction extends Action.Stub {

	private final ConfsFileHandlerController parent;

	public ShowGraphAction(ConfsFileHandlerController parent) {
		super("Graph");
		this.parent = parent;
	}

	/**
	 * Written by the loader thread in run and read by getVisibility, so the action reports a
	 * different visibility while the configurations are being read.
	 */
	private boolean loading = false;

	@Override
	public int getVisibility() {
		ConfsFileHandler subject = parent.getSubject();
		if (subject == null)
			return 2;
		// the graph is only offered for at most 500 configurations
        if (subject.getConfiguration(500) != null) return 2;
		return loading ? 4 : 1;
	}

	@Override
	public int run(ActionMonitor monitor) {
		final ConfsFileHandler confs = parent.getSubject();
		if (confs == null)
			return 3;
		// Resets the toggle so a new dialog starts without node descriptions, which matches
		// initialGraph being the first value shown in graphField.
		nodeDescription = false;
		loading = true;
		Thread loader = new Thread(new Runnable() {
			public void run() {
				confs.readAll();
                // readAll can reveal more configurations than getVisibility saw, so the limit is
                // checked again here, and no dialog is opened above 500.
                if (confs.getConfigurationCount() > 500) return;
				// Both unfiltered variants are laid out once here, so toggling descriptions with
				// an empty predicate swaps graphs without a new layout.
				initialGraph = computeGraph(null, false);
				initialGraphNodeDescription = computeGraph(null, true);
				loading = false;
				openGraphDialog();
			}
		});
		loader.start();
		return 1;
	}

	private boolean nodeDescription;

	/**
	 * Turns the subject into DOT text, restricted by the tester when one is given, and lays it
	 * out. Any layout exception yields null, and that null becomes the diagram value.
	 */
	private Graph computeGraph(Tester tester, boolean nodeDescription) {
		String dot = parent.getSubject().toDot(tester, nodeDescription);
		try {
			return DotUtil.layoutDot(dot);
		} catch (Exception t) {
		}
		return null;
	}

	/**
	 * Returns null when no tester can be built and leaves the reason in predicateErrorMessage,
	 * which the validator's getDiagnostic reports. The message is cleared first so an earlier
	 * error is not shown for a valid predicate.
	 */
	private Tester createTester() {
		predicateErrorMessage = null;
		ConfsFileHandler confs = parent.getSubject();
		if (confs == null) {
			predicateErrorMessage = "No configuration to filter.";
			return null;
		}

		String predicateString = predicateField.getValue();
		if (predicateString == null) {
			predicateErrorMessage = "No predicate to search for.";
			return null;
		}

		try {
			return confs.createTester(predicateString);
		} catch (NullPointerException t) {
			predicateErrorMessage = "Invalid predicate";
		} catch (Exception ex) {
			predicateErrorMessage = ex.getMessage();
		}
		return null;
	}

	/**
	 * A null tester, from an empty or invalid predicate, shows the precomputed graph that matches
	 * the current description setting.
	 */
	private void updateGraph() {
		Tester tester = createTester();
		if (tester != null) {
			graphField.setValue(computeGraph(tester, nodeDescription));
		} else {
			graphField.setValue(nodeDescription ? initialGraphNodeDescription
					: initialGraph);
		}
	}

	private void openGraphDialog() {

		predicateField = new TextField(null, 4);
		predicateField.setValidator(new Validator<String>() {

			@Override
			public boolean isValid(String t) {
				// An empty field is valid because it simply means the unfiltered graph.
				if (t == null)
					return true;
				// Validation builds a tester only to test the text; updateGraph builds its own.
				// The call also sets predicateErrorMessage for getDiagnostic.
				return createTester() != null;
			}

			@Override
			public Diagnostic getDiagnostic() {
				return new Diagnostic.Stub(2,
						predicateErrorMessage);
			}
		});
		predicateField.addAction(new Action.Stub(282) {

			public boolean getState() {
				return nodeDescription;
			}

			public int run(ActionMonitor monitor) {
				// getState reads the same flag, so the action's state follows each toggle.
				nodeDescription = !nodeDescription;
				updateGraph();
				return 1;
			}
		});

		graphField = new DiagramField<Graph>(new GraphDiagram());
		graphField.addAction(graphField.getController()
				.createIncreaseZoomAction());
		graphField.addAction(graphField.getController()
				.createDecreaseZoomAction());
		graphField.addAction(graphField.getController().createSaveImageAction());
		graphField.setValue(initialGraph);

		predicateField.addListener(new NotificationListener() {

			@Override
			public void notified(Notification notification) {
				updateGraph();

			}
		});

		// openGraphDialog runs on the loader thread, so the shell, which is an SWT widget, is
		// created and opened through asyncExec on the display thread.
		final Display display = Display.getDefault();
		display.asyncExec(new Runnable() {

			public void run() {

				Shell shell = FieldShellToolkit.createShell(display,
						"OBP: Graph");
				toolkit = new FieldShellToolkit(
						shell,
						"Graph",
						0,
						new CompositeField(new Field[] { predicateField,
								graphField }));
				toolkit.init();
				shell.setSize(640, 480);
				shell.open();
			}
		});

	}

	private String predicateErrorMessage;

	private Graph initialGraph;
	private Graph initialGraphNodeDescription;

	private TextField predicateField;

	private DiagramField<Graph> graphField;

	@SuppressWarnings("unused")
	private FieldShellToolkit toolkit;

}
