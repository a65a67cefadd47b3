// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.dialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.action.ActionExecuter;
import org.xid.basics.ui.action.ActionManager;
import org.xid.basics.ui.field.Field;

/** Fills a shell: a banner with the message or the first diagnostic, a menu bar from actions, the fields. */
public class FieldShellToolkit {
	private final Shell shell;
	private final Field content;
	private String message;
	private Image bannerImage;
	private ActionExecuter executer;
	private Action[] menuActions;
	private Label bannerText;
	Diagnostic diagnostic;

	public static Shell createShell(Display display, String title) {
		Shell shell = new Shell(display, SWT.SHELL_TRIM);
		shell.setText(title);
		return shell;
	}

	public static Shell createShell(String title) {
		return createShell(Display.getDefault(), title);
	}

	public FieldShellToolkit(Shell shell, String bannerMessage, int style, Field content) {
		this.shell = shell;
		this.message = bannerMessage;
		this.content = content;
	}

	public void setBannerImage(Image image) {
		this.bannerImage = image;
	}

	public void setActionExecuter(ActionExecuter executer) {
		this.executer = executer;
	}

	public void setMenuActions(Action[] actions) {
		this.menuActions = actions;
	}

	public void setInitialMessage(String message) {
		this.message = message;
		showDiagnostic();
	}

	public void init() {
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = layout.marginHeight = 0;
		shell.setLayout(layout);
		Composite banner = new Composite(shell, SWT.NONE);
		banner.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		banner.setLayout(new GridLayout(2, false));
		banner.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		bannerText = new Label(banner, SWT.WRAP);
		bannerText.setBackground(banner.getBackground());
		bannerText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Label image = new Label(banner, SWT.NONE);
		image.setBackground(banner.getBackground());
		image.setImage(bannerImage);
		new Label(shell, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		Composite body = new Composite(shell, SWT.NONE);
		body.setLayout(new GridLayout(4, false));
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		if (executer != null)
			content.setActionExecuter(executer);
		content.createWidget(body);
		if (menuActions != null) {
			Menu bar = new Menu(shell, SWT.BAR);
			new ActionManager(content).fillMenu(bar, menuActions, 0);
			shell.setMenuBar(bar);
		}
		content.addListener(notification -> validateAll());
		validateAll();
	}

	public void validateAll() {
		diagnostic = content.validate();
		showDiagnostic();
	}

	private void showDiagnostic() {
		if (bannerText == null || bannerText.isDisposed())
			return;
		String text = diagnostic == null ? message : diagnostic.getMessage();
		bannerText.setText(text == null ? "" : text.trim());
		bannerText.setForeground(shell.getDisplay().getSystemColor(diagnostic == null ? SWT.COLOR_BLACK : diagnostic.getLevel() >= 2 ? SWT.COLOR_RED : SWT.COLOR_DARK_YELLOW));
		bannerText.getParent().layout();
	}
}
