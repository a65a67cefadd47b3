/*
 * Abstract transition that holds a priority, an input action, a probability literal and two
 * ordered lists, quantifier variables and acquired resources. Each list offers a read-only view
 * and an index getter that returns null out of range. Its add, insert, set and remove methods
 * throw on bad indices. Appends insert at the current size, so order follows the calls and
 * duplicates are kept. Subclasses add only accept, to pick their visitor case.
 */
package obp.if2.behaviour.transitions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.Transition;
import obp.if2.behaviour.actions.InputAction;
import obp.if2.data.Resource;
import obp.if2.data.constants.ConstantLiteral;
import obp.if2.data.variables.QuantifierVariable;

public abstract class ProcessTransition extends Transition {

    /**
     * Plain int that is 0 until set; no range is enforced here.
     */
    private int priority;

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int newValue) {
        // Primitive comparison, so there is no null case; an equal value skips the assignment.
        if(this.priority != newValue) {
            this.priority = newValue;
        }
    }


    private final List<QuantifierVariable> quantifiersList = new ArrayList<QuantifierVariable>();

    public List<QuantifierVariable> getQuantifiersList() {
        return Collections.unmodifiableList(quantifiersList);
    }

    public int getQuantifiersCount() {
        return quantifiersList.size();
    }

    public QuantifierVariable getQuantifiers(int index) {
        // Example: with 2 quantifiers, index 2 or -1 gives null instead of throwing.
        if( index >= 0 && index < getQuantifiersCount()) {
            return quantifiersList.get(index);
        }
        else {
            return null;
        }
    }

    public void addQuantifiers(QuantifierVariable newValue) {
        addQuantifiers(getQuantifiersCount(), newValue);
    }

    public void addQuantifiers(int index, QuantifierVariable newValue) {
        quantifiersList.add(index, newValue);
    }

    public QuantifierVariable setQuantifiers(int index, QuantifierVariable newValue) {
        // Returns the variable that was replaced; throws IndexOutOfBoundsException unless the
        // index is below the count.
        return quantifiersList.set(index, newValue);
    }

    public void addAllQuantifiers(Collection<QuantifierVariable> toAddList) {
        // Appends each element in iteration order; a null collection makes the for-each throw
        // NullPointerException.
        for(QuantifierVariable newValue  : toAddList) {
            addQuantifiers(getQuantifiersCount(), newValue);
        }
    }

    public void removeQuantifiers(QuantifierVariable value) {
        // Only the first equal entry is removed; absent values are ignored.
        int index = quantifiersList.indexOf(value);
        if(index >= 0) {
            removeQuantifiers(index);
        }
    }

    public void removeQuantifiers(int index) {
        quantifiersList.remove(index);
    }


    /**
     * Starts as null until set.
     */
    private InputAction input;

    public InputAction getInput() {
        return this.input;
    }

    public void setInput(InputAction newValue) {
        if(!(this.input == null ? newValue == null : this.input.equals(newValue))) {
            this.input = newValue;
        }
    }


    /**
     * Same list rules as the quantifiers list above.
     */
    private final List<Resource> acquiredResourcesList = new ArrayList<Resource>();

    public List<Resource> getAcquiredResourcesList() {
        return Collections.unmodifiableList(acquiredResourcesList);
    }

    public int getAcquiredResourcesCount() {
        return acquiredResourcesList.size();
    }

    public Resource getAcquiredResources(int index) {
        // Example: with 3 resources, index 3 gives null.
        if( index >= 0 && index < getAcquiredResourcesCount()) {
            return acquiredResourcesList.get(index);
        }
        else {
            return null;
        }
    }

    public void addAcquiredResources(Resource newValue) {
        addAcquiredResources(getAcquiredResourcesCount(), newValue);
    }

    public void addAcquiredResources(int index, Resource newValue) {
        acquiredResourcesList.add(index, newValue);
    }

    public Resource setAcquiredResources(int index, Resource newValue) {
        // Returns the resource that was replaced; the index must be below the count.
        return acquiredResourcesList.set(index, newValue);
    }

    public void addAllAcquiredResources(Collection<Resource> toAddList) {
        for(Resource newValue  : toAddList) {
            addAcquiredResources(getAcquiredResourcesCount(), newValue);
        }
    }

    public void removeAcquiredResources(Resource value) {
        // Removes only the first entry equal to the value; a value not in the list leaves it
        // unchanged.
        int index = acquiredResourcesList.indexOf(value);
        if(index >= 0) {
            removeAcquiredResources(index);
        }
    }

    public void removeAcquiredResources(int index) {
        acquiredResourcesList.remove(index);
    }


    /**
     * Held as a ConstantLiteral and null until set.
     */
    private ConstantLiteral probability;

    public ConstantLiteral getProbability() {
        return this.probability;
    }

    public void setProbability(ConstantLiteral newValue) {
        // Null-safe comparison; an equal literal keeps the current reference.
        if(!(this.probability == null ? newValue == null : this.probability.equals(newValue))) {
            this.probability = newValue;
        }
    }

    public abstract void accept(If2Visitor visitor);

}
