package obp.cdl;

import org.xid.basics.serializer.BoostObject;

/**
 * Classes that represent an element have to implement this interface.
 * 
 */
public interface Element extends BoostObject {

	/**
	 * Accepts a visitor and redirects the call to the correct method in the
	 * visitor.
	 * 
	 * @param visitor
	 *            calling visitor
	 */
	void accept(CdlVisitor visitor);

}
