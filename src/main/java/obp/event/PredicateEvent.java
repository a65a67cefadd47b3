/*
 * Event that carries one Predicate, read after Event's name and options and written back in the
 * same place. Its setter, like the others, replaces the field only when the new value is not equal
 * to the current one.
 */
package obp.event;

import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * The predicate event.
 */

public class PredicateEvent extends Event implements BoostObject {

	public PredicateEvent() {
		super();
	}

	protected PredicateEvent(final Boost boost) {
		super(boost);

		predicate = boost.readObject(Predicate.class);
	}

	// Predicate attribute
	private Predicate predicate;

	public Predicate getPredicate() {
		return predicate;
	}

	public void setPredicate(final Predicate newValue) {
		if ((predicate == null) ? (newValue != null) : (! predicate.equals(newValue))) {
			predicate = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);

		boost.writeObject(predicate);
	}

	@Override
	public void accept(final EventVisitor visitor) {
		visitor.visitPredicateEvent(this);
	}
}
