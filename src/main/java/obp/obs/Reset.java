/*
 * Holds a clock name and an integer value, serialized through Boost in that order and dispatched
 * to an ObsVisitor's visitReset.
 */
package obp.obs;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Reset implements BoostObject {

	private String clock;

	private int value;

	public Reset() {
		super();
	}

	protected Reset(final Boost boost) {
		super();
		boost.register(this);
		// Reads must follow the order writeToBoost writes: clock first, then value.
		this.clock = boost.readString();
		this.value = boost.readInt();
	}

	public String getClock() {
		return this.clock;
	}

	public void setClock(final String newValue) {
		if (this.clock == null ? newValue != null : !this.clock.equals(newValue)) {
			this.clock = newValue;
		}
	}

	public int getValue() {
		return this.value;
	}

	public void setValue(final int newValue) {
		if (this.value != newValue) {
			this.value = newValue;
		}
	}

	/**
	 * Writer
	 */
	public void writeToBoost(Boost boost) {
		boost.writeString(this.clock);
		boost.writeInt(this.value);
	}

	public void accept(ObsVisitor visitor) {
		visitor.visitReset(this);
	}
}
