// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.diagram.Diagram;
import org.xid.basics.ui.diagram.DiagramController;

/** A diagram of the value; the button bar stands on the right. */
public class DiagramField<T> extends AbstractField {
	private final DiagramController<T> controller;

	public DiagramField(Diagram<T> diagram) {
		super(null, 0);
		controller = new DiagramController<T>(diagram);
	}

	public DiagramController<T> getController() {
		return controller;
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		Canvas canvas = controller.createControl(parent, getActionManager(), actions);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, hasActionsStyled(Action.BUTTON) ? 3 : 4, 1);
		data.widthHint = 400;
		data.heightHint = 300;
		canvas.setLayoutData(data);
		attachFieldToWidget(canvas);
		if (hasActionsStyled(Action.BUTTON)) {
			buttonBar = getActionManager().createButtonBar(parent, SWT.VERTICAL, actions);
			buttonBar.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		}
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return true;
	}

	public T getValue() {
		return controller.getDiagram().getModel();
	}

	/** Builds the diagram of the value; null empties it. */
	public void setValue(T value) {
		controller.getDiagram().setModel(value);
	}

	/** Builds again after the model changed in place. */
	public void refreshDiagram() {
		controller.getDiagram().setModel(controller.getDiagram().getModel());
	}
}
