package obp.cc;

import obp.cdl.EventReference;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * An edge of a concrete context labelled with an event reference. It has no AndOpposite setters,
 * because cc.State keeps no transition lists.
 */
public class Transition implements BoostObject {

  private State source;

  private EventReference action;

  private State target;

  public Transition() {}

  protected Transition(Boost boost) {
    boost.register(this);

    // The order source, action, target must match writeToBoost.
    source = boost.readObject(State.class);
    action = boost.readObject(EventReference.class);
    target = boost.readObject(State.class);
  }

  /** Gets the value of field 'source'. */
  public State getSource() {
    return source;
  }

  /** Sets the value of field 'source'. */
  public void setSource(State newValue) {
    if ((source == null) ? (newValue != null) : !source.equals(newValue)) {
      source = newValue;
    }
  }

  /** Gets the value of field 'action'. */
  public EventReference getAction() {
    return action;
  }

  /** Sets the value of field 'action'. */
  public void setAction(EventReference newValue) {
    if ((action == null) ? (newValue != null) : !action.equals(newValue)) {
      action = newValue;
    }
  }

  /** Gets the value of field 'target'. */
  public State getTarget() {
    return target;
  }

  /** Sets the value of field 'target'. */
  public void setTarget(State newValue) {
    if ((target == null) ? (newValue != null) : !target.equals(newValue)) {
      target = newValue;
    }
  }

  public void writeToBoost(Boost boost) {
    boost.writeObject(source);
    boost.writeObject(action);
    boost.writeObject(target);
  }

  public void accept(CcVisitor visitor) {
    visitor.visitTransition(this);
  }
}
