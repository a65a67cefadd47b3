package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * The union type is a special FieldBasedType that represents a union of C. 
 * It gathers a set of named elements that are the possible types, one at 
 * the time, of the union.  
 * 
 * 
 */
public class Union extends FieldBasedType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public Union() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitUnion(this);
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
	   // A Union never equals a Record with identical fields, since only Union passes this check.
	   if (!(that instanceof Union)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // An existing pairing decides the result without comparing the fields again.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // Fields are compared by position, so unions listing the same alternatives in another order
	   // are unequal.
	   if (!super.equalsFeatures((FieldBasedType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((Union)that, cache)) {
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
	protected boolean equalsFeatures( final Union that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
