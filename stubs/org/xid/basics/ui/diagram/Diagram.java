// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.Resources;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.diagram.gc.GC;

/** The elements drawn for a model; build() makes them when the model is set or the layout is invalidated. */
public abstract class Diagram<T> {
	protected T model;
	private final List<Element> elements = new ArrayList<Element>();
	private boolean building, rebuild;
	final List<Runnable> listeners = new ArrayList<Runnable>();

	public abstract void build();

	public T getModel() {
		return model;
	}

	public void setModel(T model) {
		this.model = model;
		rebuild = true;
		validate();
	}

	/** Builds again if the layout was invalidated. */
	void validate() {
		if (rebuild) {
			building = true;
			try {
				build();
			} finally {
				building = false;
				rebuild = false;
			}
			changed();
		}
	}

	void changed() {
		for (Runnable listener : new ArrayList<Runnable>(listeners))
			listener.run();
	}

	public void clearElements() {
		elements.clear();
	}

	public void addElement(Element element) {
		elements.add(element);
	}

	/** Index 0 is drawn first. */
	public void addElement(int index, Element element) {
		elements.add(index, element);
	}

	public List<Element> getElements() {
		return elements;
	}

	public Element findElement(Class<? extends Element> type, Object model) {
		for (Element element : elements)
			if (type.isInstance(element) && element.getModel() == model)
				return element;
		return null;
	}

	/** Lays the diagram out again and redraws it. */
	public void invalidateBounds() {
		if (!building)
			rebuild = true;
		changed();
	}

	/** The rectangle holding all elements. */
	float[] computeBounds(DiagramContext context) {
		float[] bounds = new float[4];
		if (elements.isEmpty())
			return bounds;
		Geometry.setNullRectangle(bounds);
		float[] r = new float[4];
		for (Element element : elements) {
			Geometry.setNullRectangle(r);
			element.computeBounds(r, context);
			Geometry.rectangleMergeWithRectangle(bounds, r);
		}
		return bounds;
	}

	void display(GC gc, DiagramContext context) {
		for (Element element : elements) {
			resetGc(gc, context);
			element.display(gc, context);
		}
	}

	public Color getBackground(DiagramContext context) {
		return context.getResources().getSystemColor(SWT.COLOR_WHITE);
	}

	public void resetGc(GC gc, DiagramContext context) {
		gc.setForeground(context.getResources().getSystemColor(SWT.COLOR_BLACK));
		gc.setBackground(getBackground(context));
		gc.setFont(context.getResources().getSystemFont());
		gc.setLineWidth(1);
		gc.setLineStyle(SWT.LINE_SOLID);
	}

	public void computeActions(List<Action> actions, DiagramContext context) { }

	public Class<? extends Resources> getResourcesClass() {
		return Resources.class;
	}
}
