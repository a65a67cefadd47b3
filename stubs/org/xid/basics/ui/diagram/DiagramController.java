// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.ToolTip;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.Resources;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.action.ActionManager;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.interaction.InteractionObject;
import org.xid.basics.ui.diagram.interaction.InteractiveIcon;

/** Shows a diagram in a canvas: zoom, scrolling, clicks, icons, tooltips and a menu of the diagram's actions. */
public class DiagramController<T> implements DiagramContext {
	private static final int MARGIN = 10;

	private final Diagram<T> diagram;
	private final List<InteractionObject> interactions = new ArrayList<InteractionObject>();
	private final Runnable repaint = () -> redraw();
	private Object container;
	private Canvas canvas;
	private Resources resources;
	private Image serviceImage;
	private GC serviceGc;
	private ToolTip balloon;
	private float zoom = 1;
	private float[] bounds = new float[4];
	private int[] pointer;
	private List<Element> pointed = new ArrayList<Element>();

	public DiagramController(Diagram<T> diagram) {
		this.diagram = diagram;
	}

	public Diagram<T> getDiagram() {
		return diagram;
	}

	public void setContainer(Object container) {
		this.container = container;
	}

	/** The canvas; its menu holds the diagram's actions, then the given ones styled for menus. */
	public Canvas createControl(Composite parent, final ActionManager manager, final List<Action> actions) {
		canvas = new Canvas(parent, SWT.DOUBLE_BUFFERED | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		canvas.addListener(SWT.Paint, e -> paint(e.gc));
		canvas.addListener(SWT.Resize, e -> redraw());
		canvas.getHorizontalBar().addListener(SWT.Selection, e -> canvas.redraw());
		canvas.getVerticalBar().addListener(SWT.Selection, e -> canvas.redraw());
		canvas.addListener(SWT.MouseDown, e -> {
			if (e.button == 1)
				click(e.x, e.y, e.count);
		});
		canvas.addListener(SWT.MouseHover, e -> hover(e.x, e.y));
		canvas.addListener(SWT.MouseMove, e -> move(e.x, e.y));
		canvas.addListener(SWT.MouseExit, e -> {
			pointer = null;
			pointed = new ArrayList<Element>();
			canvas.redraw();
		});
		final Menu menu = new Menu(canvas);
		menu.addListener(SWT.Show, e -> {
			for (MenuItem item : menu.getItems())
				item.dispose();
			List<Action> diagramActions = new ArrayList<Action>();
			diagram.computeActions(diagramActions, this);
			manager.fillMenu(menu, diagramActions.toArray(new Action[0]), 0);
			manager.fillMenu(menu, actions.toArray(new Action[0]), Action.MENU);
		});
		canvas.setMenu(menu);
		diagram.listeners.add(repaint);
		canvas.addListener(SWT.Dispose, e -> {
			diagram.listeners.remove(repaint);
			if (serviceImage != null) {
				serviceGc.getSwtGc().dispose();
				serviceImage.dispose();
				serviceImage = null;
			}
			if (resources != null)
				Resources.releaseInstance(diagram.getResourcesClass());
			resources = null;
		});
		return canvas;
	}

	/** Redraws from any thread. */
	private void redraw() {
		if (canvas == null || canvas.isDisposed())
			return;
		if (Display.getCurrent() == canvas.getDisplay())
			canvas.redraw();
		else
			canvas.getDisplay().asyncExec(repaint);
	}

	private void paint(org.eclipse.swt.graphics.GC swtGc) {
		diagram.validate();
		bounds = diagram.computeBounds(this);
		Rectangle area = canvas.getClientArea();
		ScrollBar h = canvas.getHorizontalBar(), v = canvas.getVerticalBar();
		if (area.width > 0 && area.height > 0) {
			setValues(h, Math.round((bounds[2] - bounds[0]) * zoom) + 2 * MARGIN, area.width);
			setValues(v, Math.round((bounds[3] - bounds[1]) * zoom) + 2 * MARGIN, area.height);
		}
		swtGc.setBackground(diagram.getBackground(this));
		swtGc.fillRectangle(area);
		swtGc.setAntialias(SWT.ON);
		Transform transform = new Transform(canvas.getDisplay());
		transform.translate(MARGIN - h.getSelection(), MARGIN - v.getSelection());
		transform.scale(zoom, zoom);
		transform.translate(-bounds[0], -bounds[1]);
		swtGc.setTransform(transform);
		GC gc = new GC(swtGc);
		diagram.display(gc, this);
		interactions.clear();
		for (Element element : diagram.getElements())
			element.computeInteractionObjects(interactions, 1, this);
		if (pointer != null)
			for (Element element : hits(toDiagram(pointer[0], pointer[1])))
				element.computeInteractionObjects(interactions, 1, this);
		for (InteractionObject object : interactions)
			((InteractiveIcon) object).display(gc, this);
		swtGc.setTransform(null);
		transform.dispose();
	}

	/** Changes the bar only when needed: a change may resize the canvas and paint it again. */
	private static void setValues(ScrollBar bar, int size, int visible) {
		int thumb = Math.max(1, Math.min(visible, size));
		if (bar.getMaximum() != size || bar.getThumb() != thumb)
			bar.setValues(bar.getSelection(), 0, size, thumb, 10, visible);
	}

	private float[] toDiagram(int x, int y) {
		return new float[] { (x - MARGIN + canvas.getHorizontalBar().getSelection()) / zoom + bounds[0],
				(y - MARGIN + canvas.getVerticalBar().getSelection()) / zoom + bounds[1] };
	}

	/** The elements at the point, innermost first. */
	private List<Element> hits(float[] point) {
		List<Element> result = new ArrayList<Element>();
		List<Element> elements = diagram.getElements();
		for (int i = elements.size() - 1; i >= 0 && result.isEmpty(); i--)
			elements.get(i).hitTesting(result, point, null, 0, this);
		return result;
	}

	private Element hit(float[] point) {
		List<Element> result = hits(point);
		return result.isEmpty() ? null : result.get(0);
	}

	/** The elements under the pointer, nested ones too, show their icons; kept while the pointer is on an icon. */
	private void move(int x, int y) {
		float[] point = toDiagram(x, y);
		for (InteractionObject object : interactions)
			if (((InteractiveIcon) object).contains(point))
				return;
		pointer = new int[] { x, y };
		List<Element> result = hits(point);
		if (!result.equals(pointed)) {
			pointed = result;
			canvas.redraw();
		}
	}

	private void click(int x, int y, int count) {
		float[] point = toDiagram(x, y);
		for (int i = interactions.size() - 1; i >= 0; i--) {
			InteractiveIcon icon = (InteractiveIcon) interactions.get(i);
			if (icon.contains(point)) {
				icon.click(point, count, this);
				canvas.redraw();
				return;
			}
		}
		Element element = hit(point);
		if (element != null && element.click(null, point, count, this))
			canvas.redraw();
	}

	private void hover(int x, int y) {
		float[] point = toDiagram(x, y);
		Element element = hit(point);
		if (element != null)
			element.toolTipRequest(point, this);
	}

	public Action createIncreaseZoomAction() {
		return new Action.Stub("Zoom +") {
			@Override
			public int run(ActionMonitor monitor) {
				zoom *= 1.25f;
				redraw();
				return 1;
			}
		};
	}

	public Action createDecreaseZoomAction() {
		return new Action.Stub("Zoom -") {
			@Override
			public int run(ActionMonitor monitor) {
				zoom /= 1.25f;
				redraw();
				return 1;
			}
		};
	}

	/** Saves the diagram at the current zoom as a PNG image. */
	public Action createSaveImageAction() {
		return new Action.Stub("Save Image\u2026") {
			@Override
			public int run(ActionMonitor monitor) {
				FileDialog dialog = new FileDialog(canvas.getShell(), SWT.SAVE);
				dialog.setFilterExtensions(new String[] { "*.png" });
				String fileName = dialog.open();
				if (fileName == null)
					return 2;
				DiagramUtils.exportToImage(diagram, fileName, zoom, SWT.IMAGE_PNG);
				return 1;
			}
		};
	}

	public Resources getResources() {
		if (resources == null)
			resources = Resources.getInstance(diagram.getResourcesClass());
		return resources;
	}

	public Control getControl() {
		return canvas;
	}

	public GC getServiceGc() {
		if (serviceImage == null) {
			serviceImage = new Image(canvas.getDisplay(), 1, 1);
			serviceGc = new GC(new org.eclipse.swt.graphics.GC(serviceImage));
		}
		return serviceGc;
	}

	public void invalidate(Element element) {
		redraw();
	}

	public void showBalloon(Image image, String message) {
		if (balloon == null || balloon.isDisposed())
			balloon = new ToolTip(canvas.getShell(), SWT.BALLOON);
		balloon.setMessage(message);
		balloon.setLocation(canvas.getDisplay().getCursorLocation());
		balloon.setVisible(true);
	}
}
