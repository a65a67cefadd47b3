package obp.buchi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A Buchi state. Its in and out lists mirror the transitions' target and source only when the
 * AndOpposite methods are used; the plain add and remove methods change this side alone.
 */
public class State implements BoostObject {

  private String name;

  private boolean accepting;

  private final List<Transition> inTransitionList = new ArrayList<>();

  private final List<Transition> outTransitionList = new ArrayList<>();

  public State() {}

  protected State(Boost boost) {
    // Registered before reading, because each transition read below refers back to its source and
    // target, which may be this state.
    boost.register(this);

    // Read order mirrors writeToBoost: name, accepting flag, incoming transitions, then outgoing
    // transitions.
    name = boost.readString();
    accepting = boost.readBoolean();
    for (Transition oneChild : BoostUtil.readObjectList(boost, Transition.class)) {
      inTransitionList.add(oneChild);
    }
    for (Transition oneChild : BoostUtil.readObjectList(boost, Transition.class)) {
      outTransitionList.add(oneChild);
    }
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

  /** Gets the value of field 'accepting'. */
  public boolean isAccepting() {
    return accepting;
  }

  /** Sets the value of field 'accepting'. */
  public void setAccepting(boolean newValue) {
    if (accepting != newValue) {
      accepting = newValue;
    }
  }

  /** Gets a read-only reference to the collection field 'inTransitionList'. */
  public List<Transition> getInTransitionList() {
    // This is a live read-only view; change the list through the add and remove methods.
    return Collections.unmodifiableList(inTransitionList);
  }

  /** Gets the size of collection field 'inTransitionList'. */
  public int getInTransitionCount() {
    return inTransitionList.size();
  }

  /** Gets a specified element from field 'inTransitionList'. */
  public Transition getInTransition(int index) {
    // Returns null for out-of-range indexes instead of throwing.
    if ((index >= 0) && (index < getInTransitionCount())) {
      return inTransitionList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'inTransitionList'. */
  public void addInTransition(Transition newValue) {
    addInTransition(getInTransitionCount(), newValue);
  }

  /** Adds a value to field 'inTransitionList'. */
  public void addInTransition(int index, Transition newValue) {
    inTransitionList.add(index, newValue);
  }

  /** Sets an element in field 'inTransitionList'. */
  public Transition setInTransition(int index, Transition newValue) {
    return inTransitionList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'inTransitionList'. */
  public void addAllInTransition(Collection<Transition> toAddList) {
    for (Transition newValue : toAddList) {
      addInTransition(getInTransitionCount(), newValue);
    }
  }

  /** Removes an element from collection field 'inTransitionList'. */
  public void removeInTransition(Transition value) {
    int index = inTransitionList.indexOf(value);
    if (index >= 0) {
      removeInTransition(index);
    }
  }

  /** Removes an element from collection field 'inTransitionList'. */
  public void removeInTransition(int index) {
    inTransitionList.remove(index);
  }

  /** Adds a value to collection field 'inTransitionList' and the opposite reference(s). */
  public void addInTransitionAndOpposite(Transition newValue) {
    // Uses plain setTarget rather than setTargetAndOpposite, which would append this transition to
    // the list a second time.
    addInTransition(newValue);
    // A null element is stored in the list but gets no back reference.
    if (newValue != null) {
      newValue.setTarget(this);
    }
  }

  /**
   * Adds a collection of value to collection field 'inTransitionList' and the opposite
   * reference(s).
   */
  public void addAllInTransitionAndOpposite(Collection<Transition> toAddList) {
    for (Transition newValue : toAddList) {
      // Appends each element in iteration order and sets its target to this state.
      addInTransitionAndOpposite(getInTransitionCount(), newValue);
    }
  }

  /** Adds a value to collection field 'inTransitionList' and the opposite reference(s). */
  public void addInTransitionAndOpposite(int index, Transition newValue) {
    addInTransition(index, newValue);
    if (newValue != null) {
      newValue.setTarget(this);
    }
  }

  /** Sets an element in field 'inTransitionList' and the opposite reference(s). */
  public Transition setInTransitionAndOpposite(int index, Transition newValue) {
    // Only the new element's target is updated; the returned element keeps its target.
    Transition oldValue = inTransitionList.set(index, newValue);
    if (newValue != null) {
      newValue.setTarget(this);
    }
    return oldValue;
  }

  /** Removes an element from collection field 'inTransitionList' and the opposite reference(s). */
  public void removeInTransitionAndOpposite(Transition removed) {
    // Only the first equal occurrence is removed.
    removeInTransition(removed);
    if (removed != null) {
      removed.setTarget(null);
    }
  }

  /** Removes an element from collection field 'inTransitionList' and the opposite reference(s). */
  public void removeInTransitionAndOpposite(int index) {
    // The element is fetched before removal because removing shifts later elements; an invalid
    // index throws here, before anything changes.
    Transition removed = inTransitionList.get(index);
    removeInTransition(index);
    if (removed != null) {
      removed.setTarget(null);
    }
  }

  /** Gets a read-only reference to the collection field 'outTransitionList'. */
  public List<Transition> getOutTransitionList() {
    return Collections.unmodifiableList(outTransitionList);
  }

  /** Gets the size of collection field 'outTransitionList'. */
  public int getOutTransitionCount() {
    return outTransitionList.size();
  }

  /** Gets a specified element from field 'outTransitionList'. */
  public Transition getOutTransition(int index) {
    if ((index >= 0) && (index < getOutTransitionCount())) {
      return outTransitionList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'outTransitionList'. */
  public void addOutTransition(Transition newValue) {
    addOutTransition(getOutTransitionCount(), newValue);
  }

  /** Adds a value to field 'outTransitionList'. */
  public void addOutTransition(int index, Transition newValue) {
    outTransitionList.add(index, newValue);
  }

  /** Sets an element in field 'outTransitionList'. */
  public Transition setOutTransition(int index, Transition newValue) {
    return outTransitionList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'outTransitionList'. */
  public void addAllOutTransition(Collection<Transition> toAddList) {
    for (Transition newValue : toAddList) {
      addOutTransition(getOutTransitionCount(), newValue);
    }
  }

  /** Removes an element from collection field 'outTransitionList'. */
  public void removeOutTransition(Transition value) {
    int index = outTransitionList.indexOf(value);
    if (index >= 0) {
      removeOutTransition(index);
    }
  }

  /** Removes an element from collection field 'outTransitionList'. */
  public void removeOutTransition(int index) {
    outTransitionList.remove(index);
  }

  /** Adds a value to collection field 'outTransitionList' and the opposite reference(s). */
  public void addOutTransitionAndOpposite(Transition newValue) {
    // Uses plain setSource rather than setSourceAndOpposite, which would append this transition to
    // the list a second time.
    addOutTransition(newValue);
    if (newValue != null) {
      newValue.setSource(this);
    }
  }

  /**
   * Adds a collection of value to collection field 'outTransitionList' and the opposite
   * reference(s).
   */
  public void addAllOutTransitionAndOpposite(Collection<Transition> toAddList) {
    for (Transition newValue : toAddList) {
      addOutTransitionAndOpposite(getOutTransitionCount(), newValue);
    }
  }

  /** Adds a value to collection field 'outTransitionList' and the opposite reference(s). */
  public void addOutTransitionAndOpposite(int index, Transition newValue) {
    addOutTransition(index, newValue);
    if (newValue != null) {
      newValue.setSource(this);
    }
  }

  /** Sets an element in field 'outTransitionList' and the opposite reference(s). */
  public Transition setOutTransitionAndOpposite(int index, Transition newValue) {
    Transition oldValue = outTransitionList.set(index, newValue);
    if (newValue != null) {
      newValue.setSource(this);
    }
    return oldValue;
  }

  /**
   * Removes an element from collection field 'outTransitionList' and the opposite reference(s).
   */
  public void removeOutTransitionAndOpposite(Transition removed) {
    removeOutTransition(removed);
    if (removed != null) {
      removed.setSource(null);
    }
  }

  /**
   * Removes an element from collection field 'outTransitionList' and the opposite reference(s).
   */
  public void removeOutTransitionAndOpposite(int index) {
    // As with incoming transitions, the element is fetched before removal because removal shifts
    // the list.
    Transition removed = outTransitionList.get(index);
    removeOutTransition(index);
    if (removed != null) {
      removed.setSource(null);
    }
  }

  /**
   * Each transition written here also writes its own source and target, so the written graph is
   * cyclic. Field order must match the Boost constructor.
   */
  public void writeToBoost(Boost boost) {
    boost.writeString(name);
    boost.writeBoolean(accepting);
    BoostUtil.writeObjectCollection(boost, inTransitionList);
    BoostUtil.writeObjectCollection(boost, outTransitionList);
  }

  public void accept(BuchiVisitor visitor) {
    visitor.visitState(this);
  }
}
