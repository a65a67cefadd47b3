/*
 * Holds a name, a clock name, a Scope, a start state, ordered State and Transition lists and a
 * greedy flag, and serializes them through Boost. The protected Boost constructor reads the fields
 * in the order writeToBoost writes them, so the two must change together. The lists are owned here
 * and exposed only as read-only views. Changes go through the add, set and remove methods, which
 * touch only these lists and never set a transition's source or target. accept hands the object to
 * an ObsVisitor's visitObserver.
 */
package obp.obs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.property.Scope;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Observer implements BoostObject {

	private String name;

	private String clock;

	private Scope scope;

	private State startState;

	private final List<State> stateList = new ArrayList<State>();

	private final List<Transition> transitionList = new ArrayList<Transition>();

	/**
	 * True by default; the Boost constructor overwrites it with the stored value.
	 */
	private boolean greedy = true;

	public Observer() {
		super();
	}

	protected Observer(final Boost boost) {
		super();
		// Read order is name, clock, scope, start state, states, transitions, then greedy.
		boost.register(this);
		this.name = boost.readString();
		this.clock = boost.readString();
		this.scope = (Scope) boost.readObject(Scope.class);
		this.startState = (State) boost.readObject(State.class);
		for (State oneChild : BoostUtil.readObjectList(boost, State.class)) {
			this.stateList.add(oneChild);
		}
		for (Transition oneChild : BoostUtil.readObjectList(boost, Transition.class)) {
			this.transitionList.add(oneChild);
		}
		this.greedy = boost.readBoolean();
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String newValue) {
		// Null-safe test that assigns only on a difference, so null clears the name and an equal
		// string leaves the existing reference in place.
		if (this.name == null ? newValue != null : !this.name.equals(newValue)) {
			this.name = newValue;
		}
	}

	public String getClock() {
		return this.clock;
	}

	public void setClock(final String newValue) {
		if (this.clock == null ? newValue != null : !this.clock.equals(newValue)) {
			this.clock = newValue;
		}
	}

	public Scope getScope() {
		return this.scope;
	}

	public void setScope(final Scope newValue) {
		if (this.scope == null ? newValue != null : !this.scope.equals(newValue)) {
			this.scope = newValue;
		}
	}

	public State getStartState() {
		return this.startState;
	}

	public void setStartState(final State newValue) {
		if (this.startState == null ? newValue != null : !this.startState.equals(newValue)) {
			this.startState = newValue;
		}
	}

	/**
	 * Read-only view backed by the list, so it shows later changes; mutating it throws
	 * UnsupportedOperationException.
	 */
	public List<State> getStateList() {
		return Collections.unmodifiableList(stateList);
	}

	public int getStateCount() {
		return stateList.size();
	}

	/**
	 * Out-of-range indices give null; with 2 states, getState(2) and getState(-1) both return
	 * null.
	 */
	public State getState(final int index) {
		if (index >= 0 && index < getStateCount()) {
			return stateList.get(index);
		}
		return null;
	}

	public void addState(final State newValue) {
		addState(getStateCount(), newValue);
	}

	/**
	 * Unlike getState, this method, setState and removeState(int) hand the index to ArrayList,
	 * which throws IndexOutOfBoundsException when it is out of range; an index equal to
	 * getStateCount() appends.
	 */
	public void addState(final int index, final State newValue) {
		stateList.add(index, newValue);
	}

	public State setState(final int index, final State newValue) {
		final State oldValue = stateList.set(index, newValue);
		return oldValue;
	}

	/**
	 * Appends in the collection's iteration order, keeping duplicates and nulls as given.
	 */
	public void addAllState(final Collection<State> toAddList) {
		for (State newValue : toAddList) {
			addState(getStateCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal element; nothing happens when none matches.
	 */
	public void removeState(final State newValue) {
		final int index = stateList.indexOf(newValue);
		if (index >= 0) {
			removeState(index);
		}
	}

	public void removeState(final int index) {
		stateList.remove(index);
	}

	public List<Transition> getTransitionList() {
		return Collections.unmodifiableList(transitionList);
	}

	public int getTransitionCount() {
		return transitionList.size();
	}

	public Transition getTransition(final int index) {
		if (index >= 0 && index < getTransitionCount()) {
			return transitionList.get(index);
		}
		return null;
	}

	public void addTransition(final Transition newValue) {
		addTransition(getTransitionCount(), newValue);
	}

	public void addTransition(final int index, final Transition newValue) {
		transitionList.add(index, newValue);
	}

	public Transition setTransition(final int index, final Transition newValue) {
		final Transition oldValue = transitionList.set(index, newValue);
		return oldValue;
	}

	public void addAllTransition(final Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addTransition(getTransitionCount(), newValue);
		}
	}

	public void removeTransition(final Transition newValue) {
		final int index = transitionList.indexOf(newValue);
		if (index >= 0) {
			removeTransition(index);
		}
	}

	public void removeTransition(final int index) {
		transitionList.remove(index);
	}

	public boolean isGreedy() {
		return this.greedy;
	}

	public void setGreedy(final boolean newValue) {
		if (this.greedy != newValue) {
			this.greedy = newValue;
		}
	}

	/**
	 * Writer
	 */
	public void writeToBoost(Boost boost) {
		boost.writeString(this.name);
		boost.writeString(this.clock);
		boost.writeObject(this.scope);
		boost.writeObject(this.startState);
		BoostUtil.writeObjectCollection(boost, stateList);
		BoostUtil.writeObjectCollection(boost, transitionList);
		boost.writeBoolean(this.greedy);
	}

	public void accept(ObsVisitor visitor) {
		visitor.visitObserver(this);
	}
}
