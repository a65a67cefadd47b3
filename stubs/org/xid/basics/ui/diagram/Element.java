// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram;

import java.util.List;

import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.interaction.InteractionObject;

/** A drawn part of a diagram, in diagram coordinates. */
public interface Element {
	Object getModel();

	float[] getPoint();

	/** result is a rectangle {x1, y1, x2, y2}. */
	void computeBounds(float[] result, DiagramContext context);

	void display(GC gc, DiagramContext context);

	/** Adds the elements hit by the point, or by the rectangle when it is not null. */
	void hitTesting(List<Element> result, float[] point, float[] rectangle, int type, DiagramContext context);

	void computeInteractionObjects(List<InteractionObject> result, int detail, DiagramContext context);

	/** object is the clicked interaction object or null; true when the diagram must be redrawn. */
	boolean click(InteractionObject object, float[] point, int nbClicks, DiagramContext context);

	boolean toolTipRequest(float[] point, DiagramContext context);

	public static abstract class Stub implements Element {
		public void hitTesting(List<Element> result, float[] point, float[] rectangle, int type, DiagramContext context) {
			float[] bounds = new float[4];
			computeBounds(bounds, context);
			if (rectangle == null ? Geometry.rectangleContainsPoint(bounds, point) : Geometry.rectangleIntersectsRectangle(bounds, rectangle))
				result.add(this);
		}

		public void computeInteractionObjects(List<InteractionObject> result, int detail, DiagramContext context) { }

		public boolean click(InteractionObject object, float[] point, int nbClicks, DiagramContext context) {
			return false;
		}

		public boolean toolTipRequest(float[] point, DiagramContext context) {
			return false;
		}
	}
}
