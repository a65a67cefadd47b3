// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;

/** A centre with optional north, south, east and west fields, each taking a percentage of its side. */
public class BorderField extends CompositeField {
	private final Field center;
	private Field north, south, east, west, maximized;
	private int northSize, southSize, eastSize, westSize;
	private final Map<Field, Composite> regions = new HashMap<Field, Composite>();
	private SashForm vertical, horizontal;

	public BorderField(int style, Field center) {
		this(null, style, center);
	}

	public BorderField(String title, int style, Field center) {
		super(title, style, center);
		this.center = center;
	}

	public void setNorth(Field field, int size) {
		north = field;
		northSize = size;
		addField(field);
	}

	public void setSouth(Field field, int size) {
		south = field;
		southSize = size;
		addField(field);
	}

	public void setEast(Field field, int size) {
		east = field;
		eastSize = size;
		addField(field);
	}

	public void setWest(Field field, int size) {
		west = field;
		westSize = size;
		addField(field);
	}

	@Override
	public void createWidget(Composite parent) {
		regions.clear();
		vertical = new SashForm(parent, SWT.VERTICAL);
		vertical.setLayoutData(rowData(grabExcessVerticalSpace()));
		region(vertical, north);
		horizontal = new SashForm(vertical, SWT.HORIZONTAL);
		region(horizontal, west);
		region(horizontal, center);
		region(horizontal, east);
		region(vertical, south);
		horizontal.setWeights(weights(west, westSize, east, eastSize));
		vertical.setWeights(weights(north, northSize, south, southSize));
		createButtonBar(parent);
		setMaximized(maximized);
	}

	private void region(SashForm sash, Field field) {
		if (field != null) {
			Composite region = createGrid(sash, false, null, true);
			field.createWidget(region);
			regions.put(field, region);
		}
	}

	private static int[] weights(Field first, int firstSize, Field last, int lastSize) {
		int middle = Math.max(1, 100 - (first != null ? firstSize : 0) - (last != null ? lastSize : 0));
		if (first != null && last != null)
			return new int[] { firstSize, middle, lastSize };
		if (first != null)
			return new int[] { firstSize, middle };
		return last != null ? new int[] { middle, lastSize } : new int[] { middle };
	}

	/** Shows only the given field, or all of them for null. */
	public void setMaximized(Field field) {
		maximized = field;
		if (vertical == null || vertical.isDisposed())
			return;
		Composite region = regions.get(field);
		if (region == null) {
			horizontal.setMaximizedControl(null);
			vertical.setMaximizedControl(null);
		} else if (region.getParent() == horizontal) {
			horizontal.setMaximizedControl(region);
			vertical.setMaximizedControl(horizontal);
		} else {
			vertical.setMaximizedControl(region);
		}
	}
}
