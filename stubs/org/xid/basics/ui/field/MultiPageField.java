// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;

/** One field shown at a time. */
public class MultiPageField extends CompositeField {
	private final List<Composite> pages = new ArrayList<Composite>();
	private Composite stack;
	private int selected;

	public MultiPageField(Field... pages) {
		super(pages);
	}

	@Override
	public void createWidget(Composite parent) {
		pages.clear();
		stack = createGrid(parent, false, null, true);
		stack.setLayout(new StackLayout());
		for (Field field : fields) {
			Composite page = createGrid(stack, false, null, true);
			field.createWidget(page);
			pages.add(page);
		}
		setSelected(selected);
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return true;
	}

	public int getSelected() {
		return selected;
	}

	public void setSelected(int index) {
		selected = index;
		if (stack != null && !stack.isDisposed()) {
			((StackLayout) stack.getLayout()).topControl = pages.get(index);
			stack.layout();
		}
	}
}
