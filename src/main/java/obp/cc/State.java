package obp.cc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A state of a concrete context: an unstable flag and invariant predicates. It has no name and no
 * transition lists, so transitions refer to states in one direction only.
 */
public class State implements BoostObject {

  private boolean unstable;

  private final List<Predicate> invariantList = new ArrayList<>();

  public State() {}

  protected State(Boost boost) {
    boost.register(this);

    // Read order mirrors writeToBoost: unstable flag, then invariants.
    unstable = boost.readBoolean();
    for (Predicate oneChild : BoostUtil.readObjectList(boost, Predicate.class)) {
      invariantList.add(oneChild);
    }
  }

  /** Gets the value of field 'unstable'. */
  public boolean isUnstable() {
    return unstable;
  }

  /** Sets the value of field 'unstable'. */
  public void setUnstable(boolean newValue) {
    if (unstable != newValue) {
      unstable = newValue;
    }
  }

  /** Gets a read-only reference to the collection field 'invariantList'. */
  public List<Predicate> getInvariantList() {
    return Collections.unmodifiableList(invariantList);
  }

  /** Gets the size of collection field 'invariantList'. */
  public int getInvariantCount() {
    return invariantList.size();
  }

  /** Gets a specified element from field 'invariantList'. */
  public Predicate getInvariant(int index) {
    // Returns null outside the valid range instead of throwing.
    if ((index >= 0) && (index < getInvariantCount())) {
      return invariantList.get(index);
    }
    return null;
  }

  /** Adds a value to field 'invariantList'. */
  public void addInvariant(Predicate newValue) {
    addInvariant(getInvariantCount(), newValue);
  }

  /** Adds a value to field 'invariantList'. */
  public void addInvariant(int index, Predicate newValue) {
    invariantList.add(index, newValue);
  }

  /** Sets an element in field 'invariantList'. */
  public Predicate setInvariant(int index, Predicate newValue) {
    return invariantList.set(index, newValue);
  }

  /** Adds a collection of values to collection field 'invariantList'. */
  public void addAllInvariant(Collection<Predicate> toAddList) {
    for (Predicate newValue : toAddList) {
      addInvariant(getInvariantCount(), newValue);
    }
  }

  /** Removes an element from collection field 'invariantList'. */
  public void removeInvariant(Predicate value) {
    // Only the first predicate that is equal is removed; an absent one is ignored.
    int index = invariantList.indexOf(value);
    if (index >= 0) {
      removeInvariant(index);
    }
  }

  /** Removes an element from collection field 'invariantList'. */
  public void removeInvariant(int index) {
    invariantList.remove(index);
  }

  public void writeToBoost(Boost boost) {
    boost.writeBoolean(unstable);
    BoostUtil.writeObjectCollection(boost, invariantList);
  }

  public void accept(CcVisitor visitor) {
    visitor.visitState(this);
  }
}
