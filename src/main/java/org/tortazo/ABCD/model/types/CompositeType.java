package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;

/** 
 * A CompositeType is a Type like a Record, a Union, an array or queue type 
 * 
 * 
 */
public abstract class CompositeType implements Type {

	/**
	 * Build an instance of the implemented class
	 */
	public CompositeType() {
		super();
	}

public abstract void accept(ABCDVisitor visitor);
public boolean equals(final Object that ){
   return equalsCached(that,new IdentityHashMap<Object,Object>()); 
} 
public boolean equalsCached(final Object that, final IdentityHashMap<Object,Object> cache){ 
   // Identical objects match. The pairing is recorded so that later visits of this object in the
   // same comparison agree.
   if (this == that) {  
      cache.put(that, this);
      return true;
   }
   if (!(that instanceof CompositeType)) {
      return false;
   }
   Object o1;
   o1 = cache.get(this);
   if (o1 != null) {
      return o1 == that;
   }
   Object o2;
   o2 = cache.get(that);
   if (o2 != null) {
      return o2 == this;
   }
   // This level has no features of its own, so any two unpaired composite types pass here.
   if (!equalsFeatures((CompositeType)that, cache)) {
      return false;
   }
   return true; 
} 
protected boolean equalsFeatures( final CompositeType that, final IdentityHashMap<Object,Object> cache){ 
   return true; 
} 

}
