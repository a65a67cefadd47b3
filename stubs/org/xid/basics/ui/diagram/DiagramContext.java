// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.xid.basics.ui.Resources;
import org.xid.basics.ui.diagram.gc.GC;

/** Where a diagram is shown or exported. */
public interface DiagramContext {
	Resources getResources();

	Diagram<?> getDiagram();

	/** The canvas, null when exporting. */
	Control getControl();

	/** A GC to measure text outside painting. */
	GC getServiceGc();

	void invalidate(Element element);

	void showBalloon(Image image, String message);
}
