/*
 * Describes a constant as a ValueHolder that also knows the DeclarationWithConstants containing
 * it, with visitor dispatch and structural equality.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public class ConstantDecl extends ValueHolder {
   private DeclarationWithConstants container;

   public DeclarationWithConstants getContainer() {
      return container;
   }

   public void setContainer(DeclarationWithConstants newValue) {
      // Because the check uses the container's equals, an equal but distinct container does not
      // replace the stored one.
      if (container == null ? newValue != null : !container.equals(newValue)) {
         container = newValue;
      }
   }

   public void accept(ABCDVisitor visitor) {
      visitor.visitConstantDecl(this);
   }

   public boolean equals(Object that) {
      return equalsCached(that, new IdentityHashMap<Object, Object>());
   }

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
      if (this == that) {
         cache.put(that, this);
         return true;
      }
      if (!(that instanceof ConstantDecl)) {
         return false;
      }
      {
         // Pairings recorded earlier in the same comparison short-circuit the feature checks
         // below.
         Object o1 = cache.get(this);
         if (o1 != null) return o1 == that;
         Object o2 = cache.get(that);
         if (o2 != null) return o2 == this;
      }
      // Equality rests on the ValueHolder features alone. The container is never compared, so
      // equal constants may sit in different declarations.
      if (!super.equalsFeatures((ValueHolder)that, cache)) return false;
      if (!equalsFeatures((ConstantDecl)that, cache)) return false;
      return true;
   }

   protected boolean equalsFeatures(ConstantDecl that, IdentityHashMap<Object, Object> c) {
      return true;
   }

}
