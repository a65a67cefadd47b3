package obp.aut;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of Aldebaran file format.
 * 
 */
public class Aut {
	/**
	 * Initial state.
	 */
	protected int start;

	public int getStart() {
		return this.start;
	}

	public void setStart(int newValue) {
		this.start = newValue;
	}

	/**
	 * Transitions.
	 */
	protected final List<Edge> edgeList = new ArrayList<Edge>();

    public List<Edge> getEdgeList() {
      // The view follows edgeList as it changes but rejects modification, so edges must be added
      // through addEdge.
      return Collections.unmodifiableList(this.edgeList);
    }

	public int getEdgeCount() {
		return this.edgeList.size();
	}

	public Edge getEdge(int index) {
		if (index < 0 || index >= this.getEdgeCount())
			return null;
		return this.edgeList.get(index);
	}

	public void addEdge(Edge newValue) {
		this.addEdge(this.getEdgeCount(), newValue);
	}

	public void addEdge(int index, Edge newValue) {
		this.edgeList.add(index, newValue);
	}

	public void removeEdge(int index) {
		this.edgeList.remove(index);
	}

	private final HashMap<Integer, Collection<Edge>> cachedEdges = new HashMap<Integer, Collection<Edge>>();

  /**
   * Gets all edges from a given source.
   * 
   * @param sourceId
   * @return collection of edges
   */
	public Collection<Edge> allFrom(int sourceId) {
		// A source asked for the first time is matched against every edge; the result, an empty
		// list when no edge starts there, is stored under that key.
		if (!this.cachedEdges.containsKey(sourceId)) {
			Collection<Edge> result = new ArrayList<Edge>();
			for (Edge edge : this.edgeList)
				if (edge.getSource() == sourceId)
					result.add(edge);
			this.cachedEdges.put(sourceId, result);
		}
		return this.cachedEdges.get(sourceId);
	}

	/**
	 * Name of the graph.
	 */
	protected String name;

	public String getName() {
		return this.name;
	}

	public void setName(String newValue) {
		this.name = newValue;
	}

	/**
	 * Number of states.
	 */
	protected int stateNumber;

	public int getStateNumber() {
		return this.stateNumber;
	}

	public void setStateNumber(int newValue) {
		this.stateNumber = newValue;
	}

	/**
	 * String containing the graph content in GraphViz "dot" format.
	 * 
	 * @return dot string.
	 */
	public String toDot() {
		StringBuilder dot = new StringBuilder();

		dot.append("strict digraph ");
		dot.append(this.name);
		dot.append(" { \n\trankdir=TB;\n");

		for (Edge edge : this.edgeList) {
			dot.append("\t");
			dot.append(edge.source);
			dot.append(" -> ");
			dot.append(edge.target);
			dot.append(" [label=\"");
			String label = edge.label.replace("\n", "\\n");
			dot.append(label);
			dot.append("\"];\n");
		}

		dot.append("}\n");

		return dot.toString();
	}
}
