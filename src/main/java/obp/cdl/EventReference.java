/*
 * An Activity that points to an EventDeclaration and carries its own name. That name is kept apart
 * from the declaration's name, and this class does not keep the two in step.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class EventReference extends Activity implements BoostObject, NamedElement {

	private EventDeclaration reference;

	private String name;

	public EventReference() {
	}

	protected EventReference(final Boost boost) {
		super(boost);
		reference = (EventDeclaration) boost.readObject(EventDeclaration.class);
		name = boost.readString();
	}

	public EventDeclaration getReference() {
		return reference;
	}

	/**
	 * Null is accepted; passing an equal declaration changes nothing.
	 */
	public void setReference(final EventDeclaration newValue) {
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

	@Override
	public void writeToBoost(final Boost boost) {
		// The write order is the Activity part, then the reference, then the name, and it must
		// match the reading constructor.
		super.writeToBoost(boost);
		boost.writeObject(reference);
		boost.writeString(name);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitEventReference(this);
	}
}
