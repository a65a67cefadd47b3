package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

/** 
 * An Interval is a basic type bounded by a minimal and a maximal value  
 * 
 * 
 */
public class Interval extends BasicType {

	/** 
	 * The value of the field mini
	 */
	private Expression mini;

	/**
	 * @return the value of the field mini
	 */
	public Expression getMini() {
		return this.mini;
	}

	
	/**
	 * Assign a value to the field mini, by value
	 * @param newValue
	 */
	public void setMini(Expression newValue) {
		// An equal new bound keeps the stored object. Only a differing value replaces it.
		if (this.mini == null ? newValue != null : !this.mini.equals(newValue)) {
			this.mini = newValue;
		}
	}


	/** 
	 * The value of the field maxi
	 */
	private Expression maxi;

	/**
	 * @return the value of the field maxi
	 */
	public Expression getMaxi() {
		return this.maxi;
	}

	
	/**
	 * Assign a value to the field maxi, by value
	 * @param newValue
	 */
	public void setMaxi(Expression newValue) {
		// Same rule as setMini, applied to the upper bound.
		if (this.maxi == null ? newValue != null : !this.maxi.equals(newValue)) {
			this.maxi = newValue;
		}
	}


	/**
	 * Build an instance of the implemented class
	 */
	public Interval() {
		super();
	}

public void accept(ABCDVisitor visitor){
visitor.visitInterval(this);
}

	/** 
	* Comparison method that allows for the tests nested and loop detection during graph matching. 
	* @param Object that 
	* @return boolean 
	*/ 
	public boolean equals(final Object that ){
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
	   // Any other basic type, or null, gives false.
	   if (!(that instanceof Interval)) {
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
	   // The BasicType level adds nothing, so equality rests on the two bounds compared below.
	   if (!super.equalsFeatures((BasicType)that, cache)) {
	      return false;
	   }
	   if (!equalsFeatures((Interval)that, cache)) {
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
	protected boolean equalsFeatures( final Interval that, final IdentityHashMap<Object,Object> cache){ 
	   // mini and maxi must both be non-null on this side, or NullPointerException is thrown. mini
	   // is compared first, so maxi is skipped once the lower bounds differ.
	   if (!mini.equalsCached(that.mini, cache)) {
	      return false;
	   }
	   if (!maxi.equalsCached(that.maxi, cache)) {
	      return false;
	   }
	   return true; 
	} 
}
