/*
 * Root of the model hierarchy. Its Boost constructor registers each new object with the stream
 * before subclass constructors read their fields, and it writes no data itself.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class Element implements BoostObject {
    
    public Element() {}
    
    protected Element(Boost boost) {
        boost.register(this);
    }
    
    public void writeToBoost(Boost boost) {}
    
    public abstract void accept(ModelVisitor visitor);
    
}
