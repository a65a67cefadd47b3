// Stand-in for ZGRViewer's GraphicsManager (net.caltaren.zgrviewer), written from this project's callers: draws
// the graph with JGraphX (hierarchical layout, left to right), reports clicks on nodes to the event handler, zooms
// to the whole graph, shows a radar (outline) window and exports SVG.
package net.caltaren.zgrviewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import com.mxgraph.layout.hierarchical.mxHierarchicalLayout;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.swing.mxGraphOutline;
import com.mxgraph.util.mxCellRenderer;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.util.mxUtils;
import com.mxgraph.util.mxXmlUtils;
import com.mxgraph.view.mxGraph;

import fr.inria.zvtm.engine.Camera;
import fr.inria.zvtm.engine.View;

public class GraphicsManager {

	private static final String NODE = "shape=ellipse;perimeter=ellipsePerimeter;fillColor=#B2DFEE;strokeColor=#FFFFFF;strokeWidth=3;fontColor=#000000";
	private static final String DOUBLE_NODE = NODE.replace("shape=ellipse", "shape=doubleEllipse");
	private static final String EDGE = "strokeColor=#000000;fontColor=#000000;verticalAlign=bottom";

	public View mainView;
	final mxGraph graph = new mxGraph();
	final mxGraphComponent component = new mxGraphComponent(graph);
	final JPanel panel = new JPanel(new BorderLayout());
	private final Camera camera = new Camera();
	private ZgrvEvtHdlr handler;
	private JDialog radar;

	GraphicsManager() {
		graph.setCellsEditable(false);
		graph.setCellsMovable(false);
		graph.setCellsResizable(false);
		graph.setCellsDisconnectable(false);
		component.setConnectable(false);
		panel.add(component);
		mainView = new View(component);
		component.getGraphControl().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Object value = graph.getModel().getValue(component.getCellAt(e.getX(), e.getY()));
				if (handler == null || !(value instanceof LNode))
					return;
				if (SwingUtilities.isLeftMouseButton(e))
					handler.click1((LNode) value, e);
				else if (SwingUtilities.isRightMouseButton(e))
					handler.click3((LNode) value, e);
			}
		});
	}

	/**
	 * The camera returned here is created once and never changed; getGlobalView zooms the JGraphX
	 * component instead, whereas in ZGRViewer the graph is seen through the view's camera.
	 */
	public Camera getGraphCamera() {
		return camera;
	}

	public void parameterizeView(ZgrvEvtHdlr eh) {
		handler = eh;
	}

	/** Draws the structure anew (on the Swing thread). */
	void display(final LogicalStructure ls) {
		onEdt(new Runnable() {
			public void run() {
				Object parent = graph.getDefaultParent();
				graph.getModel().beginUpdate();
				try {
					graph.removeCells(graph.getChildCells(parent));
					Map<LNode, Object> cells = new HashMap<LNode, Object>();
					for (LNode n : ls.nodes.values()) {
						cells.put(n, graph.insertVertex(parent, null, n, 0, 0, 40, 40, n.doubleCircle ? DOUBLE_NODE : NODE));
						n.glyph.setCell(cells.get(n));
					}
					for (LEdge e : ls.edges)
						e.glyph.setCell(graph.insertEdge(parent, null, e, cells.get(e.tail), cells.get(e.head), EDGE));
					mxHierarchicalLayout layout = new mxHierarchicalLayout(graph, SwingConstants.WEST);
					layout.setInterRankCellSpacing(100);
					layout.execute(parent);
				} finally {
					graph.getModel().endUpdate();
				}
			}
		});
	}

	/** Zooms so that the whole graph fits in the view. */
	public void getGlobalView() {
		mxRectangle b = graph.getGraphBounds();
		Dimension d = component.getViewport().getExtentSize();
		if (b.getWidth() > 0 && b.getHeight() > 0)
			component.zoomTo(graph.getView().getScale() * Math.min(d.width / b.getWidth(), d.height / b.getHeight()), false);
	}

	public void showRadarView(boolean show) {
		if (radar == null) {
			radar = new JDialog(SwingUtilities.getWindowAncestor(panel), "Radar view");
			radar.add(new mxGraphOutline(component));
			radar.setSize(250, 200);
		}
		radar.setVisible(show);
	}

	void exportSVG(final File f) {
		Runnable export = new Runnable() {
			public void run() {
				try {
					mxUtils.writeFile(mxXmlUtils.getXml(mxCellRenderer.createSvgDocument(graph, null, 1, null, null)), f.getPath());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		if (SwingUtilities.isEventDispatchThread())
			export.run();
		else
			try {
				SwingUtilities.invokeAndWait(export);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	void exit() {
		if (radar != null)
			radar.dispose();
	}

	private static void onEdt(Runnable r) {
		if (SwingUtilities.isEventDispatchThread())
			r.run();
		else
			SwingUtilities.invokeLater(r);
	}
}
