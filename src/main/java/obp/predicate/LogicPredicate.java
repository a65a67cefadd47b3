/*
 * Combines child predicates with a LogicOperator, forming a tree of predicates that a
 * PredicateVisitor reaches through visitLogicPredicate. Both the left and right slots are stored
 * and written whatever the operator, while LogicOperator documents NOT as having one operand and
 * the other operators two.
 */
package obp.predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implements different standard predicate such as: and, or, not, implies, etc.
 */
public class LogicPredicate extends Predicate implements BoostObject {
    private LogicOperator operator;
    private Predicate left;
    private Predicate right;

    public LogicPredicate() {
        super();
    }
    protected  LogicPredicate(Boost boost) {
        // Reads the operator, then the left child, then the right child, the order writeToBoost
        // writes them; children are read as Predicate, so any subclass may appear in either slot.
        super(boost);
        this.operator	= (LogicOperator) boost.readEnum(LogicOperator.class);
        this.left		= (Predicate) boost.readObject(Predicate.class);
        this.right		= (Predicate) boost.readObject(Predicate.class);
    }

    // Getters / Setters -------------------------------------------------------
    public LogicOperator getOperator() {
        return this.operator;
    }
    public void setOperator(LogicOperator newValue) {
        if(this.operator == null ? newValue != null : !this.operator.equals(newValue)) {
            this.operator = newValue;
        }
    }
    public Predicate getLeft() {
        return this.left;
    }
    public void setLeft(Predicate newValue) {
        if(this.left == null ? newValue != null : !this.left.equals(newValue)) {
            this.left = newValue;
        }
    }
    public Predicate getRight() {
        return this.right;
    }
    public void setRight(Predicate newValue) {
        if(this.right == null ? newValue != null : !this.right.equals(newValue)) {
            this.right = newValue;
        }
    }

    @Override
    public void writeToBoost(Boost boost) {
        // The Predicate part (the option list) must be written first, because the Boost
        // constructor chain reads it before these fields.
        super.writeToBoost(boost);
        boost.writeEnum(operator);
        boost.writeObject(left);
        boost.writeObject(right);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitLogicPredicate(this);
    }
}
