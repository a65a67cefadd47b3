/*
 * Assignment whose targets are an ordered list of patterns plus an optional condition expression.
 * Both follow the inherited Assignment data when written and are read back in the same order by
 * the Boost constructor.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class NonDeterministicAssignment extends Assignment implements BoostObject {
  /**
   * Left-hand side targets in order; the list may be empty and may hold duplicates or nulls, since
   * nothing here checks them.
   */
  private final List<Pattern> lhsList = new ArrayList<Pattern>();

  private Exp condition;

  public NonDeterministicAssignment() {
  }

  protected NonDeterministicAssignment(Boost boost) {
    super(boost);
    for(Pattern oneChild : BoostUtil.readObjectList(boost, Pattern.class)) {
      lhsList.add(oneChild);
    }
    condition = (Exp) boost.readObject(Exp.class);
  }

  public List<Pattern> getLhsList() {
    return Collections.unmodifiableList(lhsList);
  }

  public int getLhsCount() {
    return lhsList.size();
  }

  /**
   * Returns null for an index outside 0 to getLhsCount()-1, for example -1 or the count itself,
   * while setLhs and removeLhs(int) throw for those same indexes.
   */
  public Pattern getLhs(int index) {
    if (index < 0 || index >= getLhsCount()) {
      return null;
    }
    return lhsList.get(index);
  }

  public void addLhs(Pattern newValue) {
    addLhs(getLhsCount(), newValue);
  }

  public void addLhs(int index, Pattern newValue) {
    lhsList.add(index, newValue);
  }

  public Pattern setLhs(int index, Pattern newValue) {
    return lhsList.set(index, newValue);
  }

  public void addAllLhs(Collection<Pattern> toAddList) {
    for(Pattern newValue : toAddList) {
      addLhs(getLhsCount(), newValue);
    }
  }

  public void removeLhs(Pattern value) {
    int index = lhsList.indexOf(value);
    if (index >= 0) {
      removeLhs(index);
    }
  }

  public void removeLhs(int index) {
    lhsList.remove(index);
  }

  public Exp getCondition() {
    return condition;
  }

  public void setCondition(Exp newValue) {
    // Keeps the current reference when newValue is equal to it; any different value, including
    // null, replaces it.
    if (this.condition == null ? newValue != null : ! this.condition.equals(newValue)) {
      this.condition = newValue;
    }
  }

  @Override
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
    BoostUtil.writeObjectCollection(boost, this.lhsList);
    boost.writeObject(this.condition);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitNonDeterministicAssignment(this); 
  }

}
