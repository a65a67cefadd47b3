package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Unary temporal "globally" over its operand.
 */
public class Globally extends UnaryExpression implements BoostObject {
    
    public Globally() {}
    
    protected Globally(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitGlobally(this);
    }
}
