/*
 * A Property carrying an ordered EventReference list, an OccurrenceExpression, a TempGuard and a
 * repeatability flag on top of the base scope and options, all saved and restored through Boost.
 * After super(boost) registers the object and reads the base fields, the constructor reads the
 * event list, expression, guard and flag. writeToBoost emits them in that same sequence after the
 * base. The data matches PropertyAbsence field for field; accept routes to visitPropertyExistence
 * instead.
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

public class PropertyExistence extends Property implements BoostObject {
    
    /**
     * Final, so the read-only view from getEventList always reflects this list; order is kept and
     * duplicates are allowed.
     */
    private final List<EventReference> eventList = new ArrayList<EventReference>();
    
    private OccurrenceExpression occurrenceExpression;
    
    private TempGuard tempGuard;
    
    /**
     * Defaults to false on a new instance until set or read from Boost.
     */
    private boolean repeatability;
    
    public PropertyExistence() {
    }
    
    protected PropertyExistence(Boost boost) {
        super(boost);
        for (EventReference oneChild : BoostUtil.readObjectList(boost, EventReference.class))
            eventList.add(oneChild);
        occurrenceExpression = (OccurrenceExpression) boost.readObject(OccurrenceExpression.class);
        tempGuard = (TempGuard) boost.readObject(TempGuard.class);
        // Read last, in step with the final writeBoolean in writeToBoost.
        repeatability = boost.readBoolean();
    }
    
    public List<EventReference> getEventList() {
        return Collections.unmodifiableList(eventList);
    }
    
    public int getEventCount() {
        return eventList.size();
    }
    
    public EventReference getEvent(int index) {
        // Returns null for an index outside 0 to count-1, whereas setEvent and removeEvent(int)
        // let ArrayList throw IndexOutOfBoundsException.
        if (index < 0 || index >= getEventCount())
            return null;
        return eventList.get(index);
    }
    
    public void addEvent(EventReference newValue) {
        addEvent(getEventCount(), newValue);
    }
    
    public void addEvent(int index, EventReference newValue) {
        // An index equal to getEventCount() appends: with 2 events, index 2 appends and index 3
        // throws.
        eventList.add(index, newValue);
    }
    
    public EventReference setEvent(int index, EventReference newValue) {
        // Returns the event that was replaced at that index.
        return eventList.set(index, newValue);
    }
    
    public void addAllEvent(Collection<EventReference> toAddList) {
        // Each element is appended in the collection's iteration order.
        for (EventReference newValue : toAddList)
            addEvent(getEventCount(), newValue);
    }
    
    public void removeEvent(EventReference value) {
        // Removes the first equal event only; if none matches, nothing changes.
        int index = eventList.indexOf(value);
        if (index >= 0)
            removeEvent(index);
    }
    
    public void removeEvent(int index) {
        eventList.remove(index);
    }
    
    public OccurrenceExpression getOccurrenceExpression() {
        return occurrenceExpression;
    }
    
    public void setOccurrenceExpression(OccurrenceExpression newValue) {
        if ((occurrenceExpression == null) ? (newValue != null) : !occurrenceExpression.equals(newValue))
            occurrenceExpression = newValue;
    }
    
    public TempGuard getTempGuard() {
        return tempGuard;
    }
    
    public void setTempGuard(TempGuard newValue) {
        // Passing null clears the guard.
        if ((tempGuard == null) ? (newValue != null) : !tempGuard.equals(newValue))
            tempGuard = newValue;
    }
    
    public boolean isRepeatability() {
        return repeatability;
    }
    
    public void setRepeatability(boolean newValue) {
        if (repeatability != newValue)
            repeatability = newValue;
    }
    
    public void writeToBoost(Boost boost) {
        // The base fields must be written first, because the reading constructor begins with
        // super(boost).
        super.writeToBoost(boost);
        BoostUtil.writeObjectCollection(boost, eventList);
        boost.writeObject(occurrenceExpression);
        boost.writeObject(tempGuard);
        boost.writeBoolean(repeatability);
    }
    
    public void accept(PropertyVisitor visitor) {
        visitor.visitPropertyExistence(this);
    }
}
