/*
 * Draws an observer automaton with JGraphX and marks its current state by colour. buildComponent
 * fills the graph once: one vertex per state, kept in graphNode under the state name, and one edge
 * per transition joined through those names. It then runs a hierarchical layout, fits every vertex
 * to its label and makes a first update to the start state. Afterwards updateComponent returns
 * every vertex to the plain style and recolours only the new state. The constructor turns editing
 * off, so cells cannot be deleted, resized or reconnected.
 */
package obp.simulation.component;

import com.mxgraph.layout.hierarchical.mxHierarchicalLayout;
import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxGeometry;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import obp.obs.Observer;
import obp.obs.State;
import obp.obs.Transition;

public class JGraphXObserverViewer implements ObserverViewer {
	private mxGraph graph;
	private mxGraphComponent graphComponent;

	private Observer obpObserver;
	private String startState;
	/**
	 * Empty until the first update, so any non-empty state name counts as a change the first time.
	 */
	private String currentState="";

	private String styleNode="strokeColor=black;fillColor=#7793A4;"+
						"fontFamily=Lucida Console;"+
						mxConstants.STYLE_ROUNDED+"=1";
	private String styleInit="strokeColor=black;fillColor=green;"+
					"fontFamily=Lucida Console;"+
					mxConstants.STYLE_ROUNDED+"=1";
	private String styleReject="strokeColor=black;fillColor=red;"+
					"fontFamily=Lucida Console;"+
					mxConstants.STYLE_ROUNDED+"=1";
	private String styleWait="strokeColor=black;fillColor=orange;"+
					"fontFamily=Lucida Console;"+
					mxConstants.STYLE_ROUNDED+"=1";
	private Object parent;

	private Map<String, mxCell> graphNode = new HashMap<String, mxCell>();
	
	public JGraphXObserverViewer(Observer obpObserver) {
		this.obpObserver=obpObserver;
		graph = new mxGraph();
		graph.setAllowDanglingEdges(false);
		graph.setAllowLoops(false);
		graph.setCellsDeletable(false);
		graph.setCellsDisconnectable(false);
		graph.setCellsResizable(false);
		graph.setConnectableEdges(false);
		this.startState=obpObserver.getStartState().getName();
		graphComponent = new mxGraphComponent(graph);
		graphComponent.setConnectable(false);

		parent=graph.getDefaultParent();
	}
	
	@Override
	public Component buildComponent() {
		graph.getModel().beginUpdate();
		try
		{
			mxCell vertex;
			for (State state : obpObserver.getStateList()) {
				// Position and size here are placeholders; the layout moves the vertices and
				// resizeAllCell resizes them.
				vertex = (mxCell) graph.insertVertex(parent, null, state.getName(), 80, 80, 50,60);
				
				// String.matches treats startState as a regular expression, so names are compared
				// by pattern rather than by plain equality.
				if (state.getName().matches(startState)) {
					graph.getModel().setStyle(vertex,styleInit);
				}
				else {
					graph.getModel().setStyle(vertex,styleNode);
				}

				graphNode.put(state.getName(), vertex);
			}
			for (Transition transition : obpObserver.getTransitionList()) {
				graph.insertEdge(parent, null, "", graphNode.get(transition.getSource().getName()), graphNode.get(transition.getTarget().getName()),mxConstants.STYLE_ROUNDED+"=1");
			}
			mxHierarchicalLayout layout = new mxHierarchicalLayout(graph);
			layout.execute(parent);
		}
		finally
		{
			// resizeAllCell reads label bounds from the graph view, so it runs only after this
			// batched update has ended.
			graph.getModel().endUpdate();
		}
		
		resizeAllCell();
		updateComponent(startState);
		return graphComponent;
	}

	@Override
	public void updateComponent(String state) {
		// Repeating the current state does nothing; otherwise every vertex is reset and only the
		// new state is coloured: the start state or "success" green, "reject" red, and any other
		// known state orange. A name missing from graphNode only clears the colours.
		if (!state.matches(currentState)) {
			deselectAllCell();
			currentState=state;
			if (graphNode.containsKey(state)) {
				if (state.matches(startState)) graph.getModel().setStyle(graphNode.get(state),styleInit);
				else if (state.matches("reject")) {
					graph.getModel().setStyle(graphNode.get(state),styleReject);
				}
				else if (state.matches("success")) {
					graph.getModel().setStyle(graphNode.get(state),styleInit);
				}
				else {
					graph.getModel().setStyle(graphNode.get(state),styleWait);
				}
			}
		}
		
	}

	private void resizeAllCell() {
		graph.getModel().beginUpdate();
		try
		{
			for (Map.Entry<String, mxCell> node:graphNode.entrySet()) {
				mxGeometry g = (mxGeometry) node.getValue().getGeometry().clone();
			    mxRectangle bounds = graph.getView().getState(node.getValue()).getLabelBounds();

			    // Each vertex gets its label size plus 10 in both directions, so a 30 by 14 label
			    // gives a 40 by 24 vertex.
			    g.setHeight(bounds.getHeight()+10);
			    g.setWidth(bounds.getWidth()+10);
			     
			    graph.cellsResized(new Object[]{node.getValue()}, new mxRectangle[]{g});
			}
		}
		finally
		{
			graph.getModel().endUpdate();
		}
	}
	
	private void deselectAllCell() {
		for (Map.Entry<String, mxCell> node:graphNode.entrySet()) {
			if (node.getKey().matches(startState)) {
				graph.getModel().setStyle(node.getValue(),styleNode);
			}
			else {
				graph.getModel().setStyle(node.getValue(),styleNode);
			}
		}
	}
}
