package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Binary "implies", lhs implying rhs.
 */
public class Implication extends BinaryExpression implements BoostObject {
    
    public Implication() {}
    
    protected Implication(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitImplication(this);
    }
}
