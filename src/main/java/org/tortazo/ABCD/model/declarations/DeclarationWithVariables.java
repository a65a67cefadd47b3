/*
 * Contract for a declaration that owns an ordered containment list of VariableDecl elements, in
 * the same shape as the parameter contract. FunctionDecl implements both.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;

public interface DeclarationWithVariables extends Declaration {
   public List<VariableDecl> getVariablesList();

   public int getVariablesCount();

   /**
    * Returns the indexed value of the '{@link #getVariablesList() <em>Variables</em>}' containment list.
    */
   public VariableDecl getVariables(int index);

   public void addVariables(VariableDecl newValue);

   public void addVariables(int index, VariableDecl newValue);

   /**
    * In FunctionDecl each element is appended at the current end in iteration order, so the count
    * grows by the collection's size.
    */
   public void addAllVariables(Collection<VariableDecl> toAddList);

   /**
    * Sets the new value of the indexed member of the '{@link #getVariablesList() <em>Variables</em>}' containment list.
    */
   public VariableDecl setVariables(int index, VariableDecl newValue);

   /**
    * In FunctionDecl this finds the first element equal to value and removes only that one. An
    * absent value leaves the list unchanged.
    */
   public void removeVariables(VariableDecl value);

   public void removeVariables(int index);

   public void addVariablesAndOpposite(VariableDecl newValue);

   public void addAllVariablesAndOpposite(Collection<VariableDecl> toAddList);

   public void addVariablesAndOpposite(int index, VariableDecl newValue);

   public VariableDecl setVariablesAndOpposite(int index, VariableDecl newValue);

   /**
    * In FunctionDecl the element is removed before its container is cleared, and the clearing is
    * skipped for null.
    */
   public void removeVariablesAndOpposite(VariableDecl removed);

   public void removeVariablesAndOpposite(int index);

   public void accept(ABCDVisitor visitor);

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> c);

}
