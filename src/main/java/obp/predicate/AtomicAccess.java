package obp.predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * This class is the base class of the accesses used to navigate into the
 * system structure.
 */
public abstract class AtomicAccess implements BoostObject {

    public AtomicAccess() {
    }

    protected  AtomicAccess(Boost boost) {
        // Registers this object with the reader before subclasses read their fields.
        boost.register(this);
    }

    /**
     * No data at this level; subclasses append their own fields after calling this.
     */
    public void writeToBoost(Boost boost) {
    }

    public abstract void accept(PredicateVisitor visitor);
}
