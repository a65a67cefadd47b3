/*
 * Defines a synchronization policy that carries a size expression, with visitor dispatch and
 * structural equality through a shared identity map.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

public class EventPool implements SynchronizationPolicy {
   private Expression size;

   public Expression getSize() {
      return size;
   }

   public void setSize(Expression newValue) {
      // Because Expression equality decides whether to assign, passing an equal but distinct
      // expression keeps the stored one.
      if (size == null ? newValue != null : !size.equals(newValue)) {
         size = newValue;
      }
   }

   public void accept(ABCDVisitor visitor) {
      visitor.visitEventPool(this);
   }

   public boolean equals(Object that) {
      return equalsCached(that, new IdentityHashMap<Object, Object>());
   }

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
      if (this == that) {
         // Identical references are recorded as paired with themselves before returning.
         cache.put(that, this);
         return true;
      }
      if (!(that instanceof EventPool)) {
         return false;
      }
      {
         Object o1 = cache.get(this);
         if (o1 != null) return o1 == that;
         Object o2 = cache.get(that);
         if (o2 != null) return o2 == this;
      }
      if (!equalsFeatures((EventPool)that, cache)) return false;
      return true;
   }

   protected boolean equalsFeatures(EventPool that, IdentityHashMap<Object, Object> c) {
      // Delegates to the expression's equalsCached with the same map, so two pools are equal
      // exactly when their sizes compare equal structurally.
      if (!this.size.equalsCached(that.size, c)) return false;
      return true;
   }

}
