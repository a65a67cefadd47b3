/*
 * Describes a check that a process, identified by a ProcessId, is in the state named by a string;
 * it is stored with Boost and handed to visitStatePredicate.
 */
package obp.predicate;

import obp.cdl.ProcessId;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Predicates that verifies if a process (or the constraint) is in a given state.
 */
public class StatePredicate extends Predicate implements BoostObject {
    private ProcessId pid;
    private String state;

    public StatePredicate() {
        super();
    }

    /**
     * Reads the process id object and then the state name after the option list, the same order
     * writeToBoost uses.
     */
    protected  StatePredicate(Boost boost) {
        super(boost);
        this.pid	= (ProcessId) boost.readObject(ProcessId.class);
        this.state	= boost.readString();
    }

    // Getters / Setters -------------------------------------------------------
    public ProcessId getPid() {
        return this.pid;
    }

    public void setPid(ProcessId newValue) {
        if(this.pid == null ? newValue != null : !this.pid.equals(newValue)) {
            this.pid = newValue;
        }
    }

    public String getState() {
        return this.state;
    }

    public void setState(String newValue) {
        // Null-safe: a null current state is replaced by any non-null value without calling
        // equals.
        if(this.state == null ? newValue != null : !this.state.equals(newValue)) {
            this.state = newValue;
        }
    }

    @Override
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeObject(pid);
        boost.writeString(state);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitStatePredicate(this);
    }
}
