// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.action;

import org.eclipse.swt.graphics.Image;
import org.xid.basics.progress.ActionMonitor;

/**
 * A command shown as a button or menu item. run gives 1 done, 2 cancelled, 3 failed; getVisibility gives
 * 1 enabled, 2 disabled, 4 busy. Style bits: 1 separator, 2 in menus, 16 in button bars, 256 check.
 */
public interface Action {
	int SEPARATOR = 1, MENU = 2, BUTTON = 16, CHECK = 256;

	int run(ActionMonitor monitor);

	int getVisibility();

	boolean getState();

	/** The children of a menu, empty for a plain action. */
	Action[] getActions();

	String getLabel();

	Image getImage();

	int getStyle();

	public static class Stub implements Action {
		private final String label;
		private final Image image;
		private final int style;

		public Stub() {
			this(null, null, 26);
		}

		public Stub(int style) {
			this(null, null, style);
		}

		public Stub(String label) {
			this(label, null, 26);
		}

		public Stub(String label, int style) {
			this(label, null, style);
		}

		public Stub(String label, Image image) {
			this(label, image, 26);
		}

		public Stub(String label, Image image, int style) {
			this.label = label;
			this.image = image;
			this.style = style;
		}

		public int run(ActionMonitor monitor) { return 1; }

		public int getVisibility() { return 1; }

		public boolean getState() { return false; }

		public Action[] getActions() { return new Action[0]; }

		public String getLabel() { return label; }

		public Image getImage() { return image; }

		public int getStyle() { return style; }
	}

	/** A menu. */
	public static class Container extends Stub {
		private final Action[] actions;

		public Container(String label, Action... actions) {
			this(label, null, 26, actions);
		}

		public Container(String label, Image image, int style, Action... actions) {
			super(label, image, style);
			this.actions = actions;
		}

		@Override
		public Action[] getActions() { return actions; }
	}
}
