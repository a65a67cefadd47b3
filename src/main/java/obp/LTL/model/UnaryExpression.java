/*
 * Abstract base for one-operand expressions such as Negation, Next, Eventually and Globally. It
 * holds a single operand, serialized after the Expression data and read back at the same position.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class UnaryExpression extends Expression implements BoostObject {
    
    private Expression operand;
    
    public UnaryExpression() {}
    
    protected UnaryExpression(Boost boost) {
        super(boost);
        operand = (Expression) boost.readObject(Expression.class);
    }
    
    public Expression getOperand() {
        return operand;
    }
    
    public void setOperand(Expression newValue) {
        // Replaces the operand only when it differs by equals from the current one; an equal or
        // identical value leaves the field untouched.
        if(operand == null ? newValue != null : !operand.equals(newValue)){
            this.operand = newValue;
        }
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeObject(operand);
    }
    
    public abstract void accept(ModelVisitor visitor);
    
}
