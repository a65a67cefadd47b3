/*
 * Pairs a Nullity value with an EventReference and saves and restores both through Boost. The
 * reading constructor registers the instance and then reads the enum and the event in the order
 * writeToBoost writes them. accept hands the object to a PropertyVisitor.
 */
package obp.property;

import obp.cdl.EventReference;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class NullityExpression implements BoostObject {
    
    private Nullity nullity;
    
    private EventReference event;
    
    public NullityExpression() {
    }
    
    protected NullityExpression(Boost boost) {
        boost.register(this);
        // The enum is read before the event; this order must stay in step with writeToBoost.
        nullity = (Nullity) boost.readEnum(Nullity.class);
        event = (EventReference) boost.readObject(EventReference.class);
    }
    
    public Nullity getNullity() {
        return nullity;
    }
    
    public void setNullity(Nullity newValue) {
        // Assigns only when newValue differs by equals; null is accepted and clears the field.
        if ((nullity == null) ? (newValue != null) : !nullity.equals(newValue))
            nullity = newValue;
    }
    
    public EventReference getEvent() {
        return event;
    }
    
    public void setEvent(EventReference newValue) {
        if ((event == null) ? (newValue != null) : !event.equals(newValue))
            event = newValue;
    }
    
    public void writeToBoost(Boost boost) {
        // Same order as the reading constructor: enum first, then the event.
        boost.writeEnum(nullity);
        boost.writeObject(event);
    }
    
    public void accept(PropertyVisitor visitor) {
        visitor.visitNullityExpression(this);
    }
}
