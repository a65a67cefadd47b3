/*
 * Holds an equality test between a SystemAccess that navigates the model and a Literal value,
 * stored with Boost and handed to visitLiteralEqualityPredicate. Unlike LiteralComparisonPredicate
 * it carries no operator, so its stream holds only the two objects after the option list.
 */
package obp.predicate;

import obp.literal.Literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Compare two values using an equality relation. One side of the comparison is a literal value. The
 * other side navigates the system model.
 */
public class LiteralEqualityPredicate extends Predicate implements BoostObject {
    private SystemAccess left;
    private Literal right;

    public LiteralEqualityPredicate() {
        super();
    }
    /**
     * Reads left and then right, mirroring writeToBoost; the option list has already been consumed
     * by the Predicate constructor.
     */
    protected  LiteralEqualityPredicate(Boost boost) {
        super(boost);
        this.left	= (SystemAccess) boost.readObject(SystemAccess.class);
        this.right	= (Literal) boost.readObject(Literal.class);
    }

    // Getters / Setters -------------------------------------------------------
    public SystemAccess getLeft() {
        return this.left;
    }
    public void setLeft(SystemAccess newValue) {
        // Compared with equals before assigning; a null current value takes the first branch, so
        // equals is never called on null.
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
        boost.writeObject(left);
        boost.writeObject(right);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitLiteralEqualityPredicate(this);
    }
}
