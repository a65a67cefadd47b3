/*
 * Builds a Graph from parser callbacks: nodes and edges are created by name, their attribute maps
 * are filled in from per-scope default stacks, and DOT coordinate strings are decoded into float
 * arrays. Arrays decoded before the outermost graph's "bb" attribute arrives are queued. When it
 * arrives, a y-axis flip is built, applied to every queued array in place, and each later array is
 * flipped as soon as it is decoded. init must run first, and pushContext must run before
 * addProperties or any node or edge with attributes, because the stacks are peeked. Nodes named
 * before they are defined get a zero placeholder position, which their first definition replaces.
 */
package obp.dot.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import obp.dot.Edge;
import obp.dot.Graph;
import obp.dot.Node;
import obp.dot.NodeShape;

public class DotParserContext {

	public final static String LABEL = "label";
	public final static String HEADLABEL = "headlabel";
	public final static String TAILLABEL = "taillabel";
	public final static String BOUNDINGBOX = "bb";
	public final static String POSITION = "pos";
	public final static String LABELPOSITION = "lp";
	public final static String HEADLABELPOSITION = "head_lp";
	public final static String TAILLABELPOSITION = "tail_lp";
	public final static String WIDTH = "width";
	public final static String HEIGHT = "height";
	public final static String COLOR = "color";
	public final static String SHAPE = "shape";
	public final static String PERIPHERIES = "peripheries";
	public final static String SIDES = "sides";
	public final static String DPI = "dpi";


	/**
	 * One Node per name, so every later mention of a name reuses the same object.
	 */
	private Map<String, Node> nodes;
	/**
	 * Names whose node holds only the zero placeholder position; the first call with properties
	 * removes the name and overwrites the position.
	 */
	private Set<String> placeholders;
	private Graph graph;
	/**
	 * Coordinate arrays decoded while no transformation exists; computeBoundingBox transforms them
	 * in place, so any holder of these arrays sees the flipped values.
	 */
	private List<float[]> toBeTransformed;
	/**
	 * Node rectangles [x1, y1, x2, y2] that need their y ends swapped after the flip.
	 */
	private List<float[]> rectangles;
	/**
	 * Affine matrix in the order used by transformX and transformY: x' = x*tr[0] + y*tr[2] +
	 * tr[4], y' = x*tr[1] + y*tr[3] + tr[5]; null until the bounding box is known.
	 */
	private float[] transformation;
	/**
	 * One default-attribute map per open scope, with the innermost scope on top; the three stacks
	 * are always pushed and popped together so they keep the same depth.
	 */
	private Stack<Map<String, String>> graphProperties;
	private Stack<Map<String, String>> nodeProperties;
	private Stack<Map<String, String>> edgeProperties;

	/**
	 * An existing graph is kept and all other state is reset.
	 */
	public void init() {
		if (graph == null) {
			graph = new Graph();
		}
		nodes = new HashMap<String, Node>();
		placeholders = new HashSet<String>();
		toBeTransformed = new ArrayList<float[]>();
		rectangles = new ArrayList<float[]>();
		transformation = null;
		graphProperties = new Stack<Map<String, String>>();
		nodeProperties = new Stack<Map<String, String>>();
		edgeProperties = new Stack<Map<String, String>>();
	}

	public void pushContext() {
		graphProperties.push(new HashMap<String, String>());
		nodeProperties.push(new HashMap<String, String>());
		edgeProperties.push(new HashMap<String, String>());
	}

	/**
	 * Throws EmptyStackException when no context is open.
	 */
	public void popContext() {
		graphProperties.pop();
		nodeProperties.pop();
		edgeProperties.pop();
	}

	public Graph getGraph() {
		return graph;
	}

	public void createNodes(final List<String> names, Map<String, String> properties) {
		for (String name : names) {
			getOrCreateNode(name, properties);
		}
	}

	/**
	 * Example with pos "100,200", width "1", dpi 72 and no height: width = 72, height = 50, so the
	 * rectangle is [64, 175, 136, 225] before the flip.
	 */
	public Node getOrCreateNode(String name, Map<String, String> properties) {
		Node node = nodes.get(name);
		if (node == null) {
			node = new Node();
			nodes.put(name, node);
			graph.addNode(node);
		}
		node.setId(name);
		if (properties != null) {
			// Fills the caller's map with inherited defaults, so the map passed in is changed.
			properties = constructProperties(properties, nodeProperties);
			if (properties.containsKey(LABEL)) {
				node.setLabel(processLabel(properties.get(LABEL)));
			}
			// Initialize position from pos and size
			float[] position = new float[4];
			// Without pos, the rectangle is centred on the origin.
			if (properties.containsKey(POSITION)) {
				float[] decoded = decodePosition(properties.get(POSITION));
				position[0] = decoded[0];
				position[1] = decoded[1];
				position[2] = decoded[0];
				position[3] = decoded[1];
			}
			// Width and height are in inches, scaled by the graph dpi; 50 is used when the value
			// is missing or does not parse.
			float width = 50;
			if (properties.containsKey(WIDTH)) {
				try {
					width = Float.parseFloat(properties.get(WIDTH)) * getGraph().getDpi();
				} catch (Exception exception) {
					System.err.println("Unsupported width '" + properties.get(WIDTH) + "'.");
				}
			}
			position[0] -= width / 2;
			position[2] += width / 2;
			float height = 50;
			if (properties.containsKey(HEIGHT)) {
				try {
					height = Float.parseFloat(properties.get(HEIGHT)) * getGraph().getDpi();
				} catch (Exception exception) {
					System.err.println("Unsupported height '" + properties.get(HEIGHT) + "'.");
				}
			}
			position[1] -= height / 2;
			position[3] += height / 2;
			// Only rectangles taken from a real pos are queued; with a bb height of 300 the
			// example becomes y 125 and 75, which the swap turns into [.., 75, .., 125].
			if (transformation == null && properties.containsKey(POSITION)) {
				toBeTransformed.add(position);
				rectangles.add(position);
			}
			// Short-circuit: the placeholder is removed only when a position exists, so the first
			// real definition wins and later ones keep it.
			if (node.getPosition() == null || placeholders.remove(name)) {
				node.setPosition(position);
			}
			if (properties.containsKey(LABELPOSITION)) {
				node.setLabelPosition(decodePosition(properties.get(LABELPOSITION)));
			}
			if (properties.containsKey(SHAPE)) {
				try {
					// The value must match a NodeShape constant name exactly; otherwise a message
					// is printed and the shape stays as it was.
					node.setShape(NodeShape.valueOf(properties.get(SHAPE)));
				} catch (Exception exception) {
					System.err.println("Unsupported shape '" + properties.get(SHAPE) + "'.");
				}
			}
			if (properties.containsKey(PERIPHERIES)) {
				try {
					node.setPeripheries(Integer.parseInt(properties.get(PERIPHERIES)));
				} catch (Exception exception) {
					System.err.println("Unsupported peripheries '" + properties.get(PERIPHERIES) + "'.");
				}
			}
			if (properties.containsKey(SIDES)) {
				try {
					node.setSides(Integer.parseInt(properties.get(SIDES)));
				} catch (Exception exception) {
					System.err.println("Unsupported sides '" + properties.get(SIDES) + "'.");
				}
			}
			// Set even when absent, so a node defined again without a color ends up with null.
			node.setColor(properties.get(COLOR));
		}
		// Nodes mentioned without attributes, such as edge endpoints, get a zero rectangle and are
		// marked as placeholders.
		if (node.getPosition() == null) {
			node.setPosition(new float[4]);
			placeholders.add(name);
		}
		return node;
	}

	/**
	 * Makes one edge for each source and target pair, all sharing the same properties map.
	 */
	public void createEdges(final List<String> sources, final List<String> targets, final Map<String, String> properties) {
		for (String source : sources) {
			for (String target : targets) {
				createEdge(source, target, properties);
			}
		}
	}

	/**
	 * Endpoints are looked up with null properties, so an edge never applies node attributes to
	 * them; without pos the edge position is four zeros.
	 */
	public Edge createEdge(final String source, final String target, final Map<String, String> properties) {
		final Edge edge = new Edge();
		graph.addEdge(edge);
		edge.setSource(getOrCreateNode(source, null));
		edge.setTarget(getOrCreateNode(target, null));
		float[] position = new float[4];
		if (properties != null) {
			Map<String, String> actualProperties = constructProperties(properties, edgeProperties);
			if (actualProperties.containsKey(LABEL)) {
				edge.setLabel(processLabel(actualProperties.get(LABEL)));
			}
			if (actualProperties.containsKey(HEADLABEL)) {
				edge.setHeadLabel(processLabel(actualProperties.get(HEADLABEL)));
			}
			if (actualProperties.containsKey(TAILLABEL)) {
				edge.setTailLabel(processLabel(actualProperties.get(TAILLABEL)));
			}
			// An edge pos mixes plain points with optional "s,x,y" and "e,x,y" markers; the points
			// and the markers are decoded separately.
			if (actualProperties.containsKey(POSITION)) {
				String positionString = actualProperties.get(POSITION);
				position = decodePosition(positionString);
				edge.setStart(decodeStart(positionString));
				edge.setEnd(decodeEnd(positionString));
			}
			if (actualProperties.containsKey(LABELPOSITION)) {
				edge.setLabelPosition(decodePosition(actualProperties.get(LABELPOSITION)));
			}
			if (actualProperties.containsKey(HEADLABELPOSITION)) {
				edge.setHeadLabelPosition(decodePosition(actualProperties.get(HEADLABELPOSITION)));
			}
			if (actualProperties.containsKey(TAILLABELPOSITION)) {
				edge.setTailLabelPosition(decodePosition(actualProperties.get(TAILLABELPOSITION)));
			}
		}
		edge.setPosition(position);
		return edge;
	}

	private String processLabel(final String label) {
		// The regex matches a literal backslash followed by n, so the two characters "\n" in a
		// label become a real line break.
		return label.replaceAll("\\\\n", "\n");
	}
	
	/**
	 * Example: "e,10,20 1,2 3,4" yields [1, 2, 3, 4]; tokens are split on single spaces.
	 */
	private float[] decodePosition(final String position) {
		String[] stringPoints = position.split(" ");
		List<String> filtered = new ArrayList<String>();
		for (int i = 0; i < stringPoints.length; i++) {
			String stringPoint = stringPoints[i];
			if (!stringPoint.startsWith("e,") && !stringPoint.startsWith("s,")) {
				filtered.add(stringPoint);
			}
		}
		return parseAndTransform(filtered.toArray(new String[filtered.size()]));
	}

	private float[] decodeStart(final String position) {
		return decodeSpecific("s,", position);
	}
	
	private float[] decodeEnd(final String position) {
		return decodeSpecific("e,", position);
	}
	
	/**
	 * Returns the first token with the prefix, with its two prefix characters stripped, or null
	 * when no token has it.
	 */
	private float[] decodeSpecific(final String prefix, final String position) {
		String[] stringPoints = position.split(" ");
		for (int i = 0; i < stringPoints.length; i++) {
			String stringPoint = stringPoints[i];
			if (stringPoint.startsWith(prefix)) {
				stringPoint = stringPoint.substring(2);
				return parseAndTransform(stringPoint);
			}
		}
		return null;
	}
	
	/**
	 * Each "x,y" token becomes two consecutive floats; extra fragments are ignored, while a
	 * missing y or a non-number throws.
	 */
	private float[] parseAndTransform(final String... stringPoints) {
		if (stringPoints == null) {
			return null;
		}
		float[] points = new float[stringPoints.length * 2];
		for (int i = 0; i < stringPoints.length; i++) {
			String stringPoint = stringPoints[i];
			String[] fragments = stringPoint.split(",");
			points[i * 2] = Float.parseFloat(fragments[0]);
			points[i * 2 + 1] = Float.parseFloat(fragments[1]);
		}
		if (transformation == null) {
			toBeTransformed.add(points);
		} else {
			transform(transformation, points);
		}
		return points;
	}

	/**
	 * Reads bb as comma-separated numbers and uses the fourth value as the flip height: with
	 * "0,0,200,300", y' = 300 - y.
	 */
	private void computeBoundingBox(final String string) {
		String[] fragments = string.split(",");
		float[] boundingBox = new float[fragments.length];
		for (int i = 0; i < fragments.length; i++) {
			boundingBox[i] = Float.parseFloat(fragments[i]);
		}
		// Flip the y axis using the bounding box height
		transformation = new float[] {
			1f, 0f,
			0f, -1f,
			0f, boundingBox[3]
		};
		for (float[] points : toBeTransformed) {
			transform(transformation, points);
		}
		// The flip turns a rectangle's top and bottom around.
		for (float[] rectangle : rectangles) {
			float swap = rectangle[1];
			rectangle[1] = rectangle[3];
			rectangle[3] = swap;
		}
		// Later arrays are transformed at once, so these lists are no longer read.
		rectangles = null;
		toBeTransformed = null;
	}

	/**
	 * Type 2 is graph, 3 node and 4 edge defaults; any other value is ignored, and a repeated key
	 * replaces the earlier one in the current scope.
	 */
	public void addProperties(final int type, final Map<String, String> properties) {
		switch (type) {
		case 2:
			// Only the first bb of the outermost scope builds the transformation.
			if (transformation == null && graphProperties.size() == 1 && properties.containsKey(BOUNDINGBOX)) {
				computeBoundingBox(properties.get(BOUNDINGBOX));
			}
			graphProperties.peek().putAll(properties);
			break;
		case 3:
			nodeProperties.peek().putAll(properties);
			break;
		case 4:
			edgeProperties.peek().putAll(properties);
			break;
		}
	}

	public void addProperty(final int type, final String name, final String value) {
		addProperties(type, Collections.singletonMap(name, value));
	}

	/**
	 * Scans from the innermost scope outwards and fills only missing keys, so explicit values win,
	 * then the nearest scope: outer color=red and inner color=blue give blue.
	 */
	public Map<String, String> constructProperties(final Map<String, String> specific, final Stack<Map<String, String>> context) {
		for (int i = context.size() - 1; i >= 0; i--) {
			for (String key : context.get(i).keySet()) {
				if (!specific.containsKey(key)) {
					specific.put(key, context.get(i).get(key));
				}
			}
		}
		return specific;
	}

	public static float transformX(final float[] tr, final float x, final float y) {
		return x * tr[0] + y * tr[2] + tr[4];
	}

	public static float transformY(final float[] tr, final float x, final float y) {
		return x * tr[1] + y * tr[3] + tr[5];
	}

	/**
	 * Transforms (x, y) pairs in place; in an odd-length array the last value is left unchanged.
	 */
	public static void transform(final float[] tr, final float[] points) {
		int i = 0;
		for (int j = 1; j < points.length; j+= 2) {
			float x = points[i];
			float y = points[j];
			points[i] = transformX(tr, x, y);
			points[j] = transformY(tr, x, y);
			i += 2;
		}
	}

}
