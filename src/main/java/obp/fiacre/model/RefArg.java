/*
 * Argument node wrapping a single variable reference, which is written to and read back from a
 * Boost stream as its only content; accept routes visitors to visitRefArg.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class RefArg implements BoostObject, Arg {
    private Variable ref;
    
    public RefArg() {
        super();
    }
    
    protected RefArg(Boost boost) {
        super();
        
        boost.register(this);
        
        ref = (Variable) boost.readObject(Variable.class);
    }
    
    public Variable getRef() {
        return ref;
    }
    
    public void setRef(Variable newValue) {
        // The current variable is kept when newValue is equal to it, even if it is another
        // instance.
        if (ref == null ? newValue != null : !ref.equals(newValue)) {
            ref = newValue;
            
        }
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeObject(ref);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitRefArg(this);
    }
    
}
