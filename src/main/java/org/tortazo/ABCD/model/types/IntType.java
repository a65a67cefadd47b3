package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * An integer type is a basic type that allows to express the type of integer variables 
 * 
 * 
 */
public class IntType extends BasicType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public IntType() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitIntType(this);
}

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
	   // An IntType never equals another basic type such as NatType or BoolType, even though none
	   // of them carries features.
	   if (!(that instanceof IntType)) {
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
	   // Parent features come first, then IntType's own. Both levels return true, so two unpaired
	   // IntType instances are equal.
	   if (!super.equalsFeatures((BasicType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((IntType)that, cache)) {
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
	protected boolean equalsFeatures( final IntType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
