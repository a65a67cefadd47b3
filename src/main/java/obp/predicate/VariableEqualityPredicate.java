/*
 * Tests two SystemAccess operands for equality as a Predicate that Boost can save and restore;
 * unlike the comparison predicate, it carries no operator. Both the reading constructor and
 * writeToBoost handle the base fields first, then left, then right. accept routes the object to
 * the visitor's equality callback.
 */
package obp.predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class VariableEqualityPredicate extends Predicate implements BoostObject {
    
    private SystemAccess left;
    
    private SystemAccess right;
    
    public VariableEqualityPredicate() {
    }
    
    protected VariableEqualityPredicate(Boost boost) {
        super(boost);
        // Left is read before right, and both have the same type, so a different order in
        // writeToBoost would swap them without any error.
        left = (SystemAccess) boost.readObject(SystemAccess.class);
        right = (SystemAccess) boost.readObject(SystemAccess.class);
    }
    
    public SystemAccess getLeft() {
        return left;
    }
    
    public void setLeft(SystemAccess newValue) {
        if ((left == null) ? (newValue != null) : !left.equals(newValue))
            left = newValue;
    }
    
    public SystemAccess getRight() {
        return right;
    }
    
    public void setRight(SystemAccess newValue) {
        if ((right == null) ? (newValue != null) : !right.equals(newValue))
            right = newValue;
    }
    
    public void writeToBoost(Boost boost) {
        // Base fields come first, matching super(boost) in the reading constructor.
        super.writeToBoost(boost);
        boost.writeObject(left);
        boost.writeObject(right);
    }
    
    public void accept(PredicateVisitor visitor) {
        visitor.visitVariableEqualityPredicate(this);
    }
}
