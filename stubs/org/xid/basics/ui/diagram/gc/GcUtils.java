// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram.gc;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.xid.basics.geometry.Geometry;

/**
 * Drawing with float coordinates. Filled shapes take the background colour and are outlined in the foreground one.
 * Positions as in Geometry: -1 centre, 0 E, 1 SE, 2 S, 3 SW, 4 W, 5 NW, 6 N, 7 NE.
 */
public final class GcUtils {
	private static final int TEXT = SWT.DRAW_DELIMITER | SWT.DRAW_TAB;

	private GcUtils() { }

	private static int r(float f) {
		return Math.round(f);
	}

	private static int[] r(float[] points) {
		int[] result = new int[points.length];
		for (int i = 0; i < points.length; i++)
			result[i] = Math.round(points[i]);
		return result;
	}

	public static void drawLine(GC gc, float x1, float y1, float x2, float y2) {
		gc.getSwtGc().drawLine(r(x1), r(y1), r(x2), r(y2));
	}

	public static void drawLine(GC gc, float[] p1, float[] p2) {
		drawLine(gc, p1[0], p1[1], p2[0], p2[1]);
	}

	/** fill closes and fills the polyline. */
	public static void drawPolyline(GC gc, float[] points, boolean fill) {
		if (fill) {
			gc.getSwtGc().fillPolygon(r(points));
			gc.getSwtGc().drawPolygon(r(points));
		} else {
			gc.getSwtGc().drawPolyline(r(points));
		}
	}

	public static void drawRectangle(GC gc, float[] rect, boolean fill) {
		int x = r(rect[0]), y = r(rect[1]), w = r(rect[2] - rect[0]), h = r(rect[3] - rect[1]);
		if (fill)
			gc.getSwtGc().fillRectangle(x, y, w, h);
		gc.getSwtGc().drawRectangle(x, y, w, h);
	}

	public static void drawRoundRectangle(GC gc, float[] rect, float arcWidth, float arcHeight, boolean fill) {
		drawRoundRectangle(gc, rect[0], rect[1], rect[2], rect[3], arcWidth, arcHeight, fill);
	}

	public static void drawRoundRectangle(GC gc, float x1, float y1, float x2, float y2, float arcWidth, float arcHeight, boolean fill) {
		int x = r(x1), y = r(y1), w = r(x2 - x1), h = r(y2 - y1);
		if (fill)
			gc.getSwtGc().fillRoundRectangle(x, y, w, h, r(arcWidth), r(arcHeight));
		gc.getSwtGc().drawRoundRectangle(x, y, w, h, r(arcWidth), r(arcHeight));
	}

	/** The triangle in the rectangle pointing to direction 0 E, 2 S, 4 W or 6 N. */
	public static void drawTriangle(GC gc, float[] rect, int direction, boolean fill) {
		float[] tip = Geometry.getRectanglePoint(rect, direction);
		float[] a = Geometry.getRectanglePoint(rect, (direction + 3) % 8);
		float[] b = Geometry.getRectanglePoint(rect, (direction + 5) % 8);
		float[] points = { tip[0], tip[1], a[0], a[1], b[0], b[1] };
		if (fill)
			gc.getSwtGc().fillPolygon(r(points));
		gc.getSwtGc().drawPolygon(r(points));
	}

	/** A width x height triangle whose tip is at (x, y), pointing to direction. */
	public static void drawTriangle2(GC gc, float x, float y, float width, float height, int direction, boolean fill) {
		drawTriangle(gc, Geometry.rectangleAlignedOn(width, height, x, y, direction), direction, fill);
	}

	public static void drawStringAligned(GC gc, String text, float x, float y, int position) {
		Point extent = gc.getSwtGc().stringExtent(text);
		float[] rect = Geometry.rectangleAlignedOn(extent.x, extent.y, x, y, position);
		gc.getSwtGc().drawString(text, r(rect[0]), r(rect[1]), true);
	}

	/** As drawStringAligned, with tabs and line breaks. */
	public static void drawTextAligned(GC gc, String text, float x, float y, int position) {
		float[] rect = new float[4];
		getTextAlignedRectangle(gc, text, x, y, position, rect);
		gc.getSwtGc().drawText(text, r(rect[0]), r(rect[1]), TEXT | SWT.DRAW_TRANSPARENT);
	}

	public static void getTextAlignedRectangle(GC gc, String text, float x, float y, int position, float[] result) {
		Point extent = gc.getSwtGc().textExtent(text, TEXT);
		Geometry.copyPoints(Geometry.rectangleAlignedOn(extent.x, extent.y, x, y, position), result);
	}

	public static void drawImageAligned(GC gc, Image image, float x, float y, int position) {
		if (image == null)
			return;
		Rectangle size = image.getBounds();
		float[] rect = Geometry.rectangleAlignedOn(size.width, size.height, x, y, position);
		gc.getSwtGc().drawImage(image, r(rect[0]), r(rect[1]));
	}
}
