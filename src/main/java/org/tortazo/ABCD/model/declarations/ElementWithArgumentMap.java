/*
 * Contract for an element that owns an ordered containment list of ArgumentMap entries, with
 * indexed access, insertion, replacement and removal, each in a plain form and an AndOpposite
 * form. Unlike its sibling contracts, it extends Element rather than Declaration.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Element;

public interface ElementWithArgumentMap extends Element {
   public List<ArgumentMap> getArgumentsList();

   public int getArgumentsCount();

   /**
    * Returns the indexed value of the '{@link #getArgumentsList() <em>Arguments</em>}' containment list.
    */
   public ArgumentMap getArguments(int index);

   public void addArguments(ArgumentMap newValue);

   public void addArguments(int index, ArgumentMap newValue);

   public void addAllArguments(Collection<ArgumentMap> toAddList);

   /**
    * Sets the new value of the indexed member of the '{@link #getArgumentsList() <em>Arguments</em>}' containment list.
    */
   public ArgumentMap setArguments(int index, ArgumentMap newValue);

   public void removeArguments(ArgumentMap value);

   public void removeArguments(int index);

   public void addArgumentsAndOpposite(ArgumentMap newValue);

   public void addAllArgumentsAndOpposite(Collection<ArgumentMap> toAddList);

   public void addArgumentsAndOpposite(int index, ArgumentMap newValue);

   /**
    * In the matching FunctionDecl methods, the value returned is the element that was previously
    * at index.
    */
   public ArgumentMap setArgumentsAndOpposite(int index, ArgumentMap newValue);

   public void removeArgumentsAndOpposite(ArgumentMap removed);

   public void removeArgumentsAndOpposite(int index);

   public void accept(ABCDVisitor visitor);

   /**
    * Takes the identity map shared across a nested comparison, so pairs already matched are not
    * compared again.
    */
   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> c);

}
