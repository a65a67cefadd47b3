/*
 * Holds a clock name, a ComparisonOperator and an integer, serialized through Boost in that order
 * and passed to an ObsVisitor's visitWhen.
 */
package obp.obs;

import obp.predicate.ComparisonOperator;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class When implements BoostObject {

	private String clock;

	private ComparisonOperator type;

	private int value;

	public When() {
		super();
	}

	protected When(final Boost boost) {
		super();
		boost.register(this);
		// Read order must match writeToBoost: clock, operator enum, then value.
		this.clock = boost.readString();
		this.type = (ComparisonOperator) boost.readEnum(ComparisonOperator.class);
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

	public ComparisonOperator getType() {
		return this.type;
	}

	public void setType(final ComparisonOperator newValue) {
		// Enum equals is identity, so this assigns only for a different constant; null clears the
		// operator.
		if (this.type == null ? newValue != null : !this.type.equals(newValue)) {
			this.type = newValue;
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
		boost.writeEnum(this.type);
		boost.writeInt(this.value);
	}

	public void accept(ObsVisitor visitor) {
		visitor.visitWhen(this);
	}
}
