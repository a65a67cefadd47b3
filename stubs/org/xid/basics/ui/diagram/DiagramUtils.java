// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.xid.basics.ui.Resources;
import org.xid.basics.ui.diagram.gc.GC;

public final class DiagramUtils {
	private DiagramUtils() { }

	/** Draws the whole diagram off screen, scaled, and saves it (format SWT.IMAGE_*); on the UI thread. */
	public static void exportToImage(final Diagram<?> diagram, String fileName, float scale, int format) {
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		final Resources resources = Resources.getInstance(diagram.getResourcesClass());
		Image probe = new Image(display, 1, 1);
		final GC serviceGc = new GC(new org.eclipse.swt.graphics.GC(probe));
		DiagramContext context = new DiagramContext() {
			public Resources getResources() { return resources; }

			public Diagram<?> getDiagram() { return diagram; }

			public Control getControl() { return null; }

			public GC getServiceGc() { return serviceGc; }

			public void invalidate(Element element) { }

			public void showBalloon(Image image, String message) { }
		};
		diagram.validate();
		float[] bounds = diagram.computeBounds(context);
		int width = Math.max(1, (int) Math.ceil((bounds[2] - bounds[0]) * scale));
		int height = Math.max(1, (int) Math.ceil((bounds[3] - bounds[1]) * scale));
		Image image = new Image(display, width, height);
		org.eclipse.swt.graphics.GC swtGc = new org.eclipse.swt.graphics.GC(image);
		swtGc.setAntialias(SWT.ON);
		swtGc.setBackground(diagram.getBackground(context));
		swtGc.fillRectangle(0, 0, width, height);
		Transform transform = new Transform(display);
		transform.scale(scale, scale);
		transform.translate(-bounds[0], -bounds[1]);
		swtGc.setTransform(transform);
		diagram.display(new GC(swtGc), context);
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { image.getImageData() };
		loader.save(fileName, format);
		transform.dispose();
		swtGc.dispose();
		image.dispose();
		serviceGc.getSwtGc().dispose();
		probe.dispose();
		Resources.releaseInstance(diagram.getResourcesClass());
	}
}
