/*
 * Abstract base for two-operand expressions. It keeps a right and a left operand, each marked
 * optional and so possibly null, and serializes them after the Expression data, rhs first and then
 * lhs. Subclasses add nothing but their visitor dispatch.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class BinaryExpression extends Expression implements BoostObject {
    
    private Expression rhs;  // optional
    private Expression lhs;  // optional
    
    public BinaryExpression() {}
    
    protected BinaryExpression(Boost boost) {
        super(boost);
        // rhs is read before lhs, mirroring writeToBoost; swapping only one of the two pairs would
        // exchange the operands on reload, e.g. a Implication b would come back as b Implication
        // a.
        rhs = (Expression) boost.readObject(Expression.class);
        lhs = (Expression) boost.readObject(Expression.class);
    }
    
    public Expression getRhs() {
        return rhs;
    }
    
    public void setRhs(Expression newValue) {
        if(rhs == null ? newValue != null : !rhs.equals(newValue)){
            this.rhs = newValue;
        }
    }
    
    public Expression getLhs() {
        return lhs;
    }
    
    public void setLhs(Expression newValue) {
        if(lhs == null ? newValue != null : !lhs.equals(newValue)){
            this.lhs = newValue;
        }
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeObject(rhs);
        boost.writeObject(lhs);
    }
    
    public abstract void accept(ModelVisitor visitor);
    
}
