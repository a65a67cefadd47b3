/*
 * Tests dot graph handling. layoutDot turns dot text into Graph, Node and Edge objects with
 * positions, running the configured dot executable when one is set. loadDot reads a dot file, and
 * DotParser reports syntax errors to an ErrorHandler. With dotExecutable set to null, layoutDot
 * here reads pos and bb straight from the given text. Tests that change the static
 * DotUtil.dotExecutable restore it in finally.
 */
package obp.dot;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obp.aut.Aut;
import obp.aut.LTSDotPrinter;
import obp.dot.parser.DotParser;
import obp.dot.util.DotUtil;

import org.junit.jupiter.api.Test;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.ErrorHandler;

public class DotUtilTest {

	private static obp.aut.Edge edge(int source, String label, int target) {
		obp.aut.Edge edge = new obp.aut.Edge();
		edge.setSource(source);
		edge.setLabel(label);
		edge.setTarget(target);
		return edge;
	}

	private static Node node(Graph graph, String id) {
		for (Node node : graph.getNodeList()) {
			if (id.equals(node.getId())) return node;
		}
		return null;
	}

	@Test
	public void layoutPositionsEveryNodeAndEdge() throws Exception {
		// Builds a three-state LTS with the cycle 0 -> 1 -> 2 -> 0 and a self-loop on 1, then
		// converts it to dot with LTSDotPrinter.
		Aut aut = new Aut();
		aut.setName("lts");
		aut.addEdge(edge(0, "a", 1));
		aut.addEdge(edge(1, "b", 2));
		aut.addEdge(edge(2, "d", 0));
		aut.addEdge(edge(1, "e", 1));
		String previous = DotUtil.dotExecutable;
		// The test needs the dot binary installed at /usr/bin/dot.
		DotUtil.dotExecutable = "/usr/bin/dot";
		try {
			Graph graph = DotUtil.layoutDot(LTSDotPrinter.toDot(aut));
			assertEquals(3, graph.getNodeCount());
			assertEquals(4, graph.getEdgeCount());
			for (Node node : graph.getNodeList()) {
				float[] position = node.getPosition();
				// A node position holds left, top, right and bottom, so positive sums show that
				// the layout gave each node coordinates.
				assertTrue(position[0] + position[2] > 0 && position[1] + position[3] > 0, node.getId());
			}
			List<String> labels = new ArrayList<String>();
			for (Edge edge : graph.getEdgeList()) {
				labels.add(edge.getLabel());
				// An edge position is a flat list of x, y values, so at least 8 values means at
				// least four points.
				assertTrue(edge.getPosition().length >= 8, edge.getLabel());
				assertNotNull(edge.getEnd(), edge.getLabel());
				assertNotNull(edge.getLabelPosition(), edge.getLabel());
			}
			assertTrue(labels.containsAll(Arrays.asList("a", "b", "d", "e")), labels.toString());
		} finally {
			DotUtil.dotExecutable = previous;
		}
	}

	@Test
	public void loadDotReadsSubgraphsAttributesHtmlLabelsAndChains() throws Exception {
		// subgraphs.dot is a resource next to this class.
		Graph graph = DotUtil.loadDot(new File(getClass().getResource("subgraphs.dot").toURI()));
		assertTrue(graph.isDirected());
		assertEquals(5, graph.getNodeCount());
		// start -> s1, s1 -> start, start -> s1, x -> s1, y -> s1, z -> x
		assertEquals(6, graph.getEdgeCount());

		Node start = node(graph, "start");
		assertEquals("init", start.getLabel());
		assertEquals(NodeShape.box, start.getShape());
		// pos 50,80 flipped by bb height 100, box of 0.75 x 0.5 inches at 72 dpi
		assertEquals(23f, start.getPosition()[0], 0.01f);
		assertEquals(2f, start.getPosition()[1], 0.01f);
		assertEquals(77f, start.getPosition()[2], 0.01f);
		assertEquals(38f, start.getPosition()[3], 0.01f);

		Node s1 = node(graph, "s1");
		// HTML-like labels keep their outer angle brackets in getLabel.
		assertEquals("<<b>s1</b>>", s1.getLabel());
		assertEquals(150f, s1.getPosition()[0] + 25f, 0.01f);

		// Edges come out in file order; the checks below pin the source and target of each one.
		Edge first = graph.getEdge(0);
		assertEquals("<a<i>b</i>>", first.getLabel());
		assertEquals(start, first.getSource());
		assertEquals(s1, first.getTarget());
		assertEquals(4, first.getPosition().length);
		assertEquals(62f, first.getEnd()[1], 0.01f);

		assertEquals(s1, graph.getEdge(1).getSource());
		assertEquals(start, graph.getEdge(2).getSource());
		assertEquals(s1, graph.getEdge(2).getTarget());
		assertEquals(node(graph, "x"), graph.getEdge(3).getSource());
		assertEquals(node(graph, "y"), graph.getEdge(4).getSource());
		assertEquals(s1, graph.getEdge(4).getTarget());
		assertEquals(node(graph, "z"), graph.getEdge(5).getSource());
		assertEquals(NodeShape.ellipse, node(graph, "x").getShape());
		assertEquals(NodeShape.box, node(graph, "z").getShape());
	}

	@Test
	public void nodeRectanglesAreFlippedWhereverPosAndBbAppear() throws Exception {
		// Each node gets the same pos and a 1 by 1 inch size, which is 72 points, so a half side
		// of 36.
		String node = " [pos=\"50,80\", width=1, height=1]; ";
		String previous = DotUtil.dotExecutable;
		DotUtil.dotExecutable = null;
		try {
			// bb appears after c and before a, yet both nodes must be flipped by it. Worked
			// example: 100 - 80 = 20, so y spans 20 - 36 = -16 to 56, and x spans 50 - 36 = 14 to
			// 86.
			Graph graph = DotUtil.layoutDot("digraph G { c" + node + "graph [bb=\"0,0,200,100\"]; a -> b; a" + node + "}");
			float[] flipped = { 14, -16, 86, 56 };
			assertArrayEquals(flipped, node(graph, "a").getPosition(), 0.01f);
			assertArrayEquals(flipped, node(graph, "c").getPosition(), 0.01f);
			// With no bb, y is not flipped: 80 - 36 = 44 and 80 + 36 = 116.
			assertArrayEquals(new float[] { 14, 44, 86, 116 }, node(DotUtil.layoutDot("digraph G { d" + node + "}"), "d").getPosition(), 0.01f);
		} finally {
			DotUtil.dotExecutable = previous;
		}
	}

	@Test
	public void malformedDotIsReportedWithItsLine() throws Exception {
		// Only level-2 messages are collected. The Diagnostic overload forwards to the level and
		// message overload, so both calls feed the same list.
		final List<String> errors = new ArrayList<String>();
		ErrorHandler handler = new ErrorHandler() {
			public void handleError(int level, String message) {
				if (level == 2) errors.add(message);
			}

			public void handleError(Diagnostic diagnostic) {
				handleError(diagnostic.getLevel(), diagnostic.getMessage());
			}
		};
		DotParser parser = new DotParser(new StringReader("digraph G {\n\ta -> b;\n\tb -> [label=x];\n}\n"), handler);
		parser.parse();
		assertEquals(1, errors.size());
		assertTrue(errors.get(0).contains("line 3"), errors.get(0));
	}
}
