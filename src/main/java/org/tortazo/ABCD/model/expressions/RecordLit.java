package org.tortazo.ABCD.model.expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Literal;

/**
 * Record literal holding an ordered list of field literals; order matters because equality
 * compares fields by position.
 */
public class RecordLit implements Literal {
	/**
	 * List of [<code>FieldLiteral</code>] elements.
	 */
	private final List<FieldLiteral> valueList = new ArrayList<FieldLiteral>();
	
	/**
	 * Returns an unmodifiable list of [<code>FieldLiteral</code>] elements.
	 */
	public List<FieldLiteral> getValueList() {
		// Callers get a read-only view, so changes must go through the add, set and remove methods
		// below.
		return Collections.unmodifiableList(valueList);
	}
	
	/**
	 * Returns the number of [<code>FieldLiteral</code>] elements.
	 */
	public int getValueCount() {
		return valueList.size();
	}
	
	/**
	 * Returns the [<code>FieldLiteral</code>] element at position <code>index</code> in the list, returns <code>null</code> if <code>index</code> is out of bounds.
	 * @param index position of the element in the list  
	 */
	public FieldLiteral getValue(int index) {
		// Out-of-range indexes yield null instead of throwing, unlike setValue and removeValue.
		return index >= 0 && index < getValueCount() ? valueList.get(index) : null;
	}
	
	/**
	 * Adds <code>newValue</code> into the list.
	 * @param newValue element to be added
	 */
	public void addValue(FieldLiteral newValue) {
		addValue(getValueCount(), newValue);
	}
	
	/**
	 * Adds <code>newValue</code> into the list at position <code>index</code>.
	 * @param index position of the new element in the list
	 * @param newValue element to be added
	 */
	public void addValue(int index, FieldLiteral newValue) {
		// Throws IndexOutOfBoundsException unless 0 <= index <= size; null elements are accepted.
		valueList.add(index, newValue);
	}
	
	/**
	 * Replaces the element at <code>index</code> with <code>newValue</code>.
	 * @param index position of the new element in the list
	 * @param newValue element to be added
	 */
	public FieldLiteral setValue(int index, FieldLiteral newValue) {
		return valueList.set(index, newValue);
	}
	
	/**
	 * Add all elements of <code>toAddList</code> to <code>valueList</code>.
	 * @param toAddList list of elements to be added
	 */
	public void addAllValue(Collection<FieldLiteral> toAddList) {
		for (FieldLiteral newValue : toAddList) {
			// Appends one by one in the iteration order of the collection.
			addValue(getValueCount(), newValue);
		}
	}
	
	/**
	 * Removes the first occurrence of <code>value</code> in the list.
	 * @param value element to be removed from the list
	 */
	public void removeValue(FieldLiteral value) {
		// indexOf uses equals, which here is structural, so a different but structurally equal
		// field may be removed.
		int index = valueList.indexOf(value);
		if (index >= 0) {
			removeValue(index);
		}
	}
	
	/**
	 * Removes the element of <code>valueList</code> at position <code>index</code>.
	 * @param index index of the element to be removed
	 */
	public void removeValue(int index) {
		valueList.remove(index);
	}
	
	public void accept(final ABCDVisitor visitor) {
		visitor.visitRecordLit (this);
	}
	
	public boolean equals(final Object that) {
		// Each top-level comparison starts with a fresh cache so pairs from earlier calls do not
		// leak in.
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	/**
	 * Structural equality for the syntax tree.
	 * Additional information: identification via pointer if <code>that</code> has been visited before (cache's values).
	 * @param that the object to compare
	 * @param cache the cache used to track previously visited elements pair compared
	 * @return returns <code>true</code> if both objects are structurally equal
	 */
	public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			// Records the identical pair so later visits of this node match only itself.
			cache.put(that, this);
			return true;
		}
		else
		if (!(that instanceof RecordLit)) {
			// Different classes
			return false;
		}
		else {
			Object cachedThis = cache.get(this);
			if (cachedThis != null) {
				// A node already paired in this comparison must meet the same partner again; this
				// also stops endless recursion on shared or cyclic nodes.
				return cachedThis == that;
			}
			else {
				Object cachedThat = cache.get(that);
				if (cachedThat != null) {
					return cachedThat == this;
				}
				else
				if (!equalsFeatures((RecordLit) that, cache)) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Structural equality for object features.
	 * @param that the object to compare
	 * @param cache the cache used to track previously visited elements pair compared
	 * @return returns <code>true</code> if both objects' features are structurally equal
	 */
	protected boolean equalsFeatures(final RecordLit that, final IdentityHashMap<Object, Object> cache) {
		int l1size = 0;
		int l2size = 0;
		
		{
			l1size = valueList.size();
			l2size = that.valueList.size();
			if (l1size != l2size) {
				return false;
			}
			else {
				for (int i = 0 ; i < l1size ; i++) {
					// Fields are compared pairwise by position, so the same fields in a different
					// order are unequal; a null field throws NullPointerException.
					if (!valueList.get(i).equalsCached(that.valueList.get(i), cache)) {
						return false;
					}
				}
			}
		}
		
		return true;
	}
}
