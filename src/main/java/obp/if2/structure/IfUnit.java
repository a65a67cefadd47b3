/*
 * Top-level container that ties together one system, an ordered list of observers and the head of
 * a chain of priority rules, and passes itself to a visitor through accept. The observer list uses
 * the same accessor pattern as the entity lists, with no back-links to the unit.
 */
package obp.if2.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.structure.entities.Observer;

public class IfUnit
{
  /**
   * The unit's single system, null until set.
   */
  private obp.if2.structure.entities.System system;

  public obp.if2.structure.entities.System getSystem()
  {
    return this.system;
  }

  public void setSystem(obp.if2.structure.entities.System newValue)
  {
    if (this.system == null ? newValue != null : !this.system.equals(newValue))
      this.system = newValue;
  }

  private final List<Observer> observersList;

  public List<Observer> getObserversList()
  {
    // Read-only live view of the observers, not a copy.
    return Collections.unmodifiableList(this.observersList);
  }

  public int getObserversCount()
  {
    return this.observersList.size();
  }

  public Observer getObservers(int index)
  {
    // Returns null for an index outside 0..count-1 rather than throwing.
    if (index >= 0 && index < this.getObserversCount())
    {
      return this.observersList.get(index);
    }
    return null;
  }

  public void addObservers(Observer newValue)
  {
    this.addObservers(this.getObserversCount(), newValue);
  }

  public void addObservers(int index, Observer newValue)
  {
    this.observersList.add(index, newValue);
  }

  public Observer setObservers(int index, Observer newValue)
  {
    return this.observersList.set(index, newValue);
  }

  public void addAllObservers(Collection<Observer> toAddList)
  {
    for (Observer newValue : toAddList)
    {
      this.addObservers(this.getObserversCount(), newValue);
    }
  }

  public void removeObservers(Observer value)
  {
    // Matches by equals and removes only the first hit; absent observers are ignored.
    int index = this.observersList.indexOf(value);
    if (index >= 0)
    {
      this.removeObservers(index);
    }
  }

  public void removeObservers(int index)
  {
    this.observersList.remove(index);
  }

  /**
   * Head of the rule chain. The rest of the chain hangs off each rule's nextRule link, so only the
   * first rule is held here.
   */
  private PriorityRule firstPriorityRule;

  public PriorityRule getFirstPriorityRule()
  {
    return this.firstPriorityRule;
  }

  public void setFirstPriorityRule(PriorityRule newValue)
  {
    if (this.firstPriorityRule == null ? newValue != null : !this.firstPriorityRule.equals(newValue))
      this.firstPriorityRule = newValue;
  }

  public IfUnit()
  {
    this.observersList = new ArrayList<Observer>();
  }

  public void accept(If2Visitor v)
  {
    v.visitIfUnit(this);
  }
}
