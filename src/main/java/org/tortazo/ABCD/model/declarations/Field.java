/*
 * Models a named, typed field that also points to the FieldBasedType holding it. As in the other
 * declarations, equals starts a fresh identity map for equalsCached, and equality looks only at
 * the name.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.types.FieldBasedType;

public class Field implements NamedDeclaration, TypedElement {
   private FieldBasedType parent;

   public FieldBasedType getParent() {
      return parent;
   }

   public void setParent(FieldBasedType newValue) {
      // Because parents are compared with equals, assigning an equal but distinct parent keeps the
      // current reference.
      if (parent == null ? newValue != null : !parent.equals(newValue)) {
         parent = newValue;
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

   public void accept(ABCDVisitor visitor) {
      visitor.visitField(this);
   }

   public boolean equals(Object that) {
      return equalsCached(that, new IdentityHashMap<Object, Object>());
   }

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
      if (this == that) {
         cache.put(that, this);
         return true;
      }
      if (!(that instanceof Field)) {
         return false;
      }
      {
         // o1 and o2 let an earlier pairing from the same comparison settle the answer: a matching
         // partner returns true and a different one returns false.
         Object o1 = cache.get(this);
         if (o1 != null) return o1 == that;
         Object o2 = cache.get(that);
         if (o2 != null) return o2 == this;
      }
      if (!equalsFeatures((Field)that, cache)) return false;
      return true;
   }

   protected boolean equalsFeatures(Field that, IdentityHashMap<Object, Object> c) {
      // Neither type nor parent is compared, so fields with the same name under different parents
      // are equal. It also means equality never walks up into the containing type.
      if (!this.name.equals(that.name)) return false;
      return true;
   }

}
