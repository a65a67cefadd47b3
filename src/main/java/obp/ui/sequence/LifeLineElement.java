/*
 * Draws a life line: a coloured head box with its label centred, and a dashed line going down from
 * it. The head is at least the given width and widens to fit the label. computeBounds and display
 * use the same head width, so the drawing stays inside the reported bounds.
 */
package obp.ui.sequence;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

/**
 * Draws a life line: a head box with its label centred on top, and a dashed vertical line of the
 * given height below it (none when the height is 0).
 */
public class LifeLineElement extends Element.Stub {

	private final RGB headRGB = new RGB(140, 210, 250);
	/**
	 * Both the box height and the point where the dashed line starts.
	 */
	private final float headHeight = 24;

	private final LifeLine line;
	private final float[] top;
	private final float width;
	private final float height;

	public LifeLineElement(LifeLine line, float[] top, float width, float height) {
		this.line = line;
		// Kept by reference, so a change to the caller's array moves this element.
		this.top = top;
		this.width = width;
		this.height = height;
	}

	@Override
	public LifeLine getModel() {
		return line;
	}

	public float[] getPoint() {
		return top;
	}

	public float getX() {
		return top[0];
	}

	private float getHeadWidth(DiagramContext context) {
		Point extent = context.getServiceGc().textExtent(line.getLabel());
		// Adds a margin of 10 around the label: with width 60 and an 80-wide label the head is 90
		// wide.
		return Math.max(width, extent.x + 10);
	}

	public void computeBounds(float[] rectangle, DiagramContext context) {
		float half = getHeadWidth(context) / 2;
		rectangle[0] = top[0] - half;
		rectangle[1] = top[1];
		rectangle[2] = top[0] + half;
		// Takes at least the head height, so a zero-height line is still fully covered.
		rectangle[3] = top[1] + Math.max(height, headHeight);
	}

	public void display(GC gc, DiagramContext context) {
		if (height > 0) {
			gc.setLineStyle(SWT.LINE_DASH);
			// The line is drawn before the head box so the box paints over its top.
			GcUtils.drawLine(gc, top[0], top[1] + headHeight, top[0], top[1] + height);
			gc.setLineStyle(SWT.LINE_SOLID);
		}
		float half = getHeadWidth(context) / 2;
		// Left, top, right and bottom of the head, centred on top[0].
		float[] head = new float[] { top[0] - half, top[1], top[0] + half, top[1] + headHeight };
		gc.setBackground(context.getResources().getColor(headRGB));
		GcUtils.drawRectangle(gc, head, true);
		GcUtils.drawStringAligned(gc, line.getLabel(), top[0], top[1] + headHeight / 2, -1);
	}

}
