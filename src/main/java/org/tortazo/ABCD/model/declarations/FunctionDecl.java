package org.tortazo.ABCD.model.declarations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.statements.Block;

/**
 * Owns ordered parameter and variable lists; the AndOpposite methods also maintain each element's
 * container link.
 */
public class FunctionDecl implements NamedDeclaration, TypedElement, DeclarationWithParameters, DeclarationWithVariables {
   private Block body;

   public Block getBody() {
      return body;
   }

   public void setBody(Block newValue) {
      if (body == null ? newValue != null : !body.equals(newValue)) {
         body = newValue;
      }
   }

   private String name;

   public String getName() {
      return name;
   }

   public void setName(String newValue) {
      if (name == null ? newValue != null : !name.equals(newValue)) {
         name = newValue;
      }
   }

   private Type type;

   public Type getType() {
      return type;
   }

   public void setType(Type newValue) {
      if (type == null ? newValue != null : !type.equals(newValue)) {
         type = newValue;
      }
   }

   private final List<ParameterDecl> parametersList = new ArrayList<ParameterDecl>();

   public List<ParameterDecl> getParametersList() {
      // Read-only view backed by the live list, so later additions show through it but callers
      // cannot mutate it.
      return Collections.unmodifiableList(parametersList);
   }

   public int getParametersCount() {
      return parametersList.size();
   }

   public ParameterDecl getParameters(int index) {
      // Out-of-range indexes give null instead of throwing, unlike the set and remove methods.
      if ((index < 0) || (index >= getParametersCount())) {
         return null;
      }
      return parametersList.get(index);
   }

   /**
    * Adds {@code newValue} to the containment list '{@link #getParametersList() <em>Parameters</em>}'.
    */
   public void addParameters(ParameterDecl newValue) {
      addParameters(getParametersCount(), newValue);
   }

   /**
    * Adds {@code newValue} at the specified {@code index} in the containment list '{@link #getParametersList() <em>Parameters</em>}'.
    */
   public void addParameters(int index, ParameterDecl newValue) {
      // Index must be from 0 to the current count, or ArrayList throws IndexOutOfBoundsException;
      // null entries are accepted.
      parametersList.add(index, newValue);
   }

   /**
    * Sets the new value of the indexed member of the '{@link #getParametersList() <em>Parameters</em>}' containment list.
    */
   public ParameterDecl setParameters(int index, ParameterDecl newValue) {
      // Does not touch the container references of either the old or the new element.
      return parametersList.set(index, newValue);
   }

   /**
    * Adds the elements of {@code toAddList} to the containment list '{@link #getParametersList() <em>Parameters</em>}'.
    */
   public void addAllParameters(Collection<ParameterDecl> toAddList) {
      // Appends in iteration order; a null collection throws before anything is added.
      for (ParameterDecl newValue : toAddList) {
         addParameters(getParametersCount(), newValue);
      }
   }

   /**
    * Removes the given {@code value} from the containment list '{@link #getParametersList() <em>Parameters</em>}'.
    */
   public void removeParameters(ParameterDecl value) {
      // Only the first equal occurrence is removed; equality goes through ParameterDecl.equals,
      // not identity.
      int index = parametersList.indexOf(value);
      if (index >= 0) {
         removeParameters(index);
      }
   }

   /**
    * Removes the element at the specified {@code index} from the containment list '{@link #getParametersList() <em>Parameters</em>}'.
    */
   public void removeParameters(int index) {
      // Later elements shift down by one, so with 3 parameters removing index 0 makes the old
      // index 2 become index 1.
      parametersList.remove(index);
   }

   /**
    * Adds {@code newValue} to the containment list '{@link #getParametersList() <em>Parameters</em>}', setting the container reference of the added element.
    */
   public void addParametersAndOpposite(ParameterDecl newValue) {
      addParameters(newValue);
      // A null element is still added, but there is nothing to link back.
      if (newValue != null) {
         newValue.setContainer(this);
      }
   }

   /**
    * Adds the elements of {@code toAddList} to the containment list '{@link #getParametersList() <em>Parameters</em>}', setting the container reference of the added elements.
    */
   public void addAllParametersAndOpposite(Collection<ParameterDecl> toAddList) {
      for (ParameterDecl newValue : toAddList) {
         // Appending at the current count each time keeps the collection's order.
         addParametersAndOpposite(getParametersCount(), newValue);
      }
   }

   /**
    * Adds {@code newValue} at the specified {@code index} in the containment list '{@link #getParametersList() <em>Parameters</em>}', setting the container reference of the added element.
    */
   public void addParametersAndOpposite(int index, ParameterDecl newValue) {
      addParameters(index, newValue);
      if (newValue != null) {
         newValue.setContainer(this);
      }
   }

   /**
    * Sets the new value of the indexed member of the '{@link #getParametersList() <em>Parameters</em>}' containment list, setting the container reference of the new added element.
    */
   public ParameterDecl setParametersAndOpposite(int index, ParameterDecl newValue) {
      // The replaced element keeps its container pointing at this function.
      ParameterDecl oldValue = parametersList.set(index, newValue);
      if (newValue != null) {
         newValue.setContainer(this);
      }
      return oldValue;
   }

   /**
    * Removes the given {@code removed} from the containment list '{@link #getParametersList() <em>Parameters</em>}', resetting the container reference of the removed element.
    */
   public void removeParametersAndOpposite(ParameterDecl removed) {
      // The container is cleared even when the element was not in the list.
      removeParameters(removed);
      if (removed != null) {
         removed.setContainer(null);
      }
   }

   /**
    * Removes the element at the specified {@code index} from the containment list '{@link #getParametersList() <em>Parameters</em>}', resetting the container reference of the removed element.
    */
   public void removeParametersAndOpposite(int index) {
      // Fetched before removal because the index no longer refers to it afterwards; an invalid
      // index throws here.
      ParameterDecl removed = parametersList.get(index);
      removeParameters(index);
      if (removed != null) {
         removed.setContainer(null);
      }
   }

   private final List<VariableDecl> variablesList = new ArrayList<VariableDecl>();

   public List<VariableDecl> getVariablesList() {
      // Read-only live view of the variables in declaration order.
      return Collections.unmodifiableList(variablesList);
   }

   public int getVariablesCount() {
      return variablesList.size();
   }

   public VariableDecl getVariables(int index) {
      // Out-of-range indexes give null instead of throwing.
      if ((index < 0) || (index >= getVariablesCount())) {
         return null;
      }
      return variablesList.get(index);
   }

   /**
    * Adds {@code newValue} to the containment list '{@link #getVariablesList() <em>Variables</em>}'.
    */
   public void addVariables(VariableDecl newValue) {
      addVariables(getVariablesCount(), newValue);
   }

   /**
    * Adds {@code newValue} at the specified {@code index} in the containment list '{@link #getVariablesList() <em>Variables</em>}'.
    */
   public void addVariables(int index, VariableDecl newValue) {
      // Index must be from 0 to the current count; null entries are accepted and container
      // references are not set.
      variablesList.add(index, newValue);
   }

   /**
    * Sets the new value of the indexed member of the '{@link #getVariablesList() <em>Variables</em>}' containment list.
    */
   public VariableDecl setVariables(int index, VariableDecl newValue) {
      // Neither the old nor the new element gets its container reference updated.
      return variablesList.set(index, newValue);
   }

   /**
    * Adds the elements of {@code toAddList} to the containment list '{@link #getVariablesList() <em>Variables</em>}'.
    */
   public void addAllVariables(Collection<VariableDecl> toAddList) {
      for (VariableDecl newValue : toAddList) {
         addVariables(getVariablesCount(), newValue);
      }
   }

   /**
    * Removes the given {@code value} from the containment list '{@link #getVariablesList() <em>Variables</em>}'.
    */
   public void removeVariables(VariableDecl value) {
      // Removes only the first equal occurrence, matched by equals rather than identity.
      int index = variablesList.indexOf(value);
      if (index >= 0) {
         removeVariables(index);
      }
   }

   /**
    * Removes the element at the specified {@code index} from the containment list '{@link #getVariablesList() <em>Variables</em>}'.
    */
   public void removeVariables(int index) {
      // Later elements shift down one position, so indexes taken earlier become stale.
      variablesList.remove(index);
   }

   /**
    * Adds {@code newValue} to the containment list '{@link #getVariablesList() <em>Variables</em>}', setting the container reference of the added element.
    */
   public void addVariablesAndOpposite(VariableDecl newValue) {
      addVariables(newValue);
      // A null element is added to the list without a back-reference.
      if (newValue != null) {
         newValue.setContainer(this);
      }
   }

   /**
    * Adds the elements of {@code toAddList} to the containment list '{@link #getVariablesList() <em>Variables</em>}', setting the container reference of the added elements.
    */
   public void addAllVariablesAndOpposite(Collection<VariableDecl> toAddList) {
      for (VariableDecl newValue : toAddList) {
         addVariablesAndOpposite(getVariablesCount(), newValue);
      }
   }

   /**
    * Adds {@code newValue} at the specified {@code index} in the containment list '{@link #getVariablesList() <em>Variables</em>}', setting the container reference of the added element.
    */
   public void addVariablesAndOpposite(int index, VariableDecl newValue) {
      addVariables(index, newValue);
      if (newValue != null) {
         newValue.setContainer(this);
      }
   }

   /**
    * Sets the new value of the indexed member of the '{@link #getVariablesList() <em>Variables</em>}' containment list, setting the container reference of the new added element.
    */
   public VariableDecl setVariablesAndOpposite(int index, VariableDecl newValue) {
      // The replaced variable still references this function as its container.
      VariableDecl oldValue = variablesList.set(index, newValue);
      if (newValue != null) {
         newValue.setContainer(this);
      }
      return oldValue;
   }

   /**
    * Removes the given {@code removed} from the containment list '{@link #getVariablesList() <em>Variables</em>}', resetting the container reference of the removed element.
    */
   public void removeVariablesAndOpposite(VariableDecl removed) {
      // Clears the container whether or not the variable was found in the list.
      removeVariables(removed);
      if (removed != null) {
         removed.setContainer(null);
      }
   }

   /**
    * Removes the element at the specified {@code index} from the containment list '{@link #getVariablesList() <em>Variables</em>}', resetting the container reference of the removed element.
    */
   public void removeVariablesAndOpposite(int index) {
      // Fetched first because removal shifts the list; an invalid index throws before anything
      // changes.
      VariableDecl removed = variablesList.get(index);
      removeVariables(index);
      if (removed != null) {
         removed.setContainer(null);
      }
   }

   public void accept(ABCDVisitor visitor) {
      visitor.visitFunctionDecl(this);
   }

   public boolean equals(Object that) {
      // Starts a fresh identity cache so body, parameter and variable comparisons share cycle
      // tracking.
      return equalsCached(that, new IdentityHashMap<Object, Object>());
   }

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
      if (this == that) {
         cache.put(that, this);
         return true;
      }
      if (!(that instanceof FunctionDecl)) {
         return false;
      }
      {
         // Pairs already matched in this comparison decide the result without recursing into
         // features again.
         Object o1 = cache.get(this);
         if (o1 != null) return o1 == that;
         Object o2 = cache.get(that);
         if (o2 != null) return o2 == this;
      }
      if (!equalsFeatures((FunctionDecl)that, cache)) return false;
      return true;
   }

   /**
    * Compares body, name, then each list pairwise in order; type is not compared.
    */
   protected boolean equalsFeatures(FunctionDecl that, IdentityHashMap<Object, Object> c) {
      int l1size = 0;
      int l2size = 0;
      // A null body or name on this side throws NullPointerException.
      if (!this.body.equalsCached(that.body, c)) return false;
      if (!this.name.equals(that.name)) return false;
      if (this.parametersList != null) {
         if (that.parametersList != null) {
            l1size = this.parametersList.size();
            l2size =  that.parametersList.size();
            // Lists of different length differ; the same elements in another order also differ.
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++)
            if (!this.parametersList.get(i).equalsCached(that.parametersList.get(i), c)) return false;
         } else {
            return false;
         }
      }
      // Reuses l1size and l2size from the parameter check; both are overwritten before use.
      if (this.variablesList != null) {
         if (that.variablesList != null) {
            l1size = this.variablesList.size();
            l2size =  that.variablesList.size();
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++)
            if (!this.variablesList.get(i).equalsCached(that.variablesList.get(i), c)) return false;
         } else {
            return false;
         }
      }
      return true;
   }

}
