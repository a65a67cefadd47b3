/*
 * Passes the SWT display straight to the library's Resources base class.
 */
package obp.ui.cdl;

import org.eclipse.swt.widgets.Display;
import org.xid.basics.ui.Resources;

public class CDLResources extends Resources {

	public CDLResources(Display display) {
		super(display);
	}
}
