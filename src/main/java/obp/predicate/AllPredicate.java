package obp.predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Reference to the predicate that is always true in any state of the model system
 */
public class AllPredicate extends Predicate implements BoostObject {
    /**
     * Carries no data of its own; only the inherited options are serialized.
     */
    public AllPredicate() {
        super();
    }
    protected  AllPredicate(Boost boost) {
        super(boost);
    }

    @Override
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitAllPredicate(this);
    }
}
