/*
 * A scope made of a strong flag and a predicate. It is serialized by writing the flag and then the
 * predicate, and the Boost constructor reads them back in that order.
 */
package obp.property;

import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Scope implements BoostObject {

	/** Attributes **/
	
	private boolean strong;
	private Predicate predicate;

	/** Construction **/
	
	public Scope() {}
	
	protected Scope(Boost boost) {
		// Registered with boost before its fields are read, so the instance is known to the stream
		// before the nested predicate is decoded.
		boost.register(this);
		this.strong = boost.readBoolean();
		this.predicate = (Predicate) boost.readObject(Predicate.class);
	}
	
	/** Getters & Setters **/
	
	public boolean isStrong() {
		return this.strong;
	}
	
	public void setStrong(boolean newValue) {
		if (this.strong != newValue) this.strong = newValue;
	}
	
	public Predicate getPredicate() {
		return this.predicate;
	}
	
	public void setPredicate(Predicate newValue) {
		if (this.predicate == null ? newValue != null : !this.predicate.equals(newValue)) this.predicate = newValue;
	}
	
	/** Boost **/
	
	public void writeToBoost(Boost boost) {
        boost.writeBoolean(this.strong);
        boost.writeObject(this.predicate);
    }
	

	public void accept(PropertyVisitor visitor) {
		visitor.visitScope(this);
	}
}
