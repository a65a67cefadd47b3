package obp.cc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.buchi.BuchiAutomaton;
import obp.obs.Observer;
import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A named context: states and transitions, plus assertions, observers, Buchi automata and a
 * folding predicate that may be null. Nothing here checks that the start and stop states appear in
 * the state list.
 */
public class ConcreteContext implements BoostObject {

  private String name;

  private State startState;

  private State stopState;

  private final List<State> stateList = new ArrayList<>();

  private final List<Transition> transitionList = new ArrayList<>();

  private final List<Predicate> assertList = new ArrayList<>();

  private final List<Observer> observerList = new ArrayList<>();

  private final List<BuchiAutomaton> buchiList = new ArrayList<>();

  private Predicate foldingPredicate;

  public ConcreteContext() {}

  protected ConcreteContext(Boost boost) {
    // Registered before any field is read, since nested reads may refer back to objects that are
    // still being read.
    boost.register(this);

    // Read order must match writeToBoost: name, start, stop, states, transitions, asserts,
    // observers, Buchi automata, folding predicate.
    name = boost.readString();
    startState = boost.readObject(State.class);
    stopState = boost.readObject(State.class);
    for (State oneChild : BoostUtil.readObjectList(boost, State.class)) {
      stateList.add(oneChild);
    }
    for (Transition oneChild : BoostUtil.readObjectList(boost, Transition.class)) {
      transitionList.add(oneChild);
    }
    for (Predicate oneChild : BoostUtil.readObjectList(boost, Predicate.class)) {
      assertList.add(oneChild);
    }
    for (Observer oneChild : BoostUtil.readObjectList(boost, Observer.class)) {
      observerList.add(oneChild);
    }
    for (BuchiAutomaton oneChild : BoostUtil.readObjectList(boost, BuchiAutomaton.class)) {
      buchiList.add(oneChild);
    }
    // Read last, after all lists; a field added on either side must take the same position on the
    // other.
    foldingPredicate = boost.readObject(Predicate.class);
  }

  /** Gets the value of field 'name'. */
  public String getName() {
    return name;
  }

  /** Sets the value of field 'name'. */
  public void setName(String newValue) {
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
    // cc.State does not override equals, so this compares by identity; the store is skipped only
    // for the same instance.
    if ((startState == null) ? (newValue != null) : !startState.equals(newValue)) {
      startState = newValue;
    }
  }

  /** Gets the value of field 'stopState'. */
  public State getStopState() {
    return stopState;
  }

  /** Sets the value of field 'stopState'. */
  public void setStopState(State newValue) {
    if ((stopState == null) ? (newValue != null) : !stopState.equals(newValue)) {
      stopState = newValue;
    }
  }

  /** Gets a read-only reference to the collection field 'stateList'. */
  public List<State> getStateList() {
    // This is a live read-only view; changes made through the add and remove methods show in it.
    return Collections.unmodifiableList(stateList);
  }

  /** Gets the size of collection field 'stateList'. */
  public int getStateCount() {
    return stateList.size();
  }

  /** Gets a specified element from field 'stateList'. */
  public State getState(int index) {
    // Null for out-of-range indexes; setState and removeState(int) throw IndexOutOfBoundsException
    // instead.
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
    // The index may range from 0 to the count inclusive; null and duplicates are accepted.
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
    // Only the first equal occurrence is removed; an absent value is ignored.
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
    // cc.Transition does not override equals, so only the same instance is found and removed.
    int index = transitionList.indexOf(value);
    if (index >= 0) {
      removeTransition(index);
    }
  }

  /** Removes an element from collection field 'transitionList'. */
  public void removeTransition(int index) {
    transitionList.remove(index);
  }

  /** Gets a read-only reference to the collection field 'assertList'. */
  public List<Predicate> getAssertList() {
    return Collections.unmodifiableList(assertList);
  }

  /** Gets the size of collection field 'assertList'. */
  public int getAssertCount() {
    return assertList.size();
  }

  /** Gets a specified element from field 'assertList'. */
  public Predicate getAssert(int index) {
    if ((index >= 0) && (index < getAssertCount())) {
      return assertList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'assertList'. */
  public void addAssert(Predicate newValue) {
    addAssert(getAssertCount(), newValue);
  }

  /** Adds a value to field 'assertList'. */
  public void addAssert(int index, Predicate newValue) {
    assertList.add(index, newValue);
  }

  /** Sets an element in field 'assertList'. */
  public Predicate setAssert(int index, Predicate newValue) {
    return assertList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'assertList'. */
  public void addAllAssert(Collection<Predicate> toAddList) {
    for (Predicate newValue : toAddList) {
      addAssert(getAssertCount(), newValue);
    }
  }

  /** Removes an element from collection field 'assertList'. */
  public void removeAssert(Predicate value) {
    // Matching follows Predicate.equals, and only the first match is removed.
    int index = assertList.indexOf(value);
    if (index >= 0) {
      removeAssert(index);
    }
  }

  /** Removes an element from collection field 'assertList'. */
  public void removeAssert(int index) {
    assertList.remove(index);
  }

  /** Gets a read-only reference to the collection field 'observerList'. */
  public List<Observer> getObserverList() {
    return Collections.unmodifiableList(observerList);
  }

  /** Gets the size of collection field 'observerList'. */
  public int getObserverCount() {
    return observerList.size();
  }

  /** Gets a specified element from field 'observerList'. */
  public Observer getObserver(int index) {
    if ((index >= 0) && (index < getObserverCount())) {
      return observerList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'observerList'. */
  public void addObserver(Observer newValue) {
    addObserver(getObserverCount(), newValue);
  }

  /** Adds a value to field 'observerList'. */
  public void addObserver(int index, Observer newValue) {
    observerList.add(index, newValue);
  }

  /** Sets an element in field 'observerList'. */
  public Observer setObserver(int index, Observer newValue) {
    return observerList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'observerList'. */
  public void addAllObserver(Collection<Observer> toAddList) {
    // Appends in iteration order; a null collection throws NullPointerException before anything is
    // added.
    for (Observer newValue : toAddList) {
      addObserver(getObserverCount(), newValue);
    }
  }

  /** Removes an element from collection field 'observerList'. */
  public void removeObserver(Observer value) {
    int index = observerList.indexOf(value);
    if (index >= 0) {
      removeObserver(index);
    }
  }

  /** Removes an element from collection field 'observerList'. */
  public void removeObserver(int index) {
    observerList.remove(index);
  }

  /** Gets a read-only reference to the collection field 'buchiList'. */
  public List<BuchiAutomaton> getBuchiList() {
    return Collections.unmodifiableList(buchiList);
  }

  /** Gets the size of collection field 'buchiList'. */
  public int getBuchiCount() {
    return buchiList.size();
  }

  /** Gets a specified element from field 'buchiList'. */
  public BuchiAutomaton getBuchi(int index) {
    if ((index >= 0) && (index < getBuchiCount())) {
      return buchiList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'buchiList'. */
  public void addBuchi(BuchiAutomaton newValue) {
    addBuchi(getBuchiCount(), newValue);
  }

  /** Adds a value to field 'buchiList'. */
  public void addBuchi(int index, BuchiAutomaton newValue) {
    buchiList.add(index, newValue);
  }

  /** Sets an element in field 'buchiList'. */
  public BuchiAutomaton setBuchi(int index, BuchiAutomaton newValue) {
    return buchiList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'buchiList'. */
  public void addAllBuchi(Collection<BuchiAutomaton> toAddList) {
    for (BuchiAutomaton newValue : toAddList) {
      addBuchi(getBuchiCount(), newValue);
    }
  }

  /** Removes an element from collection field 'buchiList'. */
  public void removeBuchi(BuchiAutomaton value) {
    int index = buchiList.indexOf(value);
    if (index >= 0) {
      removeBuchi(index);
    }
  }

  /** Removes an element from collection field 'buchiList'. */
  public void removeBuchi(int index) {
    buchiList.remove(index);
  }

  /** Gets the value of field 'foldingPredicate'. */
  public Predicate getFoldingPredicate() {
    return foldingPredicate;
  }

  /** Sets the value of field 'foldingPredicate'. */
  public void setFoldingPredicate(Predicate newValue) {
    if ((foldingPredicate == null) ? (newValue != null) : !foldingPredicate.equals(newValue)) {
      foldingPredicate = newValue;
    }
  }

  /**
   * Write order must match the Boost constructor field for field.
   */
  public void writeToBoost(Boost boost) {
    boost.writeString(name);
    boost.writeObject(startState);
    boost.writeObject(stopState);
    BoostUtil.writeObjectCollection(boost, stateList);
    BoostUtil.writeObjectCollection(boost, transitionList);
    BoostUtil.writeObjectCollection(boost, assertList);
    BoostUtil.writeObjectCollection(boost, observerList);
    BoostUtil.writeObjectCollection(boost, buchiList);
    boost.writeObject(foldingPredicate);
  }

  public void accept(CcVisitor visitor) {
    visitor.visitConcreteContext(this);
  }
}
