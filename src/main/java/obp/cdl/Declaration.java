/*
 * Base class for named declarations: it holds the name and serializes it ahead of every subclass
 * field, registering the object with the boost before reading. Subclasses call super first in both
 * directions.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class Declaration implements BoostObject, NamedElement {

	private String name;

	public Declaration() {
	}

	protected Declaration(final Boost boost) {
		boost.register(this);
		name = boost.readString();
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

	public void writeToBoost(final Boost boost) {
		boost.writeString(name);
	}

	@Override
	public abstract void accept(CdlVisitor visitor);
}
