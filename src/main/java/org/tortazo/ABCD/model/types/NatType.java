package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * An natural type is a basic type that allows to express the type of unsigned 
 * integer variables 
 * 
 * 
 */
public class NatType extends BasicType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public NatType() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitNatType(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each top-level call, so pairings never carry over between
	   // comparisons.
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
	   // NatType and IntType are distinct classes, so a natural type never equals an integer type.
	   if (!(that instanceof NatType)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   // If that is already paired with another object, the result is a mismatch, even when both
	   // are NatType.
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // Neither level has features, so two unpaired NatType instances are equal.
	   if (!super.equalsFeatures((BasicType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((NatType)that, cache)) {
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
	protected boolean equalsFeatures( final NatType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
