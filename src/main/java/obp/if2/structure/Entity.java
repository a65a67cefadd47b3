/*
 * Holds four ordered, independent lists (named constants, derived types, variables and procedures)
 * plus a name, as the shared base for concrete entities that a visitor reaches through accept.
 * Each list has the same set of accessors: a read-only view, a count, a bounds-checked get, and
 * add, set and remove by index or by value. The AndOpposite variants make the same list change and
 * then call setEntity on the element. It is pointed at this entity on add or set and at null on
 * remove, so both ends of the link change together.
 */
package obp.if2.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.constants.NamedConstant;
import obp.if2.data.types.complex.DerivedType;
import obp.if2.data.variables.Variable;
import obp.if2.external.Procedure;

public abstract class Entity implements NamedElement
{
  /**
   * Backing store for the constants, created once in the constructor and never replaced. Nulls and
   * duplicates are accepted, since no add path checks for either.
   */
  private final List<NamedConstant> constantsList;

  public List<NamedConstant> getConstantsList()
  {
    // Returns a read-only view, not a copy. Later adds and removes through this entity show up in
    // it, and writing through it throws UnsupportedOperationException.
    return Collections.unmodifiableList(this.constantsList);
  }

  public int getConstantsCount()
  {
    return this.constantsList.size();
  }

  public NamedConstant getConstants(int index)
  {
    // Out-of-range indexes yield null instead of throwing: with three constants, getConstants(3)
    // and getConstants(-1) both return null. A null result can also mean that a null element was
    // stored at that index.
    if (index >= 0 && index < this.getConstantsCount())
    {
      return this.constantsList.get(index);
    }
    return null;
  }

  public void addConstants(NamedConstant newValue)
  {
    // Appends by inserting at the current count, so with two constants the new one lands at index
    // 2.
    this.addConstants(this.getConstantsCount(), newValue);
  }

  public void addConstants(int index, NamedConstant newValue)
  {
    // Unlike getConstants, the index is not checked here. ArrayList throws
    // IndexOutOfBoundsException unless 0 <= index <= count.
    this.constantsList.add(index, newValue);
  }

  public NamedConstant setConstants(int index, NamedConstant newValue)
  {
    // Returns the element that was replaced. It throws for any index outside 0..count-1, so it
    // cannot be used to append.
    return this.constantsList.set(index, newValue);
  }

  public void addAllConstants(Collection<NamedConstant> toAddList)
  {
    for (NamedConstant newValue : toAddList)
    {
      // Appends in the collection's iteration order. The count is read again on each pass, so each
      // item goes after the one before it.
      this.addConstants(this.getConstantsCount(), newValue);
    }
  }

  public void removeConstants(NamedConstant value)
  {
    // indexOf matches by equals, so only the first equal element is removed. A value not in the
    // list is ignored without error.
    int index = this.constantsList.indexOf(value);
    if (index >= 0)
    {
      this.removeConstants(index);
    }
  }

  public void removeConstants(int index)
  {
    // Shifts later elements down by one and throws for an index outside 0..count-1.
    this.constantsList.remove(index);
  }

  public void addConstantsAndOpposite(NamedConstant newValue)
  {
    // Adds first, then links back. A null is still stored in the list but gets no back-reference.
    this.addConstants(newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public void addAllConstantsAndOpposite(Collection<NamedConstant> toAddList)
  {
    for (NamedConstant newValue : toAddList)
    {
      this.addConstantsAndOpposite(this.getConstantsCount(), newValue);
    }
  }

  public void addConstantsAndOpposite(int index, NamedConstant newValue)
  {
    this.addConstants(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public NamedConstant setConstantsAndOpposite(int index, NamedConstant newValue)
  {
    NamedConstant oldValue = this.constantsList.set(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
    return oldValue;
  }

  public void removeConstantsAndOpposite(NamedConstant removed)
  {
    // setEntity(null) is called on any non-null argument, even when it was not found in the list
    // and nothing was removed.
    this.removeConstants(removed);
    if (removed != null)
      removed.setEntity(null);
  }

  public void removeConstantsAndOpposite(int index)
  {
    // The element is read before removal, because removal drops it from the list. get also throws
    // on a bad index before anything changes.
    NamedConstant removed = this.constantsList.get(index);
    this.removeConstants(index);
    if (removed != null)
      removed.setEntity(null);
  }

  /**
   * Derived types held by this entity, with the same access rules and back-linking through
   * setEntity as the constants list.
   */
  private final List<DerivedType> typesList;

  public List<DerivedType> getTypesList()
  {
    return Collections.unmodifiableList(this.typesList);
  }

  public int getTypesCount()
  {
    return this.typesList.size();
  }

  public DerivedType getTypes(int index)
  {
    // Returns null for an index outside 0..count-1 rather than throwing, as getConstants does.
    if (index >= 0 && index < this.getTypesCount())
    {
      return this.typesList.get(index);
    }
    return null;
  }

  public void addTypes(DerivedType newValue)
  {
    this.addTypes(this.getTypesCount(), newValue);
  }

  public void addTypes(int index, DerivedType newValue)
  {
    this.typesList.add(index, newValue);
  }

  public DerivedType setTypes(int index, DerivedType newValue)
  {
    return this.typesList.set(index, newValue);
  }

  public void addAllTypes(Collection<DerivedType> toAddList)
  {
    for (DerivedType newValue : toAddList)
    {
      this.addTypes(this.getTypesCount(), newValue);
    }
  }

  public void removeTypes(DerivedType value)
  {
    // Removes only the first element equal to value; an absent value leaves the list unchanged.
    int index = this.typesList.indexOf(value);
    if (index >= 0)
    {
      this.removeTypes(index);
    }
  }

  public void removeTypes(int index)
  {
    this.typesList.remove(index);
  }

  public void addTypesAndOpposite(DerivedType newValue)
  {
    this.addTypes(newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public void addAllTypesAndOpposite(Collection<DerivedType> toAddList)
  {
    for (DerivedType newValue : toAddList)
    {
      this.addTypesAndOpposite(this.getTypesCount(), newValue);
    }
  }

  public void addTypesAndOpposite(int index, DerivedType newValue)
  {
    this.addTypes(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public DerivedType setTypesAndOpposite(int index, DerivedType newValue)
  {
    DerivedType oldValue = this.typesList.set(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
    return oldValue;
  }

  public void removeTypesAndOpposite(DerivedType removed)
  {
    this.removeTypes(removed);
    if (removed != null)
      removed.setEntity(null);
  }

  public void removeTypesAndOpposite(int index)
  {
    // Same get-then-remove order as removeConstantsAndOpposite(int), for the same reason.
    DerivedType removed = this.typesList.get(index);
    this.removeTypes(index);
    if (removed != null)
      removed.setEntity(null);
  }

  /**
   * Variables held by this entity, managed exactly like the constants and types lists.
   */
  private final List<Variable> variablesList;

  public List<Variable> getVariablesList()
  {
    return Collections.unmodifiableList(this.variablesList);
  }

  public int getVariablesCount()
  {
    return this.variablesList.size();
  }

  public Variable getVariables(int index)
  {
    if (index >= 0 && index < this.getVariablesCount())
    {
      return this.variablesList.get(index);
    }
    return null;
  }

  public void addVariables(Variable newValue)
  {
    this.addVariables(this.getVariablesCount(), newValue);
  }

  public void addVariables(int index, Variable newValue)
  {
    this.variablesList.add(index, newValue);
  }

  public Variable setVariables(int index, Variable newValue)
  {
    return this.variablesList.set(index, newValue);
  }

  public void addAllVariables(Collection<Variable> toAddList)
  {
    for (Variable newValue : toAddList)
    {
      this.addVariables(this.getVariablesCount(), newValue);
    }
  }

  public void removeVariables(Variable value)
  {
    int index = this.variablesList.indexOf(value);
    if (index >= 0)
    {
      this.removeVariables(index);
    }
  }

  public void removeVariables(int index)
  {
    this.variablesList.remove(index);
  }

  public void addVariablesAndOpposite(Variable newValue)
  {
    this.addVariables(newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public void addAllVariablesAndOpposite(Collection<Variable> toAddList)
  {
    for (Variable newValue : toAddList)
    {
      this.addVariablesAndOpposite(this.getVariablesCount(), newValue);
    }
  }

  public void addVariablesAndOpposite(int index, Variable newValue)
  {
    this.addVariables(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public Variable setVariablesAndOpposite(int index, Variable newValue)
  {
    // The new element is linked only when non-null; a null can be stored at the index all the
    // same.
    Variable oldValue = this.variablesList.set(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
    return oldValue;
  }

  public void removeVariablesAndOpposite(Variable removed)
  {
    this.removeVariables(removed);
    if (removed != null)
      removed.setEntity(null);
  }

  public void removeVariablesAndOpposite(int index)
  {
    Variable removed = this.variablesList.get(index);
    this.removeVariables(index);
    if (removed != null)
      removed.setEntity(null);
  }

  /**
   * Procedures held by this entity, managed exactly like the other three lists.
   */
  private final List<Procedure> proceduresList;

  public List<Procedure> getProceduresList()
  {
    return Collections.unmodifiableList(this.proceduresList);
  }

  public int getProceduresCount()
  {
    return this.proceduresList.size();
  }

  public Procedure getProcedures(int index)
  {
    if (index >= 0 && index < this.getProceduresCount())
    {
      return this.proceduresList.get(index);
    }
    return null;
  }

  public void addProcedures(Procedure newValue)
  {
    this.addProcedures(this.getProceduresCount(), newValue);
  }

  public void addProcedures(int index, Procedure newValue)
  {
    this.proceduresList.add(index, newValue);
  }

  public Procedure setProcedures(int index, Procedure newValue)
  {
    return this.proceduresList.set(index, newValue);
  }

  public void addAllProcedures(Collection<Procedure> toAddList)
  {
    for (Procedure newValue : toAddList)
    {
      this.addProcedures(this.getProceduresCount(), newValue);
    }
  }

  public void removeProcedures(Procedure value)
  {
    int index = this.proceduresList.indexOf(value);
    if (index >= 0)
    {
      this.removeProcedures(index);
    }
  }

  public void removeProcedures(int index)
  {
    this.proceduresList.remove(index);
  }

  public void addProceduresAndOpposite(Procedure newValue)
  {
    this.addProcedures(newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public void addAllProceduresAndOpposite(Collection<Procedure> toAddList)
  {
    for (Procedure newValue : toAddList)
    {
      this.addProceduresAndOpposite(this.getProceduresCount(), newValue);
    }
  }

  public void addProceduresAndOpposite(int index, Procedure newValue)
  {
    this.addProcedures(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
  }

  public Procedure setProceduresAndOpposite(int index, Procedure newValue)
  {
    Procedure oldValue = this.proceduresList.set(index, newValue);
    if (newValue != null)
      newValue.setEntity(this);
    return oldValue;
  }

  public void removeProceduresAndOpposite(Procedure removed)
  {
    this.removeProcedures(removed);
    if (removed != null)
      removed.setEntity(null);
  }

  public void removeProceduresAndOpposite(int index)
  {
    // Read before removing, so the element is still at hand to be unlinked afterwards.
    Procedure removed = this.proceduresList.get(index);
    this.removeProcedures(index);
    if (removed != null)
      removed.setEntity(null);
  }

  /**
   * Entity name, null until setName is called.
   */
  private String name;

  /**
   * All four lists start empty and the name starts null.
   */
  public Entity()
  {
    this.constantsList = new ArrayList<NamedConstant>();
    this.typesList = new ArrayList<DerivedType>();
    this.variablesList = new ArrayList<Variable>();
    this.proceduresList = new ArrayList<Procedure>();
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String newValue)
  {
    // Compares null-safely and assigns only when the value differs. The end state is the same as a
    // plain assignment, including setting null.
    if (this.name == null ? newValue != null : !this.name.equals(newValue))
      this.name = newValue;
  }

  /**
   * Left to each subclass, which chooses the visitor method to call.
   */
  public abstract void accept(If2Visitor v);
}
