package org.tortazo.ABCD.model.types;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;

/** 
 * An ArrayedType is a CompositeType that defines an array of data 
 * 
 * 
 */
public abstract class ArrayedType extends CompositeType implements TypedElement {

	/** 
	 * The value of the field size
	 */
	private Expression size;

	/**
	 * @return the value of the field size
	 */
	public Expression getSize() {
		return this.size;
	}

	
	/**
	 * Assign a value to the field size, by value
	 * @param newValue
	 */
	public void setSize(Expression newValue) {
		// When the new value equals the current one, the stored object is kept rather than
		// replaced.
		if (this.size == null ? newValue != null : !this.size.equals(newValue)) {
			this.size = newValue;
		}
	}


	/** 
	 * The value of the field type
	 */
	private Type type;

	/**
	 * @return the value of the field type
	 */
	public Type getType() {
		return this.type;
	}

	
	/**
	 * Assign a value to the field type, by value
	 * @param newValue
	 */
	public void setType(Type newValue) {
		// Same rule as setSize: an equal value leaves the stored reference unchanged.
		if (this.type == null ? newValue != null : !this.type.equals(newValue)) {
			this.type = newValue;
		}
	}


	/**
	 * Build an instance of the implemented class
	 */
	public ArrayedType() {
		super();
	}

	/**
	 * Accept a visitor
	 * @param visitor the visitor
	 */
public abstract void accept(ABCDVisitor visitor);
public boolean equals(final Object that ){
   // A new identity map for each top-level call. equalsCached is the entry point for comparisons
   // nested in a larger graph.
   return equalsCached(that,new IdentityHashMap<Object,Object>()); 
} 
public boolean equalsCached(final Object that, final IdentityHashMap<Object,Object> cache){ 
   if (this == that) {  
      cache.put(that, this);
      return true; 
   }
   // that may be an instance of any subclass here. A null argument fails this check and gives
   // false.
   if (!(that instanceof ArrayedType)) {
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
  // The cast is valid because of the instanceof check above. The CompositeType level adds no
  // features of its own.
  if (!super.equalsFeatures((CompositeType)that, cache)) {
      return false;
   }
   if (!equalsFeatures((ArrayedType)that, cache)) {
      return false;
   }
   return true; 
} 
protected boolean equalsFeatures( final ArrayedType that, final IdentityHashMap<Object,Object> cache){ 
   // size must be non-null on this side, or a NullPointerException is thrown. that.size is passed
   // to size's own cached comparison.
   if (!size.equalsCached(that.size, cache)) {
      return false;
   }
   if (type == null ? that.type != null : !type.equals(that.type)) {
      return false;
   }
   return true; 
} 



}
