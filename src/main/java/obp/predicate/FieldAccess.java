/*
 * Describes one step of navigation into the system structure by field name, stored with Boost as
 * the AtomicAccess part followed by the name, and handed to visitFieldAccess when a visitor is
 * applied.
 */
package obp.predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Navigate into the system structure using a field name.
 */
public class FieldAccess extends AtomicAccess implements BoostObject {
    private String name;

    public FieldAccess() {
        super();
    }
    /**
     * Reads the name only after the superclass has registered this object, matching the single
     * string that writeToBoost appends.
     */
    protected  FieldAccess(Boost boost) {
        super(boost);
        this.name	= boost.readString();
    }

    // Getters / Setters -------------------------------------------------------
    public String getName() {
        return this.name;
    }
    public void setName(String newValue) {
        if(this.name == null ? newValue != null : !this.name.equals(newValue)) {
            this.name = newValue;
        }
    }

    @Override
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeString(this.name);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitFieldAccess(this);
    }
}
