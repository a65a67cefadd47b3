// Stand-in for ZVTM's Glyph (fr.inria.zvtm), written from this project's callers: the shape of one node or edge
// that the ZGRViewer stand-in draws in a JGraphX graph; colours are kept and applied on the Swing thread.
package fr.inria.zvtm.glyphs;

import java.awt.Color;

import javax.swing.SwingUtilities;

import com.mxgraph.util.mxConstants;
import com.mxgraph.view.mxGraph;

public class Glyph<T> {

	private final mxGraph graph;
	private final boolean edge;
	private Object cell;
	private Color color;
	private Color borderColor;

	public Glyph(mxGraph graph, boolean edge) {
		this.graph = graph;
		this.edge = edge;
	}

	public Object getCell() {
		return cell;
	}

	/** Called on the Swing thread once the cell is drawn. */
	public void setCell(Object cell) {
		this.cell = cell;
		apply();
	}

	public void setColor(Color color) {
		this.color = color;
		later();
	}

	public void setBorderColor(Color color) {
		this.borderColor = color;
		later();
	}

	private void later() {
		if (SwingUtilities.isEventDispatchThread())
			apply();
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					apply();
				}
			});
	}

	private void apply() {
		if (cell == null)
			return;
		Object[] cells = new Object[] { cell };
		if (color != null) {
			String hex = hex(color);
			graph.setCellStyles(edge ? mxConstants.STYLE_STROKECOLOR : mxConstants.STYLE_FILLCOLOR, hex, cells);
			if (edge)
				graph.setCellStyles(mxConstants.STYLE_FONTCOLOR, hex, cells);
		}
		if (borderColor != null)
			graph.setCellStyles(mxConstants.STYLE_STROKECOLOR, hex(borderColor), cells);
	}

	private static String hex(Color c) {
		return String.format("#%06X", c.getRGB() & 0xFFFFFF);
	}
}
