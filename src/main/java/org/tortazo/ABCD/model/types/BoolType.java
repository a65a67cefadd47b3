package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * A BoolType models the bool basic type of ABCD.
 *  
 * 
 */
public class BoolType extends BasicType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public BoolType() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitBoolType(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // Each top-level call gets its own identity map. Nested comparisons pass their map to
	   // equalsCached instead.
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
	   // Only BoolType and its subclasses match. Other basic types such as IntType give false.
	   if (!(that instanceof BoolType)) {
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
	   // Parent-level features are checked before the BoolType-specific ones. Both are overloads,
	   // so each is called by its exact parameter type.
	   if (!super.equalsFeatures((BasicType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((BoolType)that, cache)) {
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
	protected boolean equalsFeatures( final BoolType that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
