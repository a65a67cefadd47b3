package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * Implementation of Union
 */

@SuppressWarnings("all")
public class Union implements BoostObject, Type {
  
  private final List<Constr> constrList = new ArrayList<Constr>();

  /**
   * Creation
   */
  public Union() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected Union(Boost boost) {
    // Registered before reading constructors so they can refer back to this union.
    boost.register(this);
    /* field: constrList*/
    for (Constr oneChild:BoostUtil.<Constr>readObjectList(boost,Constr.class)) {
      this.constrList.add(oneChild);
    }
  }
  
  /**
   * Getter of the property <tt>constrList</tt>
   * @return Returns the constrList.
   */
  public List<Constr> getConstrList() {
    // Read-only view; changes go through the constructor methods.
    return Collections.unmodifiableList(this.constrList);
  }

  /**
   * Get the count of constrList
   * @return a int
   */
  public int getConstrCount () {
    return this.constrList.size();
  }

  /**
   * Get the constrList at the specified index
   * @param index of the constrList
   * @return a Constr
   */
  public Constr getConstr (final int index) {
    // An index below zero or at or past the count returns null instead of throwing.
    if ((index<0) || (index>=getConstrCount())) {
      return null;
    }
    return this.constrList.get(index);
  }
   
  /**
   * Add element in constrList
   */
  public void addConstr (final Constr newValue) {
    addConstr(getConstrCount(),newValue);
  }

  /**
   * Insert the specified element in constrList
   */
  public void addConstr (final int index, final Constr newValue) {
    // Index equal to the count appends; larger indexes throw.
    this.constrList.add(index,newValue);
  }

  /**
   * Set element at the specified index
   * @param index
   * @param newValue
   * @return a Constr
   */
  public Constr setConstr (final int index, final Constr newValue) {
    return this.constrList.set(index,newValue);
  }
  
  /**
   * Add a list of element in constrList
   */
  public void addAllConstr (final Collection<Constr> toAddList) {
    Iterator<Constr> it = toAddList.iterator();
    while (it.hasNext()) {
      Constr newValue = it.next();
      // Appends in the iteration order of the given collection.
      addConstr(getConstrCount(),newValue);
    }
  }

  /**
   * Remove element in constrList
   */
  public void removeConstr (final Constr value) {
    // Only the first equal constructor is removed; no match does nothing.
    int index = this.constrList.indexOf(value);
    if (index>=0) {
      removeConstr(index);
    }
  }
  
  /**
   * Remove element at the specified index.
   */
  public void removeConstr (final int index) {
    this.constrList.remove(index);
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: constrList*/
    BoostUtil.writeObjectCollection(boost, this.constrList);
  }

  /**
   * Double dispatch to the visitor's union case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitUnion(this);
  }


}
