// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.dialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.ui.field.Field;

/** A modal dialog around a field; open gives the index of the button pressed (0 = first), -1 when closed. */
public class FieldDialog {
	private final Shell parent;
	private final String title;
	private final String message;
	private final int style;
	private final Field field;
	private String[] buttonLabels = { "Ok", "Cancel" };
	private String initialMessage;
	private FieldShellToolkit toolkit;
	private int result;

	public FieldDialog(String title, String message, int style, Field field) {
		this(null, title, message, style, field);
	}

	public FieldDialog(Shell parent, String title, String message, int style, Field field) {
		this.parent = parent;
		this.title = title;
		this.message = message;
		this.style = style;
		this.field = field;
	}

	public void setButtonLabel(String... labels) {
		this.buttonLabels = labels;
	}

	public void setInitialMessage(String message) {
		initialMessage = message;
		if (toolkit != null)
			toolkit.setInitialMessage(message);
	}

	public int open() {
		Display display = parent != null ? parent.getDisplay() : Display.getDefault();
		int shellStyle = SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL;
		final Shell shell = parent != null ? new Shell(parent, shellStyle) : new Shell(display, shellStyle);
		shell.setText(title);
		toolkit = new FieldShellToolkit(shell, initialMessage != null ? initialMessage : message, style, field);
		toolkit.init();
		Composite buttons = new Composite(shell, SWT.NONE);
		buttons.setLayout(new RowLayout(SWT.HORIZONTAL));
		buttons.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false));
		result = -1;
		for (int i = 0; i < buttonLabels.length; i++) {
			final int index = i;
			Button button = new Button(buttons, SWT.PUSH);
			button.setText(buttonLabels[i]);
			button.addListener(SWT.Selection, e -> {
				result = index;
				shell.close();
			});
			if (i == 0) {
				shell.setDefaultButton(button);
				Runnable enable = () -> {
					if (!button.isDisposed())
						button.setEnabled(toolkit.diagnostic == null || toolkit.diagnostic.getLevel() < 2);
				};
				field.addListener(notification -> enable.run());
				enable.run();
			}
		}
		shell.pack();
		Point size = shell.getSize();
		shell.setSize(Math.max(size.x, 500), Math.max(size.y, 300));
		shell.open();
		field.activate();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		toolkit = null;
		return result;
	}
}
