package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/** 
 * A record is a special FieldBasedType that organizes its component fields as a 
 * struct of C.  
 * 
 * 
 */
public class Record extends FieldBasedType {
	

	/**
	 * Build an instance of the implemented class
	 */
	public Record() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitRecord(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
	   // A fresh identity map for each top-level call, so pairings recorded here never leak into
	   // other comparisons.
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
	   // A Record never equals a Union with the same fields, because the class check comes first.
	   if (!(that instanceof Record)) {
	      return false;
	   }
	   Object o1;
	   o1 = cache.get(this);
	   // A recorded pairing returns here, so revisiting this record in the same comparison does
	   // not recurse into its fields.
	   if (o1 != null) {
	      return o1 == that;
	   }
	   Object o2;
	   o2 = cache.get(that);
	   if (o2 != null) {
	      return o2 == this;
	   }
	   // FieldBasedType's overload compares the field count, then each field in order.
	   if (!super.equalsFeatures((FieldBasedType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((Record)that, cache)) {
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
	protected boolean equalsFeatures( final Record that, final IdentityHashMap<Object,Object> cache){ 
	   return true; 
	} 
}
