package obp.if2.structure.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.State;
import obp.if2.structure.Entity;

/**
 * The Class Observer.
 */
public abstract class Observer extends Entity {

    /** The states list. */
    private final List<State> statesList = new ArrayList<>();

    /**
     * Gets the states list.
     *
     * @return the states list
     */
    public List<State> getStatesList() {
        // Read-only view over the live list: later changes show through it, and writes through it
        // throw UnsupportedOperationException.
        return Collections.unmodifiableList(this.statesList);
    }

    /**
     * Gets the states count.
     *
     * @return the states count
     */
    public int getStatesCount() {
        return this.statesList.size();
    }

    /**
     * Gets the states.
     *
     * @param index
     *            the index
     * @return the states
     */
    public State getStates(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getStatesCount()) {
            // An out-of-range index yields null rather than an exception; a stored null element
            // gives the same result.
            return this.statesList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the states.
     *
     * @param newValue
     *            the new value
     */
    public void addStates(final State newValue) {
        // Adds the value
        this.addStates(this.getStatesCount(), newValue);
    }

    /**
     * Adds the states.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addStates(final int index, final State newValue) {
        // Adds the value
        this.statesList.add(index, newValue);
    }

    /**
     * Sets the states.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the state
     */
    public State setStates(final int index, final State newValue) {
        // Sets the new value
        return this.statesList.set(index, newValue);
    }

    /**
     * Adds the all states.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllStates(final Collection<State> toAddList) {
        // Processes all the new values
        for (final State newValue : toAddList) {
            // The index is re-read on each pass, so elements land after the existing ones in
            // iteration order. Passing this object's own getStatesList() throws
            // ConcurrentModificationException, because the view iterates the list being grown.
            this.addStates(this.getStatesCount(), newValue);
        }
    }

    /**
     * Removes the states.
     *
     * @param value
     *            the value
     */
    public void removeStates(final State value) {

        // Retrieves the element index
        final int index = this.statesList.indexOf(value);
        // indexOf matches by equals, so only the first equal element is removed; an absent value
        // changes nothing.
        if (index >= 0) {
            this.removeStates(index);
        }
    }

    /**
     * Removes the states.
     *
     * @param index
     *            the index
     */
    public void removeStates(final int index) {

        // Removes the value
        this.statesList.remove(index);
    }

    /**
     * Accept.
     *
     * @param visitor
     *            the visitor
     */
    @Override
    public abstract void accept(If2Visitor visitor);
}
