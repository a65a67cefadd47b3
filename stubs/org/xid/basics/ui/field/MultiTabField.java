// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/** One tab per field, titled with the field's label. */
public class MultiTabField extends CompositeField {
	private final List<Image> images = new ArrayList<Image>();
	private TabFolder folder;
	private int selected;

	public MultiTabField() {
		this(null, 0);
	}

	public MultiTabField(String label, int style) {
		super(label, style);
	}

	public void addTab(Field tab, Image image, boolean closable) {
		addField(tab);
		images.add(image);
	}

	@Override
	public void createWidget(Composite parent) {
		folder = new TabFolder(parent, SWT.TOP);
		folder.setLayoutData(rowData(true));
		for (int i = 0; i < fields.size(); i++) {
			Composite page = createGrid(folder, false, null, true);
			fields.get(i).createWidget(page);
			TabItem item = new TabItem(folder, SWT.NONE);
			item.setText(fields.get(i).getLabel() == null ? "" : fields.get(i).getLabel());
			item.setImage(images.get(i));
			item.setControl(page);
		}
		folder.setSelection(selected);
		// a page filled while hidden (a table's rows) shows them once laid out again at another size, after it is shown
		folder.addListener(SWT.Selection, e -> folder.getDisplay().asyncExec(() -> {
			if (!folder.isDisposed()) {
				((TabItem) e.item).getControl().pack();
				((TabItem) e.item).getControl().setBounds(folder.getClientArea());
			}
		}));
		createButtonBar(parent);
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return true;
	}

	public void setSelected(int index) {
		selected = index;
		if (folder != null && !folder.isDisposed())
			folder.setSelection(index);
	}

	public void setSelected(Field tab) {
		setSelected(fields.indexOf(tab));
	}
}
