/*
 * Node of a state hierarchy that holds its own incoming and outgoing transitions, its nested
 * substates and parent, an entry state, and entry and exit actions. Each relation has a plain form
 * and an AndOpposite form. The plain forms change only this state's list. The AndOpposite forms
 * also set the reverse end, which is the target or source of a Transition or the parent of a
 * substate, through those objects' plain setters, so no call bounces back. Lists are handed out
 * read-only, so changes must go through the add, set and remove methods, and subclasses supply
 * accept for visitors.
 */
package obp.if2.behaviour;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;

public abstract class State implements NamedElement {

	/**
	 * reverse relationship for Transition.target
	 */
	private final List<Transition> incomingTransitionsList = new ArrayList<Transition>();

	private Statement entryAction;

	/**
	 * reverse relationship for State.parentState
	 */
	private final List<State> nestedSubstatesList = new ArrayList<State>();

	private State entryState;

	private State parentState;

	private Statement exitAction;

	/**
	 * reverse relationship for Transition.source
	 */
	private final List<Transition> outgoingTransitionsList = new ArrayList<Transition>();

	private String name;

	/**
	 * Read-only view that reflects later changes to the list; calling its mutators throws
	 * UnsupportedOperationException.
	 */
	public List<Transition> getIncomingTransitionsList() {
		return Collections.unmodifiableList(incomingTransitionsList);
	}

	public int getIncomingTransitionsCount() {
		return incomingTransitionsList.size();
	}

	/**
	 * An out-of-range index gives null rather than an exception, unlike the set and remove
	 * methods, which throw IndexOutOfBoundsException.
	 */
	public Transition getIncomingTransitions(int index) {
		if (index >= 0 && index < getIncomingTransitionsCount()) {
			return incomingTransitionsList.get(index);
		}
		return null;
	}

	public void addIncomingTransitions(Transition newValue) {
		addIncomingTransitions(getIncomingTransitionsCount(), newValue);
	}

	/**
	 * Valid indexes run from 0 to the current count, and nulls and duplicates are accepted because
	 * nothing is checked.
	 */
	public void addIncomingTransitions(int index, Transition newValue) {
		incomingTransitionsList.add(index, newValue);
	}

	public Transition setIncomingTransitions(int index, Transition newValue) {
		return incomingTransitionsList.set(index, newValue);
	}

	public void addAllIncomingTransitions(Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addIncomingTransitions(getIncomingTransitionsCount(), newValue);
		}
	}

	/**
	 * Removes only the first occurrence, matched with equals; a transition that is not in the list
	 * is ignored.
	 */
	public void removeIncomingTransitions(Transition value) {
		int index = incomingTransitionsList.indexOf(value);
		if (index >= 0) {
			removeIncomingTransitions(index);
		}
	}

	public void removeIncomingTransitions(int index) {
		incomingTransitionsList.remove(index);
	}

	/**
	 * Appends the transition and then points its target at this state; only this state's list and
	 * the transition's target field change.
	 */
	public void addIncomingTransitionsAndOpposite(Transition newValue) {
		addIncomingTransitions(newValue);
		if (newValue != null) {
			newValue.setTarget(this);
		}
	}

	/**
	 * Each element is appended at the current end, so the order of the given collection is kept.
	 */
	public void addAllIncomingTransitionsAndOpposite(Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addIncomingTransitionsAndOpposite(getIncomingTransitionsCount(), newValue);
		}
	}

	public void addIncomingTransitionsAndOpposite(int index, Transition newValue) {
		addIncomingTransitions(index, newValue);
		if (newValue != null) {
			newValue.setTarget(this);
		}
	}

	/**
	 * Returns the transition previously held at index, and the new one gets this state as its
	 * target.
	 */
	public Transition setIncomingTransitionsAndOpposite(int index, Transition newValue) {
		Transition oldValue = incomingTransitionsList.set(index, newValue);
		if (newValue != null) {
			newValue.setTarget(this);
		}
		return oldValue;
	}

	/**
	 * The target is set to null even when the transition was not found in the list.
	 */
	public void removeIncomingTransitionsAndOpposite(Transition removed) {
		removeIncomingTransitions(removed);
		if (removed != null) {
			removed.setTarget(null);
		}
	}

	public void removeIncomingTransitionsAndOpposite(int index) {
		// The element is fetched before removal so its reverse end can still be cleared; a bad
		// index throws before anything changes.
		Transition removed = incomingTransitionsList.get(index);
		removeIncomingTransitions(index);
		if (removed != null) {
			removed.setTarget(null);
		}
	}

	public Statement getEntryAction() {
		return entryAction;
	}

	public void setEntryAction(Statement newValue) {
		// Assigns only when the new value differs by equals, so an equal but distinct statement
		// leaves the current object in place.
		if (entryAction == null ? newValue != null : !entryAction.equals(newValue)) {
			entryAction = newValue;
		}
	}

	public List<State> getNestedSubstatesList() {
		return Collections.unmodifiableList(nestedSubstatesList);
	}

	public int getNestedSubstatesCount() {
		return nestedSubstatesList.size();
	}

	public State getNestedSubstates(int index) {
		if (index >= 0 && index < getNestedSubstatesCount()) {
			return nestedSubstatesList.get(index);
		}
		return null;
	}

	public void addNestedSubstates(State newValue) {
		addNestedSubstates(getNestedSubstatesCount(), newValue);
	}

	public void addNestedSubstates(int index, State newValue) {
		nestedSubstatesList.add(index, newValue);
	}

	public State setNestedSubstates(int index, State newValue) {
		return nestedSubstatesList.set(index, newValue);
	}

	public void addAllNestedSubstates(Collection<State> toAddList) {
		for (State newValue : toAddList) {
			addNestedSubstates(getNestedSubstatesCount(), newValue);
		}
	}

	public void removeNestedSubstates(State value) {
		int index = nestedSubstatesList.indexOf(value);
		if (index >= 0) {
			removeNestedSubstates(index);
		}
	}

	public void removeNestedSubstates(int index) {
		nestedSubstatesList.remove(index);
	}

	/**
	 * Appends the substate and makes this state its parent; only this list and the substate's
	 * parent field change.
	 */
	public void addNestedSubstatesAndOpposite(State newValue) {
		addNestedSubstates(newValue);
		if (newValue != null) {
			newValue.setParentState(this);
		}
	}

	public void addAllNestedSubstatesAndOpposite(Collection<State> toAddList) {
		for (State newValue : toAddList) {
			addNestedSubstatesAndOpposite(getNestedSubstatesCount(), newValue);
		}
	}

	public void addNestedSubstatesAndOpposite(int index, State newValue) {
		addNestedSubstates(index, newValue);
		if (newValue != null) {
			newValue.setParentState(this);
		}
	}

	public State setNestedSubstatesAndOpposite(int index, State newValue) {
		State oldValue = nestedSubstatesList.set(index, newValue);
		if (newValue != null) {
			newValue.setParentState(this);
		}
		return oldValue;
	}

	public void removeNestedSubstatesAndOpposite(State removed) {
		removeNestedSubstates(removed);
		if (removed != null) {
			removed.setParentState(null);
		}
	}

	/**
	 * Reads the element before removal so its parent link can be cleared afterwards.
	 */
	public void removeNestedSubstatesAndOpposite(int index) {
		State removed = nestedSubstatesList.get(index);
		removeNestedSubstates(index);
		if (removed != null) {
			removed.setParentState(null);
		}
	}

	public State getEntryState() {
		return entryState;
	}

	public void setEntryState(State newValue) {
		// Compared by identity, unlike the actions and the name, which use equals.
		if (entryState != newValue) {
			entryState = newValue;
		}
	}

	public State getParentState() {
		return parentState;
	}

	/**
	 * Plain setter called by the parent's AndOpposite methods; it does not touch any substate
	 * list.
	 */
	public void setParentState(State newValue) {
		if (parentState != newValue) {
			parentState = newValue;
		}
	}

	public Statement getExitAction() {
		return exitAction;
	}

	public void setExitAction(Statement newValue) {
		if (exitAction == null ? newValue != null : !exitAction.equals(newValue)) {
			exitAction = newValue;
		}
	}

	public List<Transition> getOutgoingTransitionsList() {
		return Collections.unmodifiableList(outgoingTransitionsList);
	}

	public int getOutgoingTransitionsCount() {
		return outgoingTransitionsList.size();
	}

	public Transition getOutgoingTransitions(int index) {
		if (index >= 0 && index < getOutgoingTransitionsCount()) {
			return outgoingTransitionsList.get(index);
		}
		return null;
	}

	public void addOutgoingTransitions(Transition newValue) {
		addOutgoingTransitions(getOutgoingTransitionsCount(), newValue);
	}

	public void addOutgoingTransitions(int index, Transition newValue) {
		outgoingTransitionsList.add(index, newValue);
	}

	public Transition setOutgoingTransitions(int index, Transition newValue) {
		return outgoingTransitionsList.set(index, newValue);
	}

	public void addAllOutgoingTransitions(Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addOutgoingTransitions(getOutgoingTransitionsCount(), newValue);
		}
	}

	public void removeOutgoingTransitions(Transition value) {
		int index = outgoingTransitionsList.indexOf(value);
		if (index >= 0) {
			removeOutgoingTransitions(index);
		}
	}

	public void removeOutgoingTransitions(int index) {
		outgoingTransitionsList.remove(index);
	}

	/**
	 * Follows the same pattern as the incoming side, but the reverse end is the transition's
	 * source.
	 */
	public void addOutgoingTransitionsAndOpposite(Transition newValue) {
		addOutgoingTransitions(newValue);
		if (newValue != null) {
			newValue.setSource(this);
		}
	}

	public void addAllOutgoingTransitionsAndOpposite(Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addOutgoingTransitionsAndOpposite(getOutgoingTransitionsCount(), newValue);
		}
	}

	public void addOutgoingTransitionsAndOpposite(int index, Transition newValue) {
		addOutgoingTransitions(index, newValue);
		if (newValue != null) {
			newValue.setSource(this);
		}
	}

	public Transition setOutgoingTransitionsAndOpposite(int index, Transition newValue) {
		Transition oldValue = outgoingTransitionsList.set(index, newValue);
		if (newValue != null) {
			newValue.setSource(this);
		}
		return oldValue;
	}

	/**
	 * Clears the source even if the transition was not in the outgoing list.
	 */
	public void removeOutgoingTransitionsAndOpposite(Transition removed) {
		removeOutgoingTransitions(removed);
		if (removed != null) {
			removed.setSource(null);
		}
	}

	public void removeOutgoingTransitionsAndOpposite(int index) {
		Transition removed = outgoingTransitionsList.get(index);
		removeOutgoingTransitions(index);
		if (removed != null) {
			removed.setSource(null);
		}
	}

	/**
	 * Gets the value of the name feature.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name feature.
	 */
	@Override
	public void setName(String newValue) {
		// Null-safe comparison: any non-null value replaces a null name, and an equal string
		// leaves the field untouched.
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	/**
	 * Each concrete state type provides its own visitor dispatch.
	 */
	@Override
	public abstract void accept(If2Visitor if2Visitor);
}
