/*
 * A time guard bounded by a min and a max TimeConstrain, both null until set. It writes min then
 * max, and the Boost constructor reads them back in that order, so swapping either side would
 * exchange the bounds on reload.
 */
package obp.property;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class TempGuard implements BoostObject {

	/** Attributes **/
	
	private TimeConstrain min;
	private TimeConstrain max;
	
	/** Construction **/
	
	public TempGuard() {}
	
	protected TempGuard(Boost boost) {
		// Registration comes first, as in Scope, TemporalOperator and TimeConstrain, before the
		// two nested constraints are read.
		boost.register(this);
		this.min = (TimeConstrain) boost.readObject(TimeConstrain.class);
		this.max = (TimeConstrain) boost.readObject(TimeConstrain.class);
	}
	
	/** Getters & Setters **/
	
	public TimeConstrain getMin() {
		return this.min;
	}
	
	public void setMin(TimeConstrain newValue) {
		if (this.min == null ? newValue != null : !this.min.equals(newValue)) this.min = newValue;
	}
	
	public TimeConstrain getMax() {
		return this.max;
	}
	
	public void setMax(TimeConstrain newValue) {
		if (this.max == null ? newValue != null : !this.max.equals(newValue)) this.max = newValue;
	}
	
	/** Boost **/
	
	public void writeToBoost(Boost boost) {
        boost.writeObject(this.min);
        boost.writeObject(this.max);
    }
	
	public void accept(PropertyVisitor visitor) {
		visitor.visitTempGuard(this);
	}

}
