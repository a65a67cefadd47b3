/*
 * A unary expression node that adds only dispatch to visitNext; its operand and serialization come
 * entirely from UnaryExpression.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Next extends UnaryExpression implements BoostObject {
    
    public Next() {}
    
    protected Next(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitNext(this);
    }
}
