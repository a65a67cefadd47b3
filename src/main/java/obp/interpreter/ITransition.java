/*
 * Describes one transition as three strings (on, guard and action), written to Boost and read back
 * in that order. The setters change a field only when the new value differs, and accept routes the
 * object to the visitor's transition method.
 */
package obp.interpreter;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ITransition implements BoostObject{
    private String on;
    private String guard;
    private String action;

    public ITransition() {
    }

    /**
     * Reads on, guard and action in the same sequence writeToBoost emits them.
     */
    protected ITransition(Boost boost) {
        boost.register(this);
        this.on = boost.readString();
        this.guard = boost.readString();
        this.action = boost.readString();
    }

    public String getOn() {
        return on;
    }

    /**
     * The null-safe comparison makes this behave like a plain assignment, null included.
     */
    public void setOn(String newValue) {
        if ((this.on == null) ?
            (newValue != null) :
            !this.on.equals(newValue)) {
          this.on = newValue;
        }
    }

    public String getGuard() {
        return guard;
    }

    public void setGuard(String newValue) {
        if ((this.guard == null) ?
            (newValue != null) :
            !this.guard.equals(newValue)) {
          this.guard = newValue;
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String newValue) {
        if ((this.action == null) ?
            (newValue != null) :
            !this.action.equals(newValue)) {
          this.action = newValue;
        }
    }

    @Override
    public void writeToBoost(Boost boost) {
        // Reordering these writes would make the Boost constructor swap fields when reading back.
        boost.writeString(this.on);
        boost.writeString(this.guard);
        boost.writeString(this.action);
    }
    public void accept(InterpreterVisitor visitor) {
        visitor.visitITransition(this);
    }
}
