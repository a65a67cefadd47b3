/*
 * Contract for a declaration that owns an ordered containment list of ParameterDecl elements,
 * which FunctionDecl implements over an ArrayList.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;

public interface DeclarationWithParameters extends Declaration {
   /**
    * FunctionDecl returns an unmodifiable view here, so edits must go through the methods below.
    */
   public List<ParameterDecl> getParametersList();

   public int getParametersCount();

   /**
    * Returns the indexed value of the '{@link #getParametersList() <em>Parameters</em>}' containment list.
    */
   public ParameterDecl getParameters(int index);

   public void addParameters(ParameterDecl newValue);

   /**
    * In FunctionDecl this inserts through ArrayList and accepts indexes from 0 to the count,
    * throwing outside that range. By contrast, getParameters returns null for an out-of-range
    * index such as -1.
    */
   public void addParameters(int index, ParameterDecl newValue);

   public void addAllParameters(Collection<ParameterDecl> toAddList);

   /**
    * Sets the new value of the indexed member of the '{@link #getParametersList() <em>Parameters</em>}' containment list.
    */
   public ParameterDecl setParameters(int index, ParameterDecl newValue);

   public void removeParameters(ParameterDecl value);

   public void removeParameters(int index);

   /**
    * FunctionDecl first does the plain operation, then sets the parameter's container to itself on
    * add or set, or to null on removal. Null elements skip that second step.
    */
   public void addParametersAndOpposite(ParameterDecl newValue);

   public void addAllParametersAndOpposite(Collection<ParameterDecl> toAddList);

   public void addParametersAndOpposite(int index, ParameterDecl newValue);

   public ParameterDecl setParametersAndOpposite(int index, ParameterDecl newValue);

   public void removeParametersAndOpposite(ParameterDecl removed);

   public void removeParametersAndOpposite(int index);

   public void accept(ABCDVisitor visitor);

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> c);

}
