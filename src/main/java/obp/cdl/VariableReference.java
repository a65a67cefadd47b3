/*
 * Points to a VariableDeclaration and keeps a separate name of its own. It registers itself
 * directly, then reads the reference and the name in the order writeToBoost writes them.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class VariableReference implements BoostObject, NamedElement {

	private VariableDeclaration reference;

	private String name;

	public VariableReference() {
	}

	protected VariableReference(final Boost boost) {
		boost.register(this);
		reference = (VariableDeclaration) boost
				.readObject(VariableDeclaration.class);
		name = boost.readString();
	}

	public VariableDeclaration getReference() {
		return reference;
	}

	/**
	 * Null is allowed, and an equal declaration leaves the field as it is.
	 */
	public void setReference(final VariableDeclaration newValue) {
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
	 * The reference must precede the name so that the reading constructor gets the fields back in
	 * place.
	 */
	public void writeToBoost(final Boost boost) {
		boost.writeObject(reference);
		boost.writeString(name);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitVariableReference(this);
	}
}
