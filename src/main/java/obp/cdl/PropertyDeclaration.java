/*
 * Declaration whose name is bound to a Property held in is. Serialization puts the name first and
 * the property second, and the reading constructor follows that order. RestrictionDeclaration has
 * the same layout, and only the visit method differs between them.
 */
package obp.cdl;

import obp.property.Property;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PropertyDeclaration extends Declaration implements BoostObject {

	private Property is;

	public PropertyDeclaration() {
	}

	protected PropertyDeclaration(final Boost boost) {
		super(boost);
		is = (Property) boost.readObject(Property.class);
	}

	public Property getIs() {
		return is;
	}

	public void setIs(final Property newValue) {
		if (is == null ? newValue != null : !is.equals(newValue)) {
			is = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		boost.writeObject(is);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitPropertyDeclaration(this);
	}
}
