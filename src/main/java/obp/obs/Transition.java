/*
 * Models one edge between a source and a target State, carrying a When, a Predicate guard, an
 * ordered list of EventReference objects and a Reset, all serialized through Boost.
 * setSourceAndOpposite and setTargetAndOpposite keep the State lists in step with the two
 * references. They take this transition off the old state's list, add it to the new state's list
 * and then set the field. The plain setters change only the field. accept dispatches to
 * visitTransition.
 */
package obp.obs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.EventReference;
import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Transition implements BoostObject {

	private State source;

	private When when;

	private Predicate guard;

	private final List<EventReference> eventsList = new ArrayList<EventReference>();

	private Reset reset;

	private State target;

	public Transition() {
		super();
	}

	protected Transition(final Boost boost) {
		super();
		// Reads mirror writeToBoost: source, when, guard, events, reset, then target.
		boost.register(this);
		this.source = (State) boost.readObject(State.class);
		this.when = (When) boost.readObject(When.class);
		this.guard = (Predicate) boost.readObject(Predicate.class);
		for (EventReference oneChild : BoostUtil.readObjectList(boost, EventReference.class)) {
			this.eventsList.add(oneChild);
		}
		this.reset = (Reset) boost.readObject(Reset.class);
		this.target = (State) boost.readObject(State.class);
	}

	public State getSource() {
		return this.source;
	}

	public void setSource(final State newValue) {
		if (this.source == null ? newValue != null : !this.source.equals(newValue)) {
			this.source = newValue;
		}
	}

	public void setSourceAndOpposite(final State newValue) {
		// Removal runs before adding, so passing the current source moves this transition to the
		// end of that state's outgoing list; in a list [t, u], calling
		// setSourceAndOpposite(source) on t leaves [u, t].
		if (this.source != null) {
			this.source.removeOutTransition(this);
		}
		if (newValue != null) {
			newValue.addOutTransition(this);
		}
		setSource(newValue);
	}

	public When getWhen() {
		return this.when;
	}

	public void setWhen(final When newValue) {
		if (this.when == null ? newValue != null : !this.when.equals(newValue)) {
			this.when = newValue;
		}
	}

	public Predicate getGuard() {
		return this.guard;
	}

	public void setGuard(final Predicate newValue) {
		if (this.guard == null ? newValue != null : !this.guard.equals(newValue)) {
			this.guard = newValue;
		}
	}

	public List<EventReference> getEventsList() {
		return Collections.unmodifiableList(eventsList);
	}

	public int getEventsCount() {
		return eventsList.size();
	}

	/**
	 * Gives null for indices outside the list instead of an exception.
	 */
	public EventReference getEvents(final int index) {
		if (index >= 0 && index < getEventsCount()) {
			return eventsList.get(index);
		}
		return null;
	}

	public void addEvents(final EventReference newValue) {
		addEvents(getEventsCount(), newValue);
	}

	public void addEvents(final int index, final EventReference newValue) {
		eventsList.add(index, newValue);
	}

	public EventReference setEvents(final int index, final EventReference newValue) {
		final EventReference oldValue = eventsList.set(index, newValue);
		return oldValue;
	}

	public void addAllEvents(final Collection<EventReference> toAddList) {
		for (EventReference newValue : toAddList) {
			addEvents(getEventsCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal EventReference and does nothing when none matches.
	 */
	public void removeEvents(final EventReference newValue) {
		final int index = eventsList.indexOf(newValue);
		if (index >= 0) {
			removeEvents(index);
		}
	}

	public void removeEvents(final int index) {
		eventsList.remove(index);
	}

	public Reset getReset() {
		return this.reset;
	}

	public void setReset(final Reset newValue) {
		if (this.reset == null ? newValue != null : !this.reset.equals(newValue)) {
			this.reset = newValue;
		}
	}

	public State getTarget() {
		return this.target;
	}

	public void setTarget(final State newValue) {
		if (this.target == null ? newValue != null : !this.target.equals(newValue)) {
			this.target = newValue;
		}
	}

	public void setTargetAndOpposite(final State newValue) {
		// Same order as for the source: the old target's incoming list first, then the new one's,
		// then the field; passing null only detaches from the old target.
		if (this.target != null) {
			this.target.removeInTransition(this);
		}
		if (newValue != null) {
			newValue.addInTransition(this);
		}
		setTarget(newValue);
	}

	/**
	 * Writer
	 */
	public void writeToBoost(Boost boost) {
		boost.writeObject(this.source);
		boost.writeObject(this.when);
		boost.writeObject(this.guard);
		BoostUtil.writeObjectCollection(boost, eventsList);
		boost.writeObject(this.reset);
		boost.writeObject(this.target);
	}

	public void accept(ObsVisitor visitor) {
		visitor.visitTransition(this);
	}
}
