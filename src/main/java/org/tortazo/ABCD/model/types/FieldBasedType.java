package org.tortazo.ABCD.model.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.Field;

/** 
 * A FieldBasedType defines a list of fields, i.e. a list of a named elements 
 * 
 * 
 */
public abstract class FieldBasedType extends CompositeType {

	/** 
	 * The list of field elements 
	 * 
	 * @see org.tortazo.ABCD.model.declarations.Field
	 */
	private final List<Field> fieldsList = new ArrayList<Field>();

	/**
	 * @return the fields value list field fields.
	 */
	public List<Field> getFieldsList() {
	   // A read-only view over the live list: later additions show through, but every change must
	   // go through the add, set and remove methods.
	   return Collections.unmodifiableList(this.fieldsList);
	}

	/** 
	 * @return the number of objects in the field's list 
	 */
	public int getFieldsCount() {
		return this.fieldsList.size();
	}

	/** 
	 * Return an element with a given index
	 * @param index
	 * @return null if the index is out of range
	 */
	public Field getFields(int index) {
	   // Out-of-range indexes, including negative ones, give null instead of an exception.
	   if (index < 0 || index >= this.getFieldsCount())
	      return null;
	   return this.fieldsList.get(index);
	}

	/** 
	* Add a single object to the fieldsList list field. Since by value, no inverse link is updated 
	*/
	public void addFields(Field newValue) {
	   // Appends at the end, because the index equals the current count.
	   this.addFields(this.getFieldsCount(), newValue);
	}

	/** 
	* Insert a new field value for the list fieldsList in a given position
	* Since by value, no inverse link is updated 
	* @param index
	* @param newValue
	*/
	public void addFields(int index, Field newValue) {
	   // ArrayList rules apply: index must lie between 0 and the count inclusive, or
	   // IndexOutOfBoundsException is thrown. Null values are accepted.
	   this.fieldsList.add(index, newValue);
	}

	/** 
 	* Set an element in the list by index
	* Since by value, no inverse link is updated 
	* @param index
	* @param newValue
	* @return the old value 
	*/
	public Field setFields(int index, Field newValue) {
	   return this.fieldsList.set(index, newValue);	
	}

	/** 
	* Add all the value of the list in parameter to this value list. 
	* Since by value, no inverse link is updated 
	* @param toAddList 
	*/
	public void addAllFields(Collection<Field> toAddList) {
	   for(Field newValue: toAddList) {
	      this.addFields(this.getFieldsCount(), newValue);
	   }
	}

	/** 
	 * Remove the given value in parameter if it is included 
	 * in this list. Since by value no inverse link is updated.
	 * In case of multiplicity greater than one, only one occurrence is removed
	 * @param value 
	 */ 
	public void removeFields(Field value) {
	   // indexOf matches by equals, not by identity. The first equal field is removed, and it may
	   // be a different instance from value.
	   int index = this.fieldsList.indexOf(value); 
	   if (index >= 0) {
		  this.removeFields(index);	
	   }
	} 

	/** 
	 * Remove a given element from the list 
	 * Since by value no inverse link is updated
	 * @param index of the element to remove
	 */
	public void removeFields(int index) {
		this.fieldsList.remove(index);
		
	}
	
	/** 
	 * Add a single object to the field's list and update the opposite reference. 
	 */
	public void addFieldsAndOpposite(Field newValue) {
	   // A null value is still added to the list. Only the parent link is skipped.
	   this.addFields(newValue);
	   if (newValue != null) {
	      newValue.setParent(this);
	   }
	}

	/** 
	 * Add all the objects present in the list in parameter to this list and 
	 * then updates the opposite references . 
	 * @param toAddList is the list of elements
	 */
	public void addAllFieldsAndOpposite(Collection<Field> toAddList) {
	   for(Field newValue: toAddList) {
	      this.addFieldsAndOpposite(this.getFieldsCount(), newValue);
	   }
	}

	/** 
	 * Add a field at a given position updating the opposite 
	 * @param index 
	 * @param newValue 
	 */
	public void addFieldsAndOpposite( int index, Field newValue) {
	   this.addFields(index, newValue);
	   if (newValue != null) {
	      newValue.setParent(this);
	   }
	}

	/** 
	 * Set a new field at a given position updating the opposite 
	 * @param index
	 * @param newValue
	 * @return the old reference 
	 */
	public Field setFieldsAndOpposite(int index, Field newValue) {
	   Field oldValue = this.fieldsList.set(index, newValue);	
	   if (newValue != null) {
	      newValue.setParent(this);
	   }
	   return oldValue;
	}

	/** 
	 * Remove a given value and updates the opposite reference 
	 * In case of multiplicity greater than one, only one occurrence is removed
	 * @param removed
	 */
	public void removeFieldsAndOpposite(Field removed) {
		this.removeFields(removed);
		// The parent of removed is cleared even when no equal element was found in the list.
		if (removed != null) 
	        removed.setParent(null);
	}

	/** 
	* Remove an element at a given index from the list 
	* Remove the opposite reference of the removed element.
	* @param index of the element to remove
	*/
	public void removeFieldsAndOpposite(int index) {
		// The element is read before removal so its parent link can be cleared afterwards. An
		// invalid index throws here, before the list changes.
		Field removed = this.fieldsList.get(index);
		this.removeFields(index);
		if (removed != null) {
			removed.setParent(null);
		}
	}
	
	/**
	 * Build an instance of the implemented class
	 */
	public FieldBasedType() {
		super();
	}

	/**
	 * Accept a visitor
	 * @param visitor the visitor
	 */
public abstract void accept(ABCDVisitor visitor);
public boolean equals(final Object that ){
   return equalsCached(that,new IdentityHashMap<Object,Object>()); 
} 
public boolean equalsCached(final Object that, final IdentityHashMap<Object,Object> cache){ 
   if (this == that) {  
      cache.put(that, this);
      return true;
   }
   if (!(that instanceof FieldBasedType)) {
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
   if (!super.equalsFeatures((CompositeType)that, cache)) {
      return false;
   }
   if (!equalsFeatures((FieldBasedType)that, cache)) {
      return false;
   }
   return true; 
} 
protected boolean equalsFeatures( final FieldBasedType that, final IdentityHashMap<Object,Object> cache){ 
	   int l1size = 0;
	   int l2size = 0;
	   l1size = fieldsList.size();
	   l2size = that.fieldsList.size();
	   // Different field counts fail at once, before any field is compared.
	   if (l1size != l2size) return false;
	   for(int i=0; i < l1size;i++){
	      // Fields are compared pairwise by position, so the same fields in another order are
	      // unequal, e.g. [a, b] vs [b, a]. A null entry in this list throws NullPointerException.
	      if (!fieldsList.get(i).equalsCached(that.fieldsList.get(i), cache)){
	         return false;
         }
	   } 
	   return true; 
	} 
}
