/*
 * Compares two SystemAccess operands with a ComparisonOperator, as a Predicate that Boost can save
 * and restore. The reading constructor lets super(boost) consume the base fields and then reads
 * operator, left and right. writeToBoost writes them in that same order after the base fields.
 * accept sends the object to the visitor's comparison callback.
 */
package obp.predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class VariableComparisonPredicate extends Predicate implements BoostObject {
    
    private ComparisonOperator operator;
    
    private SystemAccess left;
    
    private SystemAccess right;
    
    public VariableComparisonPredicate() {
    }
    
    protected VariableComparisonPredicate(Boost boost) {
        super(boost);
        // The operator is read before both operands, matching the order of the writes in
        // writeToBoost.
        operator = (ComparisonOperator) boost.readEnum(ComparisonOperator.class);
        left = (SystemAccess) boost.readObject(SystemAccess.class);
        right = (SystemAccess) boost.readObject(SystemAccess.class);
    }
    
    public ComparisonOperator getOperator() {
        return operator;
    }
    
    public void setOperator(ComparisonOperator newValue) {
        if ((operator == null) ? (newValue != null) : !operator.equals(newValue))
            operator = newValue;
    }
    
    public SystemAccess getLeft() {
        return left;
    }
    
    public void setLeft(SystemAccess newValue) {
        // Passing null is accepted and clears the operand.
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
        // Base fields go first because the reading constructor calls super(boost) before reading
        // its own fields.
        super.writeToBoost(boost);
        boost.writeEnum(operator);
        boost.writeObject(left);
        boost.writeObject(right);
    }
    
    public void accept(PredicateVisitor visitor) {
        visitor.visitVariableComparisonPredicate(this);
    }
}
