package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * A mutex type is a special type that allows to model mutexes variables. 
 * 
 * 
 */
public class MutexType extends SpecialType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public MutexType() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitMutexType(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each call. Nested comparisons reuse the caller's map through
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
	   // A MutexType never matches a SemaphoreType or TimerType, although all three share
	   // SpecialType.
	   if (!(that instanceof MutexType)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // If this object was already paired earlier in the same comparison, only that partner
	   // counts as equal.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // Both feature levels return true, so two unpaired MutexType instances are equal.
	   if (!super.equalsFeatures((SpecialType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((MutexType)that, cache)) {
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
	protected boolean equalsFeatures( final MutexType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
