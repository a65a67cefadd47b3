/*
 * Represents a channel declaration holding a name and a type, dispatched to a visitor and compared
 * structurally. equals creates a fresh identity map and passes it to equalsCached, and callers can
 * share that map across a whole nested comparison.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;

public class ChannelDecl implements NamedDeclaration, TypedElement {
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
      // Because the check uses equals, passing a Type equal to the current one but a distinct
      // object leaves the old reference in place.
      if (type == null ? newValue != null : !type.equals(newValue)) {
         type = newValue;
      }
   }

   public void accept(ABCDVisitor visitor) {
      visitor.visitChannelDecl(this);
   }

   public boolean equals(Object that) {
      return equalsCached(that, new IdentityHashMap<Object, Object>());
   }

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
      if (this == that) {
         cache.put(that, this);
         return true;
      }
      if (!(that instanceof ChannelDecl)) {
         return false;
      }
      {
         Object o1 = cache.get(this);
         // A partner already recorded for either side in this comparison decides the result, so
         // the feature checks are skipped.
         if (o1 != null) return o1 == that;
         Object o2 = cache.get(that);
         if (o2 != null) return o2 == this;
      }
      if (!equalsFeatures((ChannelDecl)that, cache)) return false;
      return true;
   }

   protected boolean equalsFeatures(ChannelDecl that, IdentityHashMap<Object, Object> c) {
      // Only the name is compared, so the type plays no part in equality.
      if (!this.name.equals(that.name)) return false;
      return true;
   }

}
