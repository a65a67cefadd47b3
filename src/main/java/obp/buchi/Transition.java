package obp.buchi;

import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * An edge between two Buchi states that carries a guard predicate.
 */
public class Transition implements BoostObject {

  private State source;

  private Predicate guard;

  private State target;

  public Transition() {}

  protected Transition(Boost boost) {
    // Registered first, because the states read below list this transition and can refer back to
    // it.
    boost.register(this);

    source = boost.readObject(State.class);
    guard = boost.readObject(Predicate.class);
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

  /**
   * Sets the value of field 'source' and the opposite relation.
   *
   * @param newValue the new value of the relation
   */
  public void setSourceAndOpposite(State newValue) {
    // The steps are: leave the old source's out list, join the new one, then set the field.
    // Setting the same source again moves this transition to the end of its out list.
    if (source != null) {
      source.removeOutTransition(this);
    }
    if (newValue != null) {
      newValue.addOutTransition(this);
    }
    setSource(newValue);
  }

  /** Gets the value of field 'guard'. */
  public Predicate getGuard() {
    return guard;
  }

  /** Sets the value of field 'guard'. */
  public void setGuard(Predicate newValue) {
    if ((guard == null) ? (newValue != null) : !guard.equals(newValue)) {
      guard = newValue;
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

  /**
   * Sets the value of field 'target' and the opposite relation.
   *
   * @param newValue the new value of the relation
   */
  public void setTargetAndOpposite(State newValue) {
    // The same steps apply to the target's in list; setting the same target again moves this
    // transition to the end of that list.
    if (target != null) {
      target.removeInTransition(this);
    }
    if (newValue != null) {
      newValue.addInTransition(this);
    }
    setTarget(newValue);
  }

  /**
   * Order must match the Boost constructor: source, guard, target.
   */
  public void writeToBoost(Boost boost) {
    boost.writeObject(source);
    boost.writeObject(guard);
    boost.writeObject(target);
  }

  public void accept(BuchiVisitor visitor) {
    visitor.visitTransition(this);
  }
}
