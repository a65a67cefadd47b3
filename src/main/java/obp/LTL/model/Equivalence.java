/*
 * A binary expression node that adds only dispatch to visitEquivalence; its operands and
 * serialization come entirely from BinaryExpression.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Equivalence extends BinaryExpression implements BoostObject {
    
    public Equivalence() {}
    
    protected Equivalence(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitEquivalence(this);
    }
}
