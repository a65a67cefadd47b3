package obp.ui.ifx;

import org.eclipse.swt.widgets.Display;

/**
 * Image resources for this UI, looked up through the base class's per-class instance.
 */
public class Resources extends org.xid.basics.ui.Resources {
	
	/**
	 * Constructor of Resources.
	 * 
	 * @param display The display associated with these resources.
	 */
	public Resources(Display display) {
		super(display);
	}
	
}
