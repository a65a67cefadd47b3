// Stand-in for ZGRViewer's GVLoader (net.caltaren.zgrviewer), written from this project's callers: reads the
// quoted nodes and edges of a dot file (as obp.simulation.graph.DotWriter writes it) and has them drawn.
package net.caltaren.zgrviewer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.inria.zvtm.glyphs.Glyph;

public class GVLoader {

	private static final String QUOTED = "\"((?:[^\"\\\\]|\\\\.)*)\"";
	private static final String ATTRS = "\\[((?:[^\\]\"]|\"(?:[^\"\\\\]|\\\\.)*\")*)\\]";
	/** node [attributes] | "tail" -> "head" [attributes] | "node" [attributes]; */
	private static final Pattern STATEMENT = Pattern.compile("\\bnode\\s*" + ATTRS + "|" + QUOTED + "\\s*->\\s*"
			+ QUOTED + "\\s*(?:" + ATTRS + ")?|" + QUOTED + "\\s*(?:" + ATTRS + ")?\\s*;");
	private static final Pattern LABEL = Pattern.compile("label\\s*=\\s*" + QUOTED);

	private final GraphicsManager grMngr;
	File file;
	LogicalStructure lstruct;

	GVLoader(GraphicsManager grMngr) {
		this.grMngr = grMngr;
	}

	void loadFile(File f) {
		file = f;
		reloadFile();
	}

	/**
	 * Parses the dot text itself with regular expressions and runs no GraphViz program, unlike
	 * ZGRViewer, whose loader has GraphViz lay the file out before showing it.
	 */
	public void reloadFile() {
		String text;
		try {
			text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		LogicalStructure ls = new LogicalStructure();
		boolean doubleCircle = false;
		Matcher m = STATEMENT.matcher(text);
		while (m.find()) {
			if (m.group(1) != null) {
				doubleCircle = m.group(1).matches("(?s).*shape\\s*=\\s*\"?doublecircle.*");
			} else if (m.group(2) != null) {
				LNode tail = node(ls, m.group(2), doubleCircle);
				LNode head = node(ls, m.group(3), doubleCircle);
				String label = "";
				Matcher l = LABEL.matcher(m.group(4) == null ? "" : m.group(4));
				if (l.find())
					label = l.group(1).replace("\\n", "\n").replace("\\\"", "\"");
				LEdge edge = new LEdge(tail, head, label, new Glyph<Object>(grMngr.graph, true));
				head.incoming.add(edge);
				ls.edges.add(edge);
			} else {
				node(ls, m.group(5), doubleCircle);
			}
		}
		lstruct = ls;
		grMngr.display(ls);
	}

	private LNode node(LogicalStructure ls, String title, boolean doubleCircle) {
		LNode node = ls.nodes.get(title);
		if (node == null) {
			node = new LNode(title, doubleCircle, new Glyph<Object>(grMngr.graph, false));
			ls.nodes.put(title, node);
		}
		return node;
	}
}
