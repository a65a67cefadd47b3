/*
 * A binary expression node that adds only dispatch to visitRelease; its operands and serialization
 * come entirely from BinaryExpression.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Release extends BinaryExpression implements BoostObject {
    
    public Release() {}
    
    protected Release(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitRelease(this);
    }
}
