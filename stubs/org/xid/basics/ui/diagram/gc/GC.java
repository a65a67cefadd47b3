// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram.gc;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Point;

/** An SWT GC whose transform maps diagram coordinates to the device. */
public class GC {
	private final org.eclipse.swt.graphics.GC gc;

	public GC(org.eclipse.swt.graphics.GC gc) {
		this.gc = gc;
	}

	public org.eclipse.swt.graphics.GC getSwtGc() {
		return gc;
	}

	public Color getBackground() { return gc.getBackground(); }

	public void setBackground(Color color) { gc.setBackground(color); }

	public Color getForeground() { return gc.getForeground(); }

	public void setForeground(Color color) { gc.setForeground(color); }

	public void setFont(Font font) { gc.setFont(font); }

	public void setLineWidth(int width) { gc.setLineWidth(width); }

	public void setLineStyle(int style) { gc.setLineStyle(style); }

	public FontMetrics getFontMetrics() { return gc.getFontMetrics(); }

	public int getCharWidth(char c) { return gc.getCharWidth(c); }

	public int getAdvanceWidth(char c) { return gc.getAdvanceWidth(c); }

	public Point textExtent(String text) { return gc.textExtent(text); }

	public void fillOval(int x, int y, int width, int height) { gc.fillOval(x, y, width, height); }

	public void drawOval(int x, int y, int width, int height) { gc.drawOval(x, y, width, height); }

	public void drawPath(Path path) { gc.drawPath(path); }
}
