// Stand-in for ZGRViewer's LogicalStructure (net.caltaren.zgrviewer), written from this project's callers: the
// nodes and edges of the graph last read, nodes by title.
package net.caltaren.zgrviewer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogicalStructure {

	final Map<String, LNode> nodes = new LinkedHashMap<String, LNode>();
	final List<LEdge> edges = new ArrayList<LEdge>();

	public LNode getNode(String title) {
		return nodes.get(title);
	}

	public LNode[] getAllNodes() {
		return nodes.values().toArray(new LNode[nodes.size()]);
	}

	public LEdge[] getAllEdges() {
		return edges.toArray(new LEdge[edges.size()]);
	}
}
