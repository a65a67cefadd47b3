package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * A queue is a specific type of ArrayedType  
 * 
 * 
 */
public class Queue extends ArrayedType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public Queue() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitQueue(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each top-level call. Nested comparisons reuse the caller's map.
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
	   // A Queue never equals an Array, even with the same size, since each one checks its own
	   // class.
	   if (!(that instanceof Queue)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // An earlier pairing of this object decides the result without comparing features again.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // This delegates to ArrayedType's overload, which compares size and needs it non-null on
	   // this side.
	   if (!super.equalsFeatures((ArrayedType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((Queue)that, cache)) {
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
	protected boolean equalsFeatures( final Queue that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
