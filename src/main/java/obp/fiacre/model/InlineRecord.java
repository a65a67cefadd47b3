package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A record expression made of an ordered list of valued fields.
 */
public class InlineRecord implements BoostObject, Exp {
	private final List<ValuedField> valueList = new ArrayList <ValuedField> ();

	public InlineRecord () {} 

	/**
	 * The only payload is the valued-field list, written by writeToBoost in the same form.
	 */
	protected InlineRecord (final Boost boost) {
		// The object is registered before its fields are read.
		boost.register (this);
		for (final ValuedField oneChild : BoostUtil.<ValuedField>readObjectList (boost, ValuedField.class)) 
			valueList.add (oneChild);
	}
	/**
	 * @return the value of the '<em>value List</em>' containment reference list.
	 * @see #addValue(ValuedField)
	 * @see #removeValue(ValuedField)
	 * @see #getValueCount()
	 * @see #getValue(int)
	 * @see #setValue(int, ValuedField)
	 */
	public List<ValuedField> getValueList () {
		// Returns a read-only view that follows later changes made through addValue, setValue and
		// removeValue.
		return Collections.unmodifiableList (valueList);
	}
	/**
	 * @return the size of the '<em>value List</em>' containment reference list.
	 * @see #addValue(ValuedField)
	 * @see #removeValue(ValuedField)
	 * @see #getValueList()
	 * @see #getValue(int)
	 * @see #setValue(int, ValuedField)
	 */
	public int getValueCount () {
		return valueList.size ();
	}
	/**
	 * @return the element at position index of the '<em>value List</em>' containment reference list,
	 * or null if index is out of range.
	 * @see #addValue(ValuedField)
	 * @see #removeValue(ValuedField)
	 * @see #getValueList()
	 * @see #getValueCount()
	 * @see #setValue(int, ValuedField)
	 */
	public ValuedField getValue (final int index) {
		// Returns null for an out-of-range index rather than throwing.
		return (index < 0) || (index >= getValueCount ()) ? null : (ValuedField) valueList.get (index);
	}
	/**
	 * Adds a new value at the end of the '<em>value List</em>' containment reference list.
	 * @param newValue the new value of the '<em>value List</em>' containment reference list to add.
	 * @see #getValueList()
	 * @see #getValueCount()
	 * @see #getValue(int)
	 * @see #setValue(int, ValuedField)
	 * @see #addAllValue(Collection)
	 * @see #removeValue(ValuedField)
	 * @see #removeValue(int)
	 */
	public void addValue (final ValuedField newValue) {
		addValue (this.getValueCount(),  newValue);
	}
	/**
	 * Adds a new value to the '<em>value List</em>' containment reference list.
	 * @param newValue the new value of the '<em>value List</em>' containment reference list.
	 * @param index the index where to add the element.
	 * @see #getValueList()
	 * @see #getValueCount()
	 * @see #getValue(int)
	 * @see #addValue(ValuedField)
	 * @see #setValue(int, ValuedField)
	 * @see #addAllValue(Collection)
	 * @see #removeValue(ValuedField)
	 * @see #removeValue(int)
	 */
	public void addValue (final int index, final ValuedField newValue) {
		// The index must be within 0..size inclusive. No check stops two entries from being equal
		// or null.
		valueList.add (index, newValue);
	}
	/**
	 * Sets the element at position index of the '<em>value List</em>' containment reference list.
	 * @param newValue the new value of the element at position index of the '<em>value List</em>' containment reference list.
	 * @param index the index where to set the element.
	 * @see #getValueList()
	 * @see #getValueCount()
	 * @see #getValue(int)
	 * @see #addValue(ValuedField)
	 * @see #addValue(int, ValuedField)
	 * @see #addAllValue(Collection)
	 * @see #removeValue(ValuedField)
	 * @see #removeValue(int)
	 */
	public ValuedField setValue (final int index, final ValuedField newValue) {
		// Returns the entry that was replaced. An index outside 0..size-1 throws.
		return (ValuedField) valueList.set (index, newValue);
	}
	/**
	 * Add all the given collection of values to the '<em>value List</em>' containment reference list.
	 * @param toAddList the collection of values to add to the '<em>value List</em>' containment reference list.
	 * @see #getValueList()
	 * @see #getValueCount()
	 * @see #getValue(int)
	 * @see #addValue(ValuedField)
	 * @see #addValue(int, ValuedField)
	 * @see #setValue(int, ValuedField)
	 * @see #removeValue(ValuedField)
	 * @see #removeValue(int)
	 */
	public void addAllValue (final Collection<ValuedField> toAddList) {
		for (final ValuedField newValue : toAddList) {
			// Appends in iteration order. An empty collection is a no-op, and a null collection
			// throws.
			addValue(getValueCount (),  newValue);
		}
	}
	/**
	 * Remove a given value from the '<em>value List</em>' containment reference list.
	 * @param value the value to remove from the '<em>value List</em>' containment reference list.
	 * @see #getValueList()
	 * @see #getValueCount()
	 * @see #getValue(int)
	 * @see #addValue(ValuedField)
	 * @see #addValue(int, ValuedField)
	 * @see #setValue(int, ValuedField)
	 * @see #addAllValue(Collection)
	 * @see #removeValue(int)
	 */
	public void removeValue (final ValuedField value) {
		// Uses equals and removes only the first match. A value that is not found is ignored.
		final int index = valueList.indexOf (value);
		if (index >= 0) removeValue(index);
	}
	/**
	 * Remove a specific value from the '<em>value List</em>' containment reference list.
	 * @param index the index of the value to be removed from the '<em>value List</em>' containment reference list.
	 * @see #getValueList()
	 * @see #getValueCount()
	 * @see #getValue(int)
	 * @see #addValue(ValuedField)
	 * @see #addValue(int, ValuedField)
	 * @see #setValue(int, ValuedField)
	 * @see #addAllValue(Collection)
	 * @see #removeValue(ValuedField)
	 */
	public void removeValue (final int index) {
		valueList.remove (index);
	}

	public void writeToBoost (final Boost boost) {
		// The list is the whole serialized form of this type.
		BoostUtil.writeObjectCollection (boost, valueList);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitInlineRecord (this);
	}
}
