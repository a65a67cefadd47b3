// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram.interaction;

import org.eclipse.swt.graphics.Image;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

/** An icon centred on a point; a click goes to owner.click(icon, ...). */
public class InteractiveIcon implements InteractionObject {
	private final Element owner;
	private final int type;
	private final float[] point;
	private final Image image;

	public InteractiveIcon(Element owner, int type, float[] point, Image image) {
		this.owner = owner;
		this.type = type;
		this.point = point;
		this.image = image;
	}

	public int getType() {
		return type;
	}

	private float[] getRectangle() {
		float width = image == null ? 12 : image.getBounds().width, height = image == null ? 12 : image.getBounds().height;
		return Geometry.rectangleAlignedOn(width, height, point[0], point[1], -1);
	}

	public boolean contains(float[] p) {
		return Geometry.rectangleContainsPoint(getRectangle(), p);
	}

	public void display(GC gc, DiagramContext context) {
		if (image != null)
			GcUtils.drawImageAligned(gc, image, point[0], point[1], -1);
		else
			GcUtils.drawRectangle(gc, getRectangle(), false);
	}

	public boolean click(float[] p, int nbClicks, DiagramContext context) {
		return owner.click(this, p, nbClicks, context);
	}
}
