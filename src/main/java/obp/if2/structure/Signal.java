/*
 * A named signal described by an ordered list of predefined types, passed to a visitor through
 * accept.
 */
package obp.if2.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.types.PredefinedType;

public class Signal implements NamedElement
{
  /**
   * Ordered list of parameter types; nulls and duplicates are accepted, since no add path checks
   * for them.
   */
  private final List<PredefinedType> parameterTypesList;

  public List<PredefinedType> getParameterTypesList()
  {
    return Collections.unmodifiableList(this.parameterTypesList);
  }

  public int getParameterTypesCount()
  {
    return this.parameterTypesList.size();
  }

  public PredefinedType getParameterTypes(int index)
  {
    // Returns null for an index outside 0..count-1. With two types, getParameterTypes(2) returns
    // null.
    if (index >= 0 && index < this.getParameterTypesCount())
    {
      return this.parameterTypesList.get(index);
    }
    return null;
  }

  public void addParameterTypes(PredefinedType newValue)
  {
    this.addParameterTypes(this.getParameterTypesCount(), newValue);
  }

  public void addParameterTypes(int index, PredefinedType newValue)
  {
    // The index is not checked here. ArrayList throws IndexOutOfBoundsException unless 0 <= index
    // <= count.
    this.parameterTypesList.add(index, newValue);
  }

  public PredefinedType setParameterTypes(int index, PredefinedType newValue)
  {
    return this.parameterTypesList.set(index, newValue);
  }

  public void addAllParameterTypes(Collection<PredefinedType> toAddList)
  {
    for (PredefinedType newValue : toAddList)
    {
      this.addParameterTypes(this.getParameterTypesCount(), newValue);
    }
  }

  public void removeParameterTypes(PredefinedType value)
  {
    // Removes only the first element equal to value; absent values are ignored.
    int index = this.parameterTypesList.indexOf(value);
    if (index >= 0)
    {
      this.removeParameterTypes(index);
    }
  }

  public void removeParameterTypes(int index)
  {
    this.parameterTypesList.remove(index);
  }

  private String name;

  public Signal()
  {
    this.parameterTypesList = new ArrayList<PredefinedType>();
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String newValue)
  {
    // Null-safe compare; assigns only when the value differs, with the same result as a plain
    // assignment.
    if (this.name == null ? newValue != null : !this.name.equals(newValue))
      this.name = newValue;
  }

  public void accept(If2Visitor v)
  {
    v.visitSignal(this);
  }
}
