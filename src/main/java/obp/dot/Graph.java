/*
 * Graph holds a directed flag, a dpi value and ordered lists of nodes and edges. Callers change
 * the lists only through the add and remove methods, which record the change with its index before
 * touching the list. Readers get unmodifiable views of the lists. The Boost constructor must read
 * in the order writeToBoost writes: directed, dpi, nodes, edges.
 */
package obp.dot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xid.basics.model.ChangeRecorder;
import org.xid.basics.model.ModelObject;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Graph
implements ModelObject, BoostObject
{
	private boolean directed;
	/**
	 * A new graph starts at 72. A graph read from a stream takes the stored value.
	 */
	private float dpi=72;
	private final List<Node> nodeList = new ArrayList<Node>();
	private final List<Edge> edgeList = new ArrayList<Edge>();

	public Graph() { }
	protected Graph(Boost boost) {
		boost.register(this);
		this.directed = boost.readBoolean();
		this.dpi = boost.readFloat();
		// The lists are final, so children read from the stream are copied in instead of the field
		// being replaced.
		for (Node oneChild : BoostUtil.readObjectList(boost, Node.class)) {
			nodeList.add(oneChild);
		}
		for (Edge oneChild : BoostUtil.readObjectList(boost, Edge.class)) {
			edgeList.add(oneChild);
		}
	}

	public boolean isDirected() { return directed; }
	public void setDirected(boolean directed) {
		if (this.directed != directed) {
			getChangeRecorder().recordChangeAttribute(this, "directed", this.directed);
			this.directed = directed;
		}
	}
	public float getDpi() { return dpi; }
	public void setDpi(float dpi) {
		if (this.dpi != dpi) {
			getChangeRecorder().recordChangeAttribute(this, "dpi", this.dpi);
			this.dpi = dpi;
		}
	}

	/**
	 * This is a live read-only view, so it reflects later adds and removes. Calling add on it
	 * throws.
	 */
	public List<Node> getNodeList() { return Collections.unmodifiableList(nodeList);  }
	public int getNodeCount() { return nodeList.size(); }
	/**
	 * An index outside 0 to count minus 1 returns null instead of throwing.
	 */
	public Node getNode(int li) {
		if ((li < 0) || (li >= getNodeCount())) return null;
		return nodeList.get(li);
	}
	public void addNode(Node newValue) { addNode(getNodeCount(), newValue); }
	/**
	 * The index may run from 0 to the count; at the count the node is appended, which is what the
	 * one-argument overload does. The change is recorded before the insert.
	 */
	public void addNode(int li, Node newValue) {
		getChangeRecorder().recordAddObject(this, "node", li);
		nodeList.add(li, newValue); }
	/**
	 * indexOf uses equals, which Node does not override. Only this exact instance matches, and
	 * only its first entry is removed. A node not in the list is ignored.
	 */
	public void removeNode(Node theNode) {
		int li = nodeList.indexOf(theNode);
		if (li >= 0) removeNode(li);
	}
	/**
	 * The old value is fetched first so the record can carry it. A bad index throws from get
	 * before anything is recorded.
	 */
	public void removeNode(int li) {
		Node oldValue = nodeList.get(li);
		getChangeRecorder().recordRemoveObject(this, "node", li, oldValue);
		nodeList.remove(li);
	}

	public List<Edge> getEdgeList() { return Collections.unmodifiableList(edgeList);  }
	public int getEdgeCount() { return edgeList.size(); }
	public Edge getEdge(int li) {
		if ((li < 0) || (li >= getEdgeCount())) return null;
		return edgeList.get(li);
	}
	public void addEdge(Edge newValue) { addEdge(getEdgeCount(), newValue); }
	public void addEdge(int li, Edge newValue) {
		getChangeRecorder().recordAddObject(this, "edge", li);
		edgeList.add(li, newValue);
	}
	/**
	 * Same rules as removeNode: identity match, first entry only, no effect when absent.
	 */
	public void removeEdge(Edge theEdge) {
		int li = edgeList.indexOf(theEdge);
		if (li >= 0) removeEdge(li);
	}
	public void removeEdge(int li) {
		Edge oldValue = edgeList.get(li);
		getChangeRecorder().recordRemoveObject(this, "edge", li, oldValue);
		edgeList.remove(li);
	}

	public void writeToBoost(Boost boost) {
		boost.writeBoolean(directed);
		boost.writeFloat(dpi);
		BoostUtil.writeObjectCollection(boost, nodeList);
		BoostUtil.writeObjectCollection(boost, edgeList);
	}

	/**
	 * Visits only the graph itself. Nodes and edges are not walked, so a caller must iterate the
	 * lists and call their accept.
	 */
	public void accept(DotVisitor visitor) { visitor.visit(this); }
	public ChangeRecorder getChangeRecorder() { return ChangeRecorder.Stub; }
}
