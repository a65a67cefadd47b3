/*
 * Passes the SWT display straight to the library's Resources base class.
 */
package obp.ui;

import org.eclipse.swt.widgets.Display;

public class Resources extends org.xid.basics.ui.Resources {

	
	public Resources(Display display) {
		super(display);
	}
}
