/*
 * Turns a DOT Graph into diagram elements and offers PNG export as its one action. build clears
 * the old elements and adds one NodeElement per node, then one EdgeElement per edge, so all nodes
 * come before any edge. With a null model the diagram stays empty. The bounds are invalidated
 * either way so they are computed again. main lets a user pick a .dot file, loads it with DotUtil
 * and shows it in a dialog.
 */
package obp.ui.dot.diagram;

import java.io.File;
import java.util.List;

import obp.dot.Edge;
import obp.dot.Graph;
import obp.dot.Node;
import obp.dot.util.DotUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.diagram.Diagram;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.DiagramUtils;
import org.xid.basics.ui.dialog.FieldDialog;
import org.xid.basics.ui.field.DiagramField;

public class GraphDiagram extends Diagram<Graph> {
    public static final RGB defaultBackGroundRgb = new RGB(255, 251, 246);

    public GraphDiagram() {
        super();
    }

    public GraphDiagram(Graph model) {
        setModel(model);
    }

    @Override
    public void build() {
        clearElements();
        if (model != null) {
            for (Node node : model.getNodeList()) {
                addElement(new NodeElement(node));
            }
            for (Edge edge : model.getEdgeList()) {
                addElement(new EdgeElement(edge));
            }
        }
        invalidateBounds();
    }

    @Override
    public void computeActions(List<Action> result, DiagramContext context) {
        // Each call adds a new export action tied to the given context.
        result.add(new ExportToPngAction(context));
    }

    public static void main(String[] args) throws Exception {
        FileDialog fd = new FileDialog(new Shell(), SWT.OPEN);
        fd.setFilterExtensions(new String[] { "*.dot" });
        fd.setFilterNames(new String[] { "DOT file" });
        String filename = fd.open();
        // A cancelled file dialog returns null and ends the program without loading anything.
        if (filename == null) {
            return;
        }
        Graph graph = DotUtil.loadDot(new File(filename));

        DiagramField<Graph> diagramField = new DiagramField<Graph>(new GraphDiagram());
        diagramField.setValue(graph);
        FieldDialog dialog = new FieldDialog("Dot", "", SWT.NONE, diagramField);
        dialog.open();
    }

    /**
     * An inner class, so that it can export the enclosing diagram through GraphDiagram.this.
     */
    private class ExportToPngAction extends Action.Stub {

        private final DiagramContext context;

        public ExportToPngAction(DiagramContext context) {
            super("Export to PNG\u2026", SWT.PUSH);
            this.context = context;
        }

        @Override
        public int run(ActionMonitor monitor) {
            FileDialog fd = new FileDialog(context.getControl().getShell(), SWT.SAVE);
            fd.setFilterExtensions(new String[] { "*.png" });
            fd.setFilterNames(new String[] { "PNG image" });
            String filename = fd.open();
            if (filename == null) {
                // Returns 2 when the user cancels and 1 after exporting.
                return 2;
            }
            // The check is case-sensitive, so "graph" becomes "graph.png" and "graph.PNG" becomes
            // "graph.PNG.png".
            if (!filename.endsWith(".png")) {
                filename += ".png";
            }
            // Exports at a scale of 1 in PNG format.
            DiagramUtils.exportToImage(GraphDiagram.this, filename, 1, SWT.IMAGE_PNG);
            return 1;
        }
    }

}
