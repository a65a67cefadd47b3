/*
 * A unary expression node that adds only dispatch to visitNegation; its operand and serialization
 * come entirely from UnaryExpression.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Negation extends UnaryExpression implements BoostObject {
    
    public Negation() {}
    
    protected Negation(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitNegation(this);
    }
}
