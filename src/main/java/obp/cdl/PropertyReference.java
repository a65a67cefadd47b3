/*
 * Points to a PropertyDeclaration and keeps its own name separately. Unlike EventReference it has
 * no Activity base, so it registers itself directly and then reads the reference followed by the
 * name.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PropertyReference implements BoostObject, NamedElement {

	private PropertyDeclaration reference;

	private String name;

	public PropertyReference() {
	}

	protected PropertyReference(final Boost boost) {
		boost.register(this);
		reference = (PropertyDeclaration) boost
				.readObject(PropertyDeclaration.class);
		name = boost.readString();
	}

	public PropertyDeclaration getReference() {
		return reference;
	}

	/**
	 * Null clears the reference.
	 */
	public void setReference(final PropertyDeclaration newValue) {
		if (reference == null ? newValue != null : !reference
				.equals(newValue)) {
			reference = newValue;
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(final String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	/**
	 * The order, reference then name, must stay in step with the reading constructor.
	 */
	public void writeToBoost(final Boost boost) {
		boost.writeObject(reference);
		boost.writeString(name);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitPropertyReference(this);
	}
}
