/*
 * Diagram element that draws one message as an arrow with its label centred on a gray rounded box.
 * The two point arrays come from SequenceDiagram.build; update rewrites their x values from the
 * current life line elements and drops the cached bounding rectangle. updateRectangle then
 * rebuilds the rectangle lazily from the points and the measured label size.
 */
package obp.ui.sequence;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

public class MessageElement extends Element.Stub {

	private final RGB grayRGB = new RGB(240, 240, 240);

	private final float[] sourcePoint;
	private final float[] targetPoint;
	private final Message message;

	private float[] rectangle;
	private float[] textExtent;

	public MessageElement(Message message, float[] sourcePoint,
			float[] targetPoint) {
		this.message = message;
		// When one end is null both fields hold the same array, so the message draws at a single
		// point; at least one point must be non-null.
		this.sourcePoint = sourcePoint != null ? sourcePoint : targetPoint;
		this.targetPoint = targetPoint != null ? targetPoint : sourcePoint;
	}

	@Override
	public Message getModel() {
		return this.message;
	}

	public float[] getPoint() {
		return sourcePoint;
	}

	public void computeBounds(float[] rectangle, DiagramContext context) {
		updateRectangle(context);
		Geometry.copyPoints(this.rectangle, rectangle);
	}

	private void resetRectangle() {
		this.rectangle = null;
	}

	private void updateRectangle(DiagramContext context) {
		if (textExtent == null) {
			// The label is measured only once with the service GC, and the size is kept for the
			// life of the element.
			Point extent = context.getServiceGc().textExtent(message.getLabel());
			textExtent = new float[] { extent.x, extent.y };
		}
		if (rectangle == null) {
			rectangle = new float[4];
			// Orders the corners so the leftmost point comes first; source (300,120) and target
			// (100,140) give [100,140,300,120].
			if (sourcePoint[0] < targetPoint[0]) {
				rectangle[0] = sourcePoint[0];
				rectangle[1] = sourcePoint[1];
				rectangle[2] = targetPoint[0];
				rectangle[3] = targetPoint[1];
			} else {
				rectangle[0] = targetPoint[0];
				rectangle[1] = targetPoint[1];
				rectangle[2] = sourcePoint[0];
				rectangle[3] = sourcePoint[1];
			}
			// The margin grows when the label is wider or taller than the span and never falls
			// below 5; an 80-wide label over a 200-wide span gives dX = -120, so the margin is 5.
			float dX = (textExtent[0] - rectangle[2] + rectangle[0]);
			float dY = (textExtent[1] - rectangle[3] + rectangle[1]);
			Geometry.expandRectangle(rectangle, Math.max(dX, 5), Math.max(dY,
					5));
		}
	}

	public void display(GC gc, DiagramContext context) {
		updateRectangle(context);
		if (sourcePoint != null && targetPoint != null) {
			GcUtils.drawLine(gc, sourcePoint, targetPoint);
			gc.setBackground(context.getResources().getSystemColor(
					SWT.COLOR_BLACK));
			// The arrowhead sits at the target, and its direction code depends only on whether the
			// target lies to the right of the source.
			int direction = sourcePoint[0] < targetPoint[0] ? 0
					: 4;
			GcUtils.drawTriangle2(gc, targetPoint[0], targetPoint[1], 5, 5,
					direction, true);
		}
		// The label box is centred on the midpoint horizontally and sits just above it: from
		// labelX minus half the text width to labelX plus half, and from labelY minus the text
		// height to labelY.
		float labelX = (sourcePoint[0] + targetPoint[0]) / 2;
		float labelY = (sourcePoint[1] + targetPoint[1]) / 2;
		float halfWidth = textExtent[0] / 2;
		Color gray = context.getResources().getColor(grayRGB);
		gc.setBackground(gray);
		gc.setForeground(gray);
		GcUtils.drawRoundRectangle(gc, labelX - halfWidth, labelY
				- textExtent[1], labelX + halfWidth, labelY, 5, 5, true);
		gc.setForeground(context.getResources().getSystemColor(
				SWT.COLOR_BLACK));
		GcUtils.drawStringAligned(gc, message.getLabel(), labelX, labelY,
				2);
	}

	public void update(DiagramContext context) {
		LifeLineElement source = (LifeLineElement) context.getDiagram()
				.findElement(LifeLineElement.class, message.getSource());
		LifeLineElement target = (LifeLineElement) context.getDiagram()
				.findElement(LifeLineElement.class, message.getTarget());
		// Invalidates before and after moving the points, so both the old and the new area are
		// repainted.
		context.invalidate(this);
		if (source != null) {
			// A missing source takes the target's x, which mirrors the shared-array case set up in
			// the constructor.
			sourcePoint[0] = source.getX();
		} else {
			sourcePoint[0] = target.getX();
		}
		if (target != null) {
			targetPoint[0] = target.getX();
		} else {
			targetPoint[0] = source.getX();
		}
		resetRectangle();
		context.invalidate(this);
	}

}
