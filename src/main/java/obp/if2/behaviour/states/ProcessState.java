/*
 * Abstract state that keeps two ordered signal lists, saved and discarded, each handled by the
 * same set of methods. Reads go through an unmodifiable view or an index lookup that returns null
 * when out of range. Writes go through add, set and remove methods that act directly on the
 * backing ArrayList and throw on bad indices. Appending and bulk adding both insert at the current
 * size, so order follows call order and duplicates are kept.
 */
package obp.if2.behaviour.states;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.State;
import obp.if2.structure.Signal;

public abstract class ProcessState extends State {

    /**
     * Backing list for saved signals; callers get a read-only view that still reflects later adds
     * and removes.
     */
    private final List<Signal> savedSignalsList = new ArrayList<Signal>();

    public List<Signal> getSavedSignalsList() {
        return Collections.unmodifiableList(savedSignalsList);
    }

    public int getSavedSignalsCount() {
        return savedSignalsList.size();
    }

    public Signal getSavedSignals(int index) {
        // An out-of-range index, such as -1 or the count itself, yields null rather than an
        // exception.
        if( index >= 0 && index < getSavedSignalsCount()) {
            return savedSignalsList.get(index);
        }
        else {
            return null;
        }
    }

    public void addSavedSignals(Signal newValue) {
        addSavedSignals(getSavedSignalsCount(), newValue);
    }

    public void addSavedSignals(int index, Signal newValue) {
        // Unlike the getter, an index outside 0 to count throws IndexOutOfBoundsException;
        // inserting at the count appends.
        savedSignalsList.add(index, newValue);
    }

    public Signal setSavedSignals(int index, Signal newValue) {
        // Returns the signal that was replaced; the index must be below the count.
        return savedSignalsList.set(index, newValue);
    }

    public void addAllSavedSignals(Collection<Signal> toAddList) {
        for(Signal newValue  : toAddList) {
            addSavedSignals(getSavedSignalsCount(), newValue);
        }
    }

    public void removeSavedSignals(Signal value) {
        // Removes only the first entry equal to the value; a value not in the list leaves it
        // unchanged.
        int index = savedSignalsList.indexOf(value);
        if(index >= 0) {
            removeSavedSignals(index);
        }
    }

    public void removeSavedSignals(int index) {
        savedSignalsList.remove(index);
    }


    /**
     * Second list, kept under the same rules as the saved list above.
     */
    private final List<Signal> discardedSignalsList = new ArrayList<Signal>();

    public List<Signal> getDiscardedSignalsList() {
        return Collections.unmodifiableList(discardedSignalsList);
    }

    public int getDiscardedSignalsCount() {
        return discardedSignalsList.size();
    }

    public Signal getDiscardedSignals(int index) {
        if( index >= 0 && index < getDiscardedSignalsCount()){
            return discardedSignalsList.get(index);
        }
        else{
            return null;
        }
    }

    public void addDiscardedSignals(Signal newValue) {
        addDiscardedSignals(getDiscardedSignalsCount(), newValue);
    }

    public void addDiscardedSignals(int index, Signal newValue) {
        discardedSignalsList.add(index, newValue);
    }

    public Signal setDiscardedSignals(int index, Signal newValue) {
        return discardedSignalsList.set(index, newValue);
    }

    public void addAllDiscardedSignals(Collection<Signal> toAddList) {
        for(Signal newValue  : toAddList) {
            addDiscardedSignals(getDiscardedSignalsCount(), newValue);
        }
    }

    public void removeDiscardedSignals(Signal value) {
        int index = discardedSignalsList.indexOf(value);
        if(index >= 0) {
            removeDiscardedSignals(index);
        }
    }

    public void removeDiscardedSignals(int index) {
        discardedSignalsList.remove(index);
    }

    public abstract void accept(If2Visitor visitor);

}
