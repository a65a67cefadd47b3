/*
 * Adds a readable and writable name to Element.
 */
package obp.cdl;

import org.xid.basics.serializer.BoostObject;

public interface NamedElement extends BoostObject, Element {

	String getName();

	void setName(String newValue);

	@Override
	void accept(CdlVisitor visitor);

}
