package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;

/** 
 * SpecialType allows to define special types such as mutexes, semaphores 
 * and timers.
 *  
 * 
 */
public abstract class SpecialType implements Type {

	/**
	 * Build an instance of the implemented class
	 */
	public SpecialType() {
		super();
	}

public abstract void accept(ABCDVisitor visitor);
	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each call, so pairings from one comparison are never reused in
	   // the next.
	   return equalsCached(that,new IdentityHashMap<Object,Object>()); 
	} 
	/** 
	* Comparison method that allows for the detection of circuits in the graphs 
	* @param Object that 
	* @param Cache-table cache 
	* @return boolean 
	*/ 
	public boolean equalsCached(final Object that, final IdentityHashMap<Object,Object> cache){ 
	   if (this == that) {  
	      cache.put(that, this);
	      return true;
	   }
	   // Any SpecialType subclass passes here. Null fails.
	   if (!(that instanceof SpecialType)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // The cache is keyed by identity, not equals, so distinct but equal objects get separate
	   // entries.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // This calls only the SpecialType overload. Subclass overloads with narrower parameters are
	   // not reached from here.
	   if (!equalsFeatures((SpecialType)that, cache)) {
	      return false;
	   }
	   return true; 
	} 
	/** 
	* Comparison method, specific features 
	* @param that 
	* @param Cache-table cache 
	* @return boolean 
	*/ 
	protected boolean equalsFeatures( final SpecialType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
