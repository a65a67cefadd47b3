/*
 * A single time bound made of an integer value and a strict flag, written as an int followed by a
 * boolean and read back in the same order by the Boost constructor.
 */
package obp.property;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class TimeConstrain implements BoostObject {

	/** Attributes **/
	
	private int value;
	/**
	 * An instance built with the no-argument constructor starts with value 0 and strict false.
	 */
	private boolean strict;

	/** Construction **/
	
	public TimeConstrain() {}
	
	protected TimeConstrain(Boost boost) {
		boost.register(this);
		this.value = boost.readInt();
		this.strict = boost.readBoolean();
	}
	
	/** Getters & Setters **/
	
	public int getValue() {
		return this.value;
	}
	
	public void setValue(int newValue) {
		if (this.value != newValue) this.value = newValue;
	}
	
	public boolean isStrict() {
		return this.strict;
	}
	
	public void setStrict(boolean newValue) {
		if (this.strict != newValue) this.strict = newValue;
	}
	
	/** Boost **/

	public void writeToBoost(Boost boost) {
		boost.writeInt(this.value);
		boost.writeBoolean(this.strict);
	}
	
	public void accept(PropertyVisitor visitor) {
		visitor.visitTimeConstrain(this);
	}

}
