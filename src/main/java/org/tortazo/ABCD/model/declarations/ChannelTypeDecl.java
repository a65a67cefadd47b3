/*
 * Extends TypeDecl with a synchronization policy, such as an EventPool, and accepts a visitor
 * through its own visit method. Equality runs the TypeDecl feature check first and then compares
 * the policy, and both steps use the same identity map.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public class ChannelTypeDecl extends TypeDecl {
   private SynchronizationPolicy synchronizationPolicy;

   public SynchronizationPolicy getSynchronizationPolicy() {
      return synchronizationPolicy;
   }

   public void setSynchronizationPolicy(SynchronizationPolicy newValue) {
      if (synchronizationPolicy == null ? newValue != null : !synchronizationPolicy.equals(newValue)) {
         synchronizationPolicy = newValue;
      }
   }

   public void accept(ABCDVisitor visitor) {
      visitor.visitChannelTypeDecl(this);
   }

   public boolean equals(Object that) {
      return equalsCached(that, new IdentityHashMap<Object, Object>());
   }

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
      if (this == that) {
         cache.put(that, this);
         return true;
      }
      if (!(that instanceof ChannelTypeDecl)) {
         return false;
      }
      {
         Object o1 = cache.get(this);
         if (o1 != null) return o1 == that;
         Object o2 = cache.get(that);
         if (o2 != null) return o2 == this;
      }
      // The cast selects the TypeDecl version of equalsFeatures. Each class declares its own with
      // a different parameter type, so these are overloads, not overrides.
      if (!super.equalsFeatures((TypeDecl)that, cache)) return false;
      if (!equalsFeatures((ChannelTypeDecl)that, cache)) return false;
      return true;
   }

   protected boolean equalsFeatures(ChannelTypeDecl that, IdentityHashMap<Object, Object> c) {
      // The policy is compared with equalsCached so that its nested checks, such as an EventPool
      // size, reuse the pairings already in the map.
      if (!this.synchronizationPolicy.equalsCached(that.synchronizationPolicy, c)) return false;
      return true;
   }

}
