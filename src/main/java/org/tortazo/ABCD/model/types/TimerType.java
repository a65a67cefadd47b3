package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * A timer type is a special type that allows to model the timers. 
 * 
 * 
 */
public class TimerType extends SpecialType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public TimerType() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitTimerType(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each top-level call. Nested comparisons pass the caller's map to
	   // equalsCached.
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
	   // A TimerType never matches a MutexType or SemaphoreType, even though none of them has
	   // features.
	   if (!(that instanceof TimerType)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // If this object was paired earlier in the same comparison, only that partner is accepted.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // Both feature levels return true, so two unpaired TimerType instances are equal.
	   if (!super.equalsFeatures((SpecialType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((TimerType)that, cache)) {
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
	protected boolean equalsFeatures( final TimerType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
