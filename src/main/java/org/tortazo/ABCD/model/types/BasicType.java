package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;

/** 
 * A BasicType represents a basic data type managed by ABCD 
 * 
 * 
 */
public abstract class BasicType implements Type {

	/**
	 * Build an instance of the implemented class
	 */
	public BasicType() {
		super();
	}

public abstract void accept(ABCDVisitor visitor);
	/** 
	* Comparison method that allows for the detection of circuits in the tests nested 
	* @param Object that 
	* @return boolean 
	*/ 
		public boolean equals(final Object that){ 
		   // A fresh identity map for each call, so pairings from one comparison are never reused
		   // in the next.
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
		   // A null argument fails this check and gives false.
		   if (!(that instanceof BasicType)) {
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
		   // This calls only the BasicType overload. Subclass overloads take a narrower parameter
		   // and are not reached from here.
		   if (!equalsFeatures((BasicType)that, cache)) {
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
		protected boolean equalsFeatures( final BasicType that, final IdentityHashMap<Object,Object> cache){ 
		   return true; 
		} 
}
