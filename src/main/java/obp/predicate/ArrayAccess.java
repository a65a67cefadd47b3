/*
 * Describes one step of navigation into the system structure by an array name and an integer
 * index, and hands itself to visitArrayAccess when a visitor is applied; with Boost it is stored
 * as the AtomicAccess part followed by the name and then the index.
 */
package obp.predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ArrayAccess extends AtomicAccess implements BoostObject {
    private String name;
    private int index;

    public ArrayAccess() {
        super();
    }
    /**
     * Reads the name before the index, the same order writeToBoost writes them; changing either
     * side alone would misread the stream.
     */
    protected  ArrayAccess(Boost boost) {
        super(boost);
        this.name	= boost.readString();
        this.index = boost.readInt();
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
    public int getIndex() {
        return this.index;
    }
    public void setIndex(int newValue) {
        if(this.index != newValue) {
            this.index = newValue;
        }
    }

    @Override
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeString(this.name);
        boost.writeInt(this.index);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitArrayAccess(this);
    }
}
