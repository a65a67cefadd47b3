/*
 * Holds one behavior's description: its name, its value names, the initializer expressions for
 * those values (paired by index), its trigger strings and its transitions. The Boost constructor
 * and writeToBoost read and write these five parts in the same fixed order, so any new field must
 * be added at the same position on both sides. Each list is shown to callers only as a read-only
 * view and is changed through the add, set and remove methods. accept hands the object to an
 * InterpreterVisitor.
 */
package obp.interpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class IBehavior implements BoostObject{
    private String name;
    private final List<String> valueList = new ArrayList<String>();
    private final List<String> initializerList = new ArrayList<String>();
    private final List<String> triggerList = new ArrayList<String>();
    private final List<ITransition> transitionList = new ArrayList<ITransition>();

    public IBehavior() {
    }

    /**
     * Registers the object with the stream before reading any field, then reads name, values,
     * initializers, triggers and transitions in exactly the order writeToBoost writes them. A
     * mismatch in order would assign strings to the wrong list or fail while reading the
     * transition objects.
     */
    protected IBehavior(Boost boost) {
        boost.register(this);
        this.name = boost.readString();
        for (String oneChild : BoostUtil.readStringArray(boost)) {
            this.valueList.add(oneChild);
        }
        for (String oneChild : BoostUtil.readStringArray(boost)) {
            this.initializerList.add(oneChild);
        }
        for (String oneChild : BoostUtil.readStringArray(boost)) {
            this.triggerList.add(oneChild);
        }
        for (ITransition oneChild : BoostUtil.<ITransition>readObjectList(boost, ITransition.class)) {
            this.transitionList.add(oneChild);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * The null-aware comparison skips assignment when the value is unchanged, so the outcome is
     * the same as a plain assignment, null included.
     */
    public void setName(String newValue) {
        if ((this.name == null) ?
            (newValue != null) :
            !this.name.equals(newValue)) {
          this.name = newValue;
        }
    }

    public List<String> getValueList() {
        // Collections.unmodifiableList is a live view, so it shows later additions and removals,
        // and any attempt to modify it throws UnsupportedOperationException.
        return Collections.unmodifiableList(this.valueList);
    }

    public int getValueCount() {
        return this.valueList.size();
    }

    /**
     * An out-of-range index returns null instead of throwing, so a null result can mean either a
     * bad index or a stored null.
     */
    public String getValue(int index) {
        if ((index >= 0) && (index < getValueCount()))
          return this.valueList.get(index);
        return null;
    }

    public void addValue(String newValue) {
        addValue(getValueCount(), newValue);
    }
    public void addValue(int index, String newValue) {
        // Unlike getValue, this throws IndexOutOfBoundsException unless 0 <= index <= count;
        // passing the count appends.
        this.valueList.add(index, newValue);
    }

    public String setValue(int index, String newValue) {
        // Returns the element that was replaced and throws on an out-of-range index.
        return this.valueList.set(index, newValue);
    }

    public void addAllValue(Collection<String> toAddList) {
        // Appends in the collection's iteration order and keeps duplicates.
        for (String newValue : toAddList) {
          addValue(getValueCount(), newValue);
        }
    }

    public void removeValue(String value) {
        // Matches with equals and removes only the first occurrence; an absent value is ignored.
        int index = this.valueList.indexOf(value);
        if (index >= 0)
          removeValue(index);
    }

    /**
     * Later elements shift down by one, so the index of every value after it drops by one.
     */
    public void removeValue(int index) {
        this.valueList.remove(index);
    }

    /**
     * Entry i is the expression that gives the starting value for value name i, so this list and
     * the value list must stay the same length.
     */
    public List<String> getInitializerList() {
        return Collections.unmodifiableList(this.initializerList);
    }

    public int getInitializerCount() {
        return this.initializerList.size();
    }

    public String getInitializer(int index) {
        if ((index >= 0) && (index < getInitializerCount()))
          return this.initializerList.get(index);
        return null;
    }

    public void addInitializer(String newValue) {
        addInitializer(getInitializerCount(), newValue);
    }
    public void addInitializer(int index, String newValue) {
        this.initializerList.add(index, newValue);
    }

    public String setInitializer(int index, String newValue) {
        return this.initializerList.set(index, newValue);
    }

    public void addAllInitializer(Collection<String> toAddList) {
        for (String newValue : toAddList) {
          addInitializer(getInitializerCount(), newValue);
        }
    }

    public void removeInitializer(String value) {
        int index = this.initializerList.indexOf(value);
        if (index >= 0)
          removeInitializer(index);
    }

    public void removeInitializer(int index) {
        this.initializerList.remove(index);
    }

    public List<String> getTriggerList() {
        return Collections.unmodifiableList(this.triggerList);
    }

    public int getTriggerCount() {
        return this.triggerList.size();
    }

    /**
     * Same bounds rule as getValue: null for an out-of-range index.
     */
    public String getTrigger(int index) {
        if ((index >= 0) && (index < getTriggerCount()))
          return this.triggerList.get(index);
        return null;
    }

    public void addTrigger(String newValue) {
        addTrigger(getTriggerCount(), newValue);
    }
    public void addTrigger(int index, String newValue) {
        this.triggerList.add(index, newValue);
    }

    public String setTrigger(int index, String newValue) {
        return this.triggerList.set(index, newValue);
    }

    public void addAllTrigger(Collection<String> toAddList) {
        for (String newValue : toAddList) {
          addTrigger(getTriggerCount(), newValue);
        }
    }

    public void removeTrigger(String value) {
        int index = this.triggerList.indexOf(value);
        if (index >= 0)
          removeTrigger(index);
    }

    public void removeTrigger(int index) {
        this.triggerList.remove(index);
    }

    /**
     * Transitions keep their insertion order, and that order is the order in which runtime
     * transitions are built from them.
     */
    public List<ITransition> getTransitionList() {
        return Collections.unmodifiableList(this.transitionList);
    }

    public int getTransitionCount() {
        return this.transitionList.size();
    }

    public ITransition getTransition(int index) {
        if ((index >= 0) && (index < getTransitionCount()))
          return this.transitionList.get(index);
        return null;
    }

    public void addTransition(ITransition newValue) {
        addTransition(getTransitionCount(), newValue);
    }
    public void addTransition(int index, ITransition newValue) {
        this.transitionList.add(index, newValue);
    }

    public ITransition setTransition(int index, ITransition newValue) {
        return this.transitionList.set(index, newValue);
    }

    public void addAllTransition(Collection<ITransition> toAddList) {
        for (ITransition newValue : toAddList) {
          addTransition(getTransitionCount(), newValue);
        }
    }

    /**
     * ITransition does not override equals, so this removes the first entry that is the same
     * instance, not one with equal fields.
     */
    public void removeTransition(ITransition value) {
        int index = this.transitionList.indexOf(value);
        if (index >= 0)
          removeTransition(index);
    }

    public void removeTransition(int index) {
        this.transitionList.remove(index);
    }

    @Override
    public void writeToBoost(Boost boost) {
        // The write order here is the contract the Boost constructor reads back.
        boost.writeString(this.name);
        BoostUtil.writeStringCollection(boost, this.valueList);
        BoostUtil.writeStringCollection(boost, this.initializerList);
        BoostUtil.writeStringCollection(boost, this.triggerList);
        BoostUtil.writeObjectCollection(boost, this.transitionList);
    }
    public void accept(InterpreterVisitor visitor) {
        // Double dispatch: the visitor's IBehavior-specific method receives this object.
        visitor.visitIBehavior(this);
    }
}
