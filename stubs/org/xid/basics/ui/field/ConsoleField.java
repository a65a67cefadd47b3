// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/** A read-only log; text may be written from any thread through createPrintWriter. */
public class ConsoleField extends AbstractField {
	private final List<Object[]> pending = new ArrayList<Object[]>();
	private StyledText text;

	public ConsoleField() {
		super(null, 0);
	}

	@Override
	public void createWidget(Composite parent) {
		super.createWidget(parent);
		text = new StyledText(parent, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, hasActionsStyled(16) ? 3 : 4, 1));
		attachFieldToWidget(text);
		createMenu(text);
		createButtonBar(parent);
		for (Object[] entry : pending)
			log((String) entry[0], (Integer) entry[1], (Integer) entry[2]);
		pending.clear();
	}

	@Override
	public boolean grabExcessVerticalSpace() {
		return true;
	}

	public void log(String message) {
		log(message, SWT.COLOR_BLACK, SWT.NORMAL);
	}

	/** Appends the message in a system colour (SWT.COLOR_*) and font style (SWT.BOLD, SWT.ITALIC). */
	public void log(String message, int color, int fontStyle) {
		if (text == null || text.isDisposed()) {
			pending.add(new Object[] { message, color, fontStyle });
			return;
		}
		int start = text.getCharCount();
		text.append(message);
		text.setStyleRange(new StyleRange(start, message.length(), text.getDisplay().getSystemColor(color), null, fontStyle));
		scrollToTheEnd();
	}

	public void clear() {
		pending.clear();
		if (text != null && !text.isDisposed())
			text.setText("");
	}

	public void scrollToTheEnd() {
		if (text != null && !text.isDisposed())
			text.setTopIndex(text.getLineCount() - 1);
	}

	/** A writer usable from any thread; the text reaches the console on the UI thread. */
	public PrintWriter createPrintWriter(final int color, final int fontStyle) {
		final Display display = Display.getDefault();
		return new PrintWriter(new Writer() {
			@Override
			public void write(char[] buffer, int offset, int length) {
				final String message = new String(buffer, offset, length);
				if (!display.isDisposed())
					display.asyncExec(() -> log(message, color, fontStyle));
			}

			@Override
			public void flush() { }

			@Override
			public void close() { }
		}, true);
	}
}
