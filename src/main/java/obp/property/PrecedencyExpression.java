/*
 * Holds a Precedency value and two ordered lists of EventReference, a pre list and a post list,
 * and saves and restores them through Boost. The reading constructor registers the instance, then
 * reads the enum, the pre list and the post list, exactly the order writeToBoost writes them. Both
 * lists hold the same type, so reading them in a different order from the writes would not fail
 * but would swap their contents. Each list has its own matching set of accessors that behave
 * alike.
 */
package obp.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.EventReference;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class PrecedencyExpression implements BoostObject {
    
    private Precedency precedency;
    
    /**
     * Kept apart from postEventList; the same event may appear in both, and neither list checks
     * for duplicates.
     */
    private final List<EventReference> preEventList = new ArrayList<EventReference>();
    
    private final List<EventReference> postEventList = new ArrayList<EventReference>();
    
    public PrecedencyExpression() {
    }
    
    protected PrecedencyExpression(Boost boost) {
        // Registers first, then reads the fields in writeToBoost's order.
        boost.register(this);
        precedency = (Precedency) boost.readEnum(Precedency.class);
        for (EventReference oneChild : BoostUtil.readObjectList(boost, EventReference.class))
            preEventList.add(oneChild);
        // The second list read is the post list, so it must follow the pre list here and in
        // writeToBoost.
        for (EventReference oneChild : BoostUtil.readObjectList(boost, EventReference.class))
            postEventList.add(oneChild);
    }
    
    public Precedency getPrecedency() {
        return precedency;
    }
    
    public void setPrecedency(Precedency newValue) {
        if ((precedency == null) ? (newValue != null) : !precedency.equals(newValue))
            precedency = newValue;
    }
    
    public List<EventReference> getPreEventList() {
        // Read-only view that reflects later changes to the pre list.
        return Collections.unmodifiableList(preEventList);
    }
    
    public int getPreEventCount() {
        return preEventList.size();
    }
    
    public EventReference getPreEvent(int index) {
        // An out-of-range index gives null, while setPreEvent and removePreEvent(int) let
        // ArrayList throw.
        if (index < 0 || index >= getPreEventCount())
            return null;
        return preEventList.get(index);
    }
    
    public void addPreEvent(EventReference newValue) {
        addPreEvent(getPreEventCount(), newValue);
    }
    
    public void addPreEvent(int index, EventReference newValue) {
        // index may equal getPreEventCount() to append: with 2 pre events, index 2 appends and
        // index 3 throws.
        preEventList.add(index, newValue);
    }
    
    public EventReference setPreEvent(int index, EventReference newValue) {
        // Returns the pre event that was replaced.
        return preEventList.set(index, newValue);
    }
    
    public void addAllPreEvent(Collection<EventReference> toAddList) {
        for (EventReference newValue : toAddList)
            addPreEvent(getPreEventCount(), newValue);
    }
    
    public void removePreEvent(EventReference value) {
        // Removes only the first equal pre event; an absent one is ignored.
        int index = preEventList.indexOf(value);
        if (index >= 0)
            removePreEvent(index);
    }
    
    public void removePreEvent(int index) {
        preEventList.remove(index);
    }
    
    public List<EventReference> getPostEventList() {
        // Read-only view over the post list, separate from the pre list's view.
        return Collections.unmodifiableList(postEventList);
    }
    
    public int getPostEventCount() {
        return postEventList.size();
    }
    
    public EventReference getPostEvent(int index) {
        // Same null-for-bad-index rule as getPreEvent.
        if (index < 0 || index >= getPostEventCount())
            return null;
        return postEventList.get(index);
    }
    
    public void addPostEvent(EventReference newValue) {
        addPostEvent(getPostEventCount(), newValue);
    }
    
    public void addPostEvent(int index, EventReference newValue) {
        // Same range rule as addPreEvent: the count itself appends, anything beyond it throws.
        postEventList.add(index, newValue);
    }
    
    public EventReference setPostEvent(int index, EventReference newValue) {
        return postEventList.set(index, newValue);
    }
    
    public void addAllPostEvent(Collection<EventReference> toAddList) {
        for (EventReference newValue : toAddList)
            addPostEvent(getPostEventCount(), newValue);
    }
    
    public void removePostEvent(EventReference value) {
        // Only the first equal post event is removed; an absent one is ignored.
        int index = postEventList.indexOf(value);
        if (index >= 0)
            removePostEvent(index);
    }
    
    public void removePostEvent(int index) {
        postEventList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeEnum(precedency);
        // Pre list before post list, matching the reading constructor.
        BoostUtil.writeObjectCollection(boost, preEventList);
        BoostUtil.writeObjectCollection(boost, postEventList);
    }
    
    public void accept(PropertyVisitor visitor) {
        visitor.visitPrecedencyExpression(this);
    }
}
