/*
 * Queue type node that adds no fields of its own: its stream read and write defer wholly to
 * ArrayedType, and accept routes visitors to visitQueue.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Queue extends ArrayedType implements BoostObject {
    public Queue() {
        super();
    }
    
    protected Queue(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitQueue(this);
    }
    
}
