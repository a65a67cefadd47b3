package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * The NoneType is a basic type for elements that don't carry any value  
 * 
 * 
 */
public class NoneType extends BasicType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public NoneType() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitNoneType(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each call. Nested comparisons pass their own map to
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
	      // Recording the self-pairing means later lookups of this object in the same comparison
	      // accept only itself.
	      cache.put(that, this);
	      return true;
	   }
	   // Only NoneType instances match. Null and other basic types give false.
	   if (!(that instanceof NoneType)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // The cache is consulted only after the type check, so a cache entry never makes objects of
	   // different classes equal.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // Neither level has features, so two unpaired NoneType instances are equal.
	   if (!super.equalsFeatures((BasicType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((NoneType)that, cache)) {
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
	protected boolean equalsFeatures( final NoneType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
