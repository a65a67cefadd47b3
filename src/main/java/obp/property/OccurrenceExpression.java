/*
 * Combines an Occurrence mode with an ordered list of OccurrenceEvent children, and saves and
 * restores both through Boost. The reading constructor registers the instance, reads the enum and
 * then the child list; writeToBoost writes the same two parts in the same order. The list is
 * exposed only as a read-only view. Every change goes through the add, set and remove methods,
 * which keep insertion order and allow duplicates.
 */
package obp.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class OccurrenceExpression implements BoostObject {
    
    private Occurrence occurrence;
    
    /**
     * Final, so the view from getOccurrenceEventList stays bound to this list for the object's
     * lifetime.
     */
    private final List<OccurrenceEvent> occurrenceEventList = new ArrayList<OccurrenceEvent>();
    
    public OccurrenceExpression() {
    }
    
    protected OccurrenceExpression(Boost boost) {
        boost.register(this);
        occurrence = (Occurrence) boost.readEnum(Occurrence.class);
        for (OccurrenceEvent oneChild : BoostUtil.readObjectList(boost, OccurrenceEvent.class))
            occurrenceEventList.add(oneChild);
    }
    
    public Occurrence getOccurrence() {
        return occurrence;
    }
    
    public void setOccurrence(Occurrence newValue) {
        if ((occurrence == null) ? (newValue != null) : !occurrence.equals(newValue))
            occurrence = newValue;
    }
    
    public List<OccurrenceEvent> getOccurrenceEventList() {
        return Collections.unmodifiableList(occurrenceEventList);
    }
    
    public int getOccurrenceEventCount() {
        return occurrenceEventList.size();
    }
    
    public OccurrenceEvent getOccurrenceEvent(int index) {
        // Returns null for an index outside 0 to count-1, while setOccurrenceEvent and
        // removeOccurrenceEvent(int) let ArrayList throw instead.
        if (index < 0 || index >= getOccurrenceEventCount())
            return null;
        return occurrenceEventList.get(index);
    }
    
    public void addOccurrenceEvent(OccurrenceEvent newValue) {
        addOccurrenceEvent(getOccurrenceEventCount(), newValue);
    }
    
    public void addOccurrenceEvent(int index, OccurrenceEvent newValue) {
        // Shifts later elements right; an index equal to the count appends, so with 2 events index
        // 2 appends and index 3 throws.
        occurrenceEventList.add(index, newValue);
    }
    
    public OccurrenceEvent setOccurrenceEvent(int index, OccurrenceEvent newValue) {
        // Returns the element that was replaced.
        return occurrenceEventList.set(index, newValue);
    }
    
    public void addAllOccurrenceEvent(Collection<OccurrenceEvent> toAddList) {
        // Appends one element at a time, in the collection's iteration order.
        for (OccurrenceEvent newValue : toAddList)
            addOccurrenceEvent(getOccurrenceEventCount(), newValue);
    }
    
    public void removeOccurrenceEvent(OccurrenceEvent value) {
        // Only the first equal event is removed; if none is found, nothing happens.
        int index = occurrenceEventList.indexOf(value);
        if (index >= 0)
            removeOccurrenceEvent(index);
    }
    
    public void removeOccurrenceEvent(int index) {
        occurrenceEventList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeEnum(occurrence);
        // The enum is written before the list, matching the reading constructor.
        BoostUtil.writeObjectCollection(boost, occurrenceEventList);
    }
    
    public void accept(PropertyVisitor visitor) {
        visitor.visitOccurrenceExpression(this);
    }
}
