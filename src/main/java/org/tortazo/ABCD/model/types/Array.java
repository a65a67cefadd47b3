package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * An Array is an ArrayedType
 * 
 * 
 */
public class Array extends ArrayedType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public Array() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitArray(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // Each top-level comparison starts with an empty identity map, so pairings recorded in one
	   // call never carry over into another.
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
	   if (!(that instanceof Array)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // An object already paired in this comparison matches only its recorded partner, and no
	   // features are compared again.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // equalsFeatures is overloaded per class, not overridden, so each level is called by its
	   // exact parameter type. The parent level is checked first.
	   if (!super.equalsFeatures((ArrayedType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((Array)that, cache)) {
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
	protected boolean equalsFeatures( final Array that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
