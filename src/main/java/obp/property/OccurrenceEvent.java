/*
 * Pairs an Arity with an EventReference for Boost serialization. The reading constructor registers
 * the instance and reads arity, then event, the same order writeToBoost writes them. accept hands
 * the object to a PropertyVisitor.
 */
package obp.property;

import obp.cdl.EventReference;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class OccurrenceEvent implements BoostObject {
    
    private Arity arity;
    
    private EventReference event;
    
    public OccurrenceEvent() {
    }
    
    protected OccurrenceEvent(Boost boost) {
        boost.register(this);
        arity = (Arity) boost.readEnum(Arity.class);
        event = (EventReference) boost.readObject(EventReference.class);
    }
    
    public Arity getArity() {
        return arity;
    }
    
    public void setArity(Arity newValue) {
        // Assigns only when newValue differs by equals; passing null clears the arity.
        if ((arity == null) ? (newValue != null) : !arity.equals(newValue))
            arity = newValue;
    }
    
    public EventReference getEvent() {
        return event;
    }
    
    public void setEvent(EventReference newValue) {
        if ((event == null) ? (newValue != null) : !event.equals(newValue))
            event = newValue;
    }
    
    public void writeToBoost(Boost boost) {
        // Must stay in step with the reading constructor: arity first, then the event.
        boost.writeEnum(arity);
        boost.writeObject(event);
    }
    
    public void accept(PropertyVisitor visitor) {
        visitor.visitOccurrenceEvent(this);
    }
}
