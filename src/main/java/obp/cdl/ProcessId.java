/*
 * Pairs a name with an integer id; reading registers the object, then takes the name and then the
 * id, the order writeToBoost uses.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ProcessId implements BoostObject {

	private String name;

	/**
	 * Stays 0 when the object is built with the no-argument constructor; no range is enforced.
	 */
	private int id;

	public ProcessId() {
	}

	protected ProcessId(final Boost boost) {
		boost.register(this);
		name = boost.readString();
		id = boost.readInt();
	}

	public String getName() {
		return name;
	}

	public void setName(final String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	public int getId() {
		return id;
	}

	public void setId(final int newValue) {
		// Primitive comparison, so assigning the same id is a no-op.
		if (id != newValue) {
			id = newValue;
		}
	}

	public void writeToBoost(final Boost boost) {
		boost.writeString(name);
		boost.writeInt(id);
	}

	public void accept(final CdlVisitor visitor) {
		visitor.visitProcessId(this);
	}
}
