/*
 * A binary expression node that adds only dispatch to visitConjunction; its operands and
 * serialization come entirely from BinaryExpression.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Conjunction extends BinaryExpression implements BoostObject {
    
    public Conjunction() {}
    
    protected Conjunction(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitConjunction(this);
    }
}
