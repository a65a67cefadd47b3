package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * A semaphore type is a special type that allows to model semaphores 
 * variables. 
 * 
 * 
 */
public class SemaphoreType extends SpecialType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public SemaphoreType() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitSemaphoreType(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each top-level call. equalsCached is the entry point for
	   // comparisons nested in a larger graph.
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
	   // Mutexes and timers are separate classes and never match a semaphore type.
	   if (!(that instanceof SemaphoreType)) {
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
	   // Both levels return true, so two unpaired SemaphoreType instances are equal. The explicit
	   // calls keep the order: parent level first, then this class.
	   if (!super.equalsFeatures((SpecialType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((SemaphoreType)that, cache)) {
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
	protected boolean equalsFeatures( final SemaphoreType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
