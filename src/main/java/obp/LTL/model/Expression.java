/*
 * Concrete base for expression nodes. It adds no data, so its stream form is just Element's, and a
 * bare instance dispatches to visitExpression.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Expression extends Element implements BoostObject {
    
    public Expression() {
    }
    
    protected Expression(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitExpression(this);
    }
}
