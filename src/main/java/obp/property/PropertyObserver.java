/*
 * Wraps one Observer as a property. It is serialized through Boost after the base Property fields,
 * and it passes itself to a PropertyVisitor through visitPropertyObserver.
 */
package obp.property;

import obp.obs.Observer;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PropertyObserver extends Property implements BoostObject {

	
	
	/** Attributes **/
	
	private Observer observer;

	/** Construction **/

	public PropertyObserver() {
	}

	protected PropertyObserver(Boost boost) {
		super(boost);
		// Read after the base fields, matching the order in which writeToBoost writes them.
		this.observer = (Observer) boost.readObject(Observer.class);
	}

	/** Getters & Setters **/
	
	public Observer getObserver() {
		return this.observer;
	}

	/**
	 * Passing null clears the observer.
	 */
	public void setObserver(Observer newValue) {
		if (this.observer == null ? newValue != null : !this.observer
				.equals(newValue))
			this.observer = newValue;
	}

	/** Boost **/

	@Override
	public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeObject(this.observer);
    }
	
	@Override
	public void accept(PropertyVisitor visitor) {
		visitor.visitPropertyObserver(this);
	}
}
