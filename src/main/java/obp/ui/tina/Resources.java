/*
 * Passes the SWT display unchanged to the base resources class.
 */
package obp.ui.tina;

import org.eclipse.swt.widgets.Display;

public class Resources extends org.xid.basics.ui.Resources {

	public Resources(Display display) {
		super(display);
	}

}
