/*
 * Holds a comparison whose left side is a SystemAccess into the model and whose right side is a
 * Literal, together with the ComparisonOperator that relates them. Instances are either built
 * empty and filled through the setters, or rebuilt from a Boost stream, and visitors reach them
 * through visitLiteralComparisonPredicate.
 */
package obp.predicate;

import obp.literal.Literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Compare two atomic value. One side of the comparison is a literal value. The
 * other side navigates the system model.
 */
public class LiteralComparisonPredicate extends Predicate implements BoostObject {
    private ComparisonOperator operator;
    private SystemAccess left;
    private Literal right;

    public LiteralComparisonPredicate() {
        super();
    }
    /**
     * After the Predicate part (registration and option list) has been read, the operator, the
     * left access and the right literal are read in exactly the order writeToBoost writes them.
     */
    protected  LiteralComparisonPredicate(Boost boost) {
        super(boost);
        this.operator	= (ComparisonOperator) boost.readEnum(ComparisonOperator.class);
        this.left		= (SystemAccess) boost.readObject(SystemAccess.class);
        this.right		= (Literal) boost.readObject(Literal.class);
    }

    // Getters / Setters -------------------------------------------------------
    public ComparisonOperator getOperator() {
        return this.operator;
    }
    public void setOperator(ComparisonOperator newValue) {
        // Null-safe check: the field is assigned only when the new operator differs by equals, and
        // a null current value takes the first branch instead of calling equals on null.
        if(this.operator == null ? newValue != null : !this.operator.equals(newValue)) {
            this.operator = newValue;
        }
    }
    public SystemAccess getLeft() {
        return this.left;
    }
    public void setLeft(SystemAccess newValue) {
        if(this.left == null ? newValue != null : !this.left.equals(newValue)) {
            this.left = newValue;
        }
    }
    public Literal getRight() {
        return this.right;
    }
    public void setRight(Literal newValue) {
        if(this.right == null ? newValue != null : !this.right.equals(newValue)) {
            this.right = newValue;
        }
    }

    @Override
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeEnum(operator);
        boost.writeObject(left);
        boost.writeObject(right);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitLiteralComparisonPredicate(this);
    }
}
