package obp.predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.Option;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * Base class of all the predicates.
 */
public abstract class Predicate implements BoostObject {
    /** Optional elements. */
    private final List<Option> optionList;

    /**
     * Creates a predicate.
     */
    public Predicate() {
        // The list is created by both constructors, so it is never null.
        this.optionList = new ArrayList<Option>();
    }
    protected  Predicate(Boost boost) {
        // Registers before reading the options, so references back to this predicate found while
        // reading can resolve to it.
        boost.register(this);
        this.optionList = new ArrayList<Option>();
        for(Option oneChild: BoostUtil.readObjectList(boost, Option.class)) {
            this.optionList.add(oneChild);
        }
    }

    // Getters / Setters -------------------------------------------------------
    /**
     * Get an unmodifiable list of optional elements. This list is never null.
     * @return Unmodifiable list of optional elements.
     */
    public List<Option> getOptionList() {
        // A read-only view: changes go through the add, set and remove methods, and the view
        // reflects them as they happen.
        return Collections.unmodifiableList(this.optionList);
    }

    /**
     * Get the number of optional elements in the list.
     *
     * @return The number of optional elements.
     */
    public int getOptionCount() {
        return this.optionList.size();
    }

    /**
     * Get an optional elements at a given index in the list.
     *
     * @param index Index of the requested optional element.
     * @return The optional elements. @c null if not found.
     */
    public Option getOption(int index) {
        // Out-of-range indexes return null instead of throwing, unlike setOption and
        // removeOption(int).
        if((index >= 0) && (index < this.getOptionCount())) {
            return this.optionList.get(index);
        }
        return null;
    }

    /**
     * Adds a new optional elements at the end of the list.
     *
     * @param newValue The new elements to add to this list.
     */
    public void addOption(Option newValue) {
        this.addOption(this.getOptionCount(), newValue);
    }

    /**
     * Adds a new optional elements at a given index in the list.
     *
     * @param index Index at which the new elements must be added.
     * @param newValue The new elements to add to this list.
     */
    public void addOption(int index, Option newValue) {
        // Throws IndexOutOfBoundsException when index is below 0 or above the current size.
        this.optionList.add(index, newValue);
    }

    /**
     * Replaces an optional elements at a given index in the list.
     *
     * @param index Index of the new elements in the list.
     * @param newValue New elements that replace the old at the given index.
     * @return The old elements.
     */
    public Option setOption(int index, Option newValue) {
        // Throws IndexOutOfBoundsException when index is out of range.
        return this.optionList.set(index, newValue);
    }

    /**
     * Adds a collection of optional elements at the end of the list.
     *
     * @param toAddList A collection of optional elements to add to the list.
     */
    public void addAllOption(Collection<Option> toAddList) {
        for(Option newValue: toAddList) {
            this.addOption(this.getOptionCount(), newValue);
        }
    }

    /**
     * Removes a given optional elements from the list.
     *
     * @param value The optional elements the must be removed from the list.
     */
    public void removeOption(Option value) {
        // Removes only the first equal element; removing a value that is not in the list does
        // nothing.
        int index = this.optionList.indexOf(value);
        if(index >= 0) {
            this.removeOption(index);
        }
    }

    /**
     * Removes an optional elements at a given index in the list.
     *
     * @param index Index of the optional elements that must be removed.
     */
    public void removeOption(int index) {
        // Throws IndexOutOfBoundsException when index is out of range.
        this.optionList.remove(index);
    }

    public void writeToBoost(Boost boost) {
        // Subclasses call this first, so the options always come before their own fields in the
        // serialized form.
        BoostUtil.writeObjectCollection(boost, this.optionList);
    }

    public abstract void accept(PredicateVisitor visitor);
}
