package obp.dot.util;

import obp.dot.DotVisitor;
import obp.dot.Edge;
import obp.dot.Graph;
import obp.dot.Node;
import obp.dot.NodeShape;

public class DotPrinter implements DotVisitor {
	private StringBuilder dot;
	private boolean directed;

	/** Generate the dot text representing the Graph.
	 * @param graph The graph to use as source.
	 * @return The Dot code representing the graph.
	 */
	public String toDot(final Graph graph) {
		dot = new StringBuilder();
		graph.accept(this);
		return dot.toString();
	}

	@Override
	public void visit(Graph toVisit) {
		directed = toVisit.isDirected();
		dot.append(directed ? "digraph " : "graph ");
		dot.append("myGraph");
		dot.append(" {\n");
		dot.append("\n");
		for (Node node : toVisit.getNodeList()) {
			node.accept(this);
		}
		for (Edge edge : toVisit.getEdgeList()) {
			edge.accept(this);
		}
		dot.append("}");
	}

	@Override
	public void visit(final Node toVisit) {
		// A node with none of these traits gets no statement of its own and appears only through
		// its edges.
		boolean needPrint = false;
		needPrint |= toVisit.getLabel() != null;
		needPrint |= toVisit.getColor() != null;
		needPrint |= toVisit.getPeripheries() > 1;
		needPrint |= toVisit.getShape() != NodeShape.ellipse;
		// Position and label position only decide whether the node statement is written; neither
		// adds an attribute.
		needPrint |= toVisit.getPosition() != null;
		needPrint |= toVisit.getLabelPosition() != null;
		if (needPrint) {
			System.out.println("Node '" + toVisit.getId() + "' needs print.");
			dot.append("\t");
			dot.append(printId(toVisit.getId()));
			dot.append(" [");
			if (toVisit.getLabel() != null) {
				dot.append("label=\"");
				dot.append(toVisit.getLabel());
				dot.append("\";");
			}
			if (toVisit.getColor() != null) {
				dot.append("color=");
				dot.append(toVisit.getColor());
				dot.append(";");
			}
			if (toVisit.getPeripheries() > 1) {
				dot.append("peripheries=");
				dot.append(toVisit.getPeripheries());
				dot.append(";");
			}
			if (toVisit.getShape() != NodeShape.ellipse) {
				dot.append("shape=");
				dot.append(toVisit.getShape());
				dot.append(";");
			}
			dot.append("];\n");
		}
	}

	@Override
	public void visit(final Edge toVisit) {
		dot.append("\t");
		dot.append(printId(toVisit.getSource().getId()));
		// "->" for directed graphs and "--" for undirected ones, as DOT requires.
		dot.append(directed ? " -> " : " -- ");
		dot.append(printId(toVisit.getTarget().getId()));
		dot.append(";\n");
	}

	private String printId(final String id) {
		if (needQuote(id)) {
			return "\"" + id + "\"";
		}
		return id;
	}

	/**
	 * Only ids containing a space are quoted: "my node" is written as "\"my node\"".
	 */
	private boolean needQuote(final String id) {
		return id.contains(" ");

	}

}
