package obp.buchi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A named Buchi automaton: a start state plus flat lists of states and transitions. Nothing here
 * checks that the start state or the transitions' endpoints are in these lists.
 */
public class BuchiAutomaton implements BoostObject {

  private String name;

  private State startState;

  private final List<State> stateList = new ArrayList<>();

  private final List<Transition> transitionList = new ArrayList<>();

  public BuchiAutomaton() {}

  protected BuchiAutomaton(Boost boost) {
    // Registration comes before any field is read, as in State and Transition, whose nested reads
    // refer back to objects still being read.
    boost.register(this);

    // Read order must match writeToBoost exactly: name, start state, states, transitions.
    name = boost.readString();
    startState = boost.readObject(State.class);
    for (State oneChild : BoostUtil.readObjectList(boost, State.class)) {
      stateList.add(oneChild);
    }
    for (Transition oneChild : BoostUtil.readObjectList(boost, Transition.class)) {
      transitionList.add(oneChild);
    }
  }

  /** Gets the value of field 'name'. */
  public String getName() {
    return name;
  }

  /** Sets the value of field 'name'. */
  public void setName(String newValue) {
    // The store is skipped when the values are equal, so an equal but distinct instance leaves the
    // current reference in place.
    if ((name == null) ? (newValue != null) : !name.equals(newValue)) {
      name = newValue;
    }
  }

  /** Gets the value of field 'startState'. */
  public State getStartState() {
    return startState;
  }

  /** Sets the value of field 'startState'. */
  public void setStartState(State newValue) {
    if ((startState == null) ? (newValue != null) : !startState.equals(newValue)) {
      startState = newValue;
    }
  }

  /** Gets a read-only reference to the collection field 'stateList'. */
  public List<State> getStateList() {
    // This is a live read-only view: later adds and removes show through it, and mutating it
    // throws UnsupportedOperationException.
    return Collections.unmodifiableList(stateList);
  }

  /** Gets the size of collection field 'stateList'. */
  public int getStateCount() {
    return stateList.size();
  }

  /** Gets a specified element from field 'stateList'. */
  public State getState(int index) {
    // Out-of-range indexes yield null here, whereas setState and removeState(int) throw
    // IndexOutOfBoundsException.
    if ((index >= 0) && (index < getStateCount())) {
      return stateList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'stateList'. */
  public void addState(State newValue) {
    addState(getStateCount(), newValue);
  }

  /** Adds a value to field 'stateList'. */
  public void addState(int index, State newValue) {
    // The index may range from 0 to the current count inclusive; the list accepts null and
    // duplicates.
    stateList.add(index, newValue);
  }

  /** Sets an element in field 'stateList'. */
  public State setState(int index, State newValue) {
    return stateList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'stateList'. */
  public void addAllState(Collection<State> toAddList) {
    for (State newValue : toAddList) {
      addState(getStateCount(), newValue);
    }
  }

  /** Removes an element from collection field 'stateList'. */
  public void removeState(State value) {
    // Matching uses equals and removes only the first occurrence; an absent value is ignored.
    int index = stateList.indexOf(value);
    if (index >= 0) {
      removeState(index);
    }
  }

  /** Removes an element from collection field 'stateList'. */
  public void removeState(int index) {
    stateList.remove(index);
  }

  /** Gets a read-only reference to the collection field 'transitionList'. */
  public List<Transition> getTransitionList() {
    return Collections.unmodifiableList(transitionList);
  }

  /** Gets the size of collection field 'transitionList'. */
  public int getTransitionCount() {
    return transitionList.size();
  }

  /** Gets a specified element from field 'transitionList'. */
  public Transition getTransition(int index) {
    if ((index >= 0) && (index < getTransitionCount())) {
      return transitionList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'transitionList'. */
  public void addTransition(Transition newValue) {
    addTransition(getTransitionCount(), newValue);
  }

  /** Adds a value to field 'transitionList'. */
  public void addTransition(int index, Transition newValue) {
    transitionList.add(index, newValue);
  }

  /** Sets an element in field 'transitionList'. */
  public Transition setTransition(int index, Transition newValue) {
    return transitionList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'transitionList'. */
  public void addAllTransition(Collection<Transition> toAddList) {
    for (Transition newValue : toAddList) {
      addTransition(getTransitionCount(), newValue);
    }
  }

  /** Removes an element from collection field 'transitionList'. */
  public void removeTransition(Transition value) {
    int index = transitionList.indexOf(value);
    if (index >= 0) {
      removeTransition(index);
    }
  }

  /** Removes an element from collection field 'transitionList'. */
  public void removeTransition(int index) {
    transitionList.remove(index);
  }

  /**
   * This write order is what the Boost constructor reads back; changing one side without the other
   * misaligns every later field.
   */
  public void writeToBoost(Boost boost) {
    boost.writeString(name);
    boost.writeObject(startState);
    BoostUtil.writeObjectCollection(boost, stateList);
    BoostUtil.writeObjectCollection(boost, transitionList);
  }

  public void accept(BuchiVisitor visitor) {
    visitor.visitBuchiAutomaton(this);
  }
}
