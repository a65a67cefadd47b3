/*
 * Contract for a declaration that owns an ordered list of ConstantDecl elements, with indexed
 * reads, inserts, replacements and removals. ConstantDecl points back through setContainer. Each
 * mutator comes in a plain form and an AndOpposite form that also covers that back-reference.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;

public interface DeclarationWithConstants extends Declaration {
   public List<ConstantDecl> getConstantsList();

   public int getConstantsCount();

   /**
    * Returns the indexed value of the '{@link #getConstantsList() <em>Constants</em>}' reference list.
    */
   public ConstantDecl getConstants(int index);

   public void addConstants(ConstantDecl newValue);

   public void addConstants(int index, ConstantDecl newValue);

   public void addAllConstants(Collection<ConstantDecl> toAddList);

   /**
    * Sets the new value of the indexed member of the '{@link #getConstantsList() <em>Constants</em>}' reference list.
    */
   public ConstantDecl setConstants(int index, ConstantDecl newValue);

   public void removeConstants(ConstantDecl value);

   public void removeConstants(int index);

   /**
    * The AndOpposite forms pair the list change with the element's container link. In
    * FunctionDecl's matching parameter methods, adding sets that link to the declaration and
    * removing sets it to null.
    */
   public void addConstantsAndOpposite(ConstantDecl newValue);

   public void addAllConstantsAndOpposite(Collection<ConstantDecl> toAddList);

   public void addConstantsAndOpposite(int index, ConstantDecl newValue);

   public ConstantDecl setConstantsAndOpposite(int index, ConstantDecl newValue);

   public void removeConstantsAndOpposite(ConstantDecl removed);

   public void removeConstantsAndOpposite(int index);

   public void accept(ABCDVisitor visitor);

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> c);

}
