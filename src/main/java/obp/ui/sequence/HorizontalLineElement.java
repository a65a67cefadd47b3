/*
 * A dotted separator line across a sequence chart with its label above the left end. The two end
 * points are the arrays passed in, not copies, and update moves their x coordinates in place.
 * computeBounds must cover both the line and the label.
 */
package obp.ui.sequence;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

/**
 * Draws a separator from source to target with its label above its left end.
 */
public class HorizontalLineElement extends Element.Stub {

	private final HorizontalLine horizontalLine;
	private final float[] sourcePoint;
	private final float[] targetPoint;

	public HorizontalLineElement(HorizontalLine horizontalLine, float[] sourcePoint, float[] targetPoint) {
		this.horizontalLine = horizontalLine;
		this.sourcePoint = sourcePoint;
		this.targetPoint = targetPoint;
	}

	@Override
	public HorizontalLine getModel() {
		return horizontalLine;
	}

	public float[] getPoint() {
		return sourcePoint;
	}

	public void computeBounds(float[] rectangle, DiagramContext context) {
		Point extent = context.getServiceGc().textExtent(horizontalLine.getLabel());
		// The rectangle holds left, top, right and bottom. For a source at (10,100), a target at
		// (30,100) and a 40x12 label it becomes [10,88,50,100] before the margin is added.
		rectangle[0] = sourcePoint[0];
		rectangle[1] = sourcePoint[1] - extent.y;
		// The right edge takes the label width into account when the label is wider than the line.
		rectangle[2] = Math.max(targetPoint[0], sourcePoint[0] + extent.x);
		rectangle[3] = targetPoint[1];
		Geometry.expandRectangle(rectangle, 2, 2);
	}

	public void display(GC gc, DiagramContext context) {
		gc.setLineStyle(SWT.LINE_DOT);
		GcUtils.drawLine(gc, sourcePoint, targetPoint);
		// Resets the style so later drawing on the same GC is not dotted.
		gc.setLineStyle(SWT.LINE_SOLID);
		GcUtils.drawStringAligned(gc, horizontalLine.getLabel(), sourcePoint[0], sourcePoint[1], 3);
	}

	/**
	 * Moves the ends to 50 past minX and maxX.
	 */
	public void update(DiagramContext context, float minX, float maxX) {
		// Invalidating before and after the move repaints both the old and the new area.
		context.invalidate(this);
		// With minX 100 and maxX 300 the line runs from 50 to 350.
		sourcePoint[0] = minX - 50;
		targetPoint[0] = maxX + 50;
		context.invalidate(this);
	}

}
