/*
 * Top-level description of a program: a name, an init string, event names, informal strings and
 * the list of behaviors it contains. Its Boost constructor reads name, init, the two string lists
 * and then the nested behavior list, in the same order that writeToBoost writes them. Lists are
 * exposed read-only and changed only through the add, set and remove methods, following the same
 * conventions as IBehavior.
 */
package obp.interpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class IProgram implements BoostObject{
    private String name;
    private String init;
    private final List<String> eventList = new ArrayList<String>();
    private final List<String> informalList = new ArrayList<String>();
    private final List<IBehavior> behaviorList = new ArrayList<IBehavior>();

    public IProgram() {
    }

    /**
     * Registration happens before any field is read. The two strings, then the event and informal
     * string lists, then the behaviors must stay in step with writeToBoost.
     */
    protected IProgram(Boost boost) {
        boost.register(this);
        this.name = boost.readString();
        this.init = boost.readString();
        for (String oneChild : BoostUtil.readStringArray(boost)) {
            this.eventList.add(oneChild);
        }
        for (String oneChild : BoostUtil.readStringArray(boost)) {
            this.informalList.add(oneChild);
        }
        for (IBehavior oneChild : BoostUtil.<IBehavior>readObjectList(boost, IBehavior.class)) {
            this.behaviorList.add(oneChild);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String newValue) {
        if ((this.name == null) ?
            (newValue != null) :
            !this.name.equals(newValue)) {
          this.name = newValue;
        }
    }

    public String getInit() {
        return init;
    }

    /**
     * The value is replaced only when it differs, comparing null-safely; a null argument clears
     * it.
     */
    public void setInit(String newValue) {
        if ((this.init == null) ?
            (newValue != null) :
            !this.init.equals(newValue)) {
          this.init = newValue;
        }
    }

    public List<String> getEventList() {
        return Collections.unmodifiableList(this.eventList);
    }

    public int getEventCount() {
        return this.eventList.size();
    }

    /**
     * An out-of-range index yields null rather than an exception.
     */
    public String getEvent(int index) {
        if ((index >= 0) && (index < getEventCount()))
          return this.eventList.get(index);
        return null;
    }

    public void addEvent(String newValue) {
        addEvent(getEventCount(), newValue);
    }
    /**
     * Throws IndexOutOfBoundsException unless 0 <= index <= count.
     */
    public void addEvent(int index, String newValue) {
        this.eventList.add(index, newValue);
    }

    /**
     * Returns the replaced event name and throws when the index is out of range.
     */
    public String setEvent(int index, String newValue) {
        return this.eventList.set(index, newValue);
    }

    public void addAllEvent(Collection<String> toAddList) {
        for (String newValue : toAddList) {
          addEvent(getEventCount(), newValue);
        }
    }

    /**
     * Removes only the first entry equal to the argument; nothing happens if it is absent.
     */
    public void removeEvent(String value) {
        int index = this.eventList.indexOf(value);
        if (index >= 0)
          removeEvent(index);
    }

    public void removeEvent(int index) {
        this.eventList.remove(index);
    }

    public List<String> getInformalList() {
        return Collections.unmodifiableList(this.informalList);
    }

    public int getInformalCount() {
        return this.informalList.size();
    }

    public String getInformal(int index) {
        if ((index >= 0) && (index < getInformalCount()))
          return this.informalList.get(index);
        return null;
    }

    public void addInformal(String newValue) {
        addInformal(getInformalCount(), newValue);
    }
    public void addInformal(int index, String newValue) {
        this.informalList.add(index, newValue);
    }

    public String setInformal(int index, String newValue) {
        return this.informalList.set(index, newValue);
    }

    public void addAllInformal(Collection<String> toAddList) {
        for (String newValue : toAddList) {
          addInformal(getInformalCount(), newValue);
        }
    }

    public void removeInformal(String value) {
        int index = this.informalList.indexOf(value);
        if (index >= 0)
          removeInformal(index);
    }

    public void removeInformal(int index) {
        this.informalList.remove(index);
    }

    public List<IBehavior> getBehaviorList() {
        return Collections.unmodifiableList(this.behaviorList);
    }

    public int getBehaviorCount() {
        return this.behaviorList.size();
    }

    /**
     * Returns null for an out-of-range index, the same as the string getters.
     */
    public IBehavior getBehavior(int index) {
        if ((index >= 0) && (index < getBehaviorCount()))
          return this.behaviorList.get(index);
        return null;
    }

    public void addBehavior(IBehavior newValue) {
        addBehavior(getBehaviorCount(), newValue);
    }
    public void addBehavior(int index, IBehavior newValue) {
        this.behaviorList.add(index, newValue);
    }

    /**
     * Returns the behavior that was replaced.
     */
    public IBehavior setBehavior(int index, IBehavior newValue) {
        return this.behaviorList.set(index, newValue);
    }

    /**
     * Appends each behavior in iteration order; the same instance can end up in the list more than
     * once.
     */
    public void addAllBehavior(Collection<IBehavior> toAddList) {
        for (IBehavior newValue : toAddList) {
          addBehavior(getBehaviorCount(), newValue);
        }
    }

    /**
     * IBehavior does not override equals, so the match is by identity: only the first reference to
     * this exact object is removed.
     */
    public void removeBehavior(IBehavior value) {
        int index = this.behaviorList.indexOf(value);
        if (index >= 0)
          removeBehavior(index);
    }

    public void removeBehavior(int index) {
        this.behaviorList.remove(index);
    }

    @Override
    public void writeToBoost(Boost boost) {
        // Must mirror the Boost constructor's read order field for field.
        boost.writeString(this.name);
        boost.writeString(this.init);
        BoostUtil.writeStringCollection(boost, this.eventList);
        BoostUtil.writeStringCollection(boost, this.informalList);
        BoostUtil.writeObjectCollection(boost, this.behaviorList);
    }
    public void accept(InterpreterVisitor visitor) {
        // Lets a visitor handle the program node. Reaching behaviors and transitions is up to the
        // visitor.
        visitor.visitIProgram(this);
    }
}
