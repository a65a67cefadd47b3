package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/**
 * Prefixed expression with a selector string; equality checks the prefix first, then the selector.
 */
public class SelectedExp extends PrefixedExp {
	private String selector;
	
	public String getSelector() {
		return selector;
	}
	
	public void setSelector(String newValue) {
		if (selector == null ? newValue != null : !selector.equals(newValue)) {
			selector = newValue;
		}
	}
	
	public void accept(final ABCDVisitor visitor) {
		visitor.visitSelectedExp (this);
	}
	
	public boolean equals(final Object that) {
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
			cache.put(that, this);
			return true;
		}
		else
		if (!(that instanceof SelectedExp)) {
			// Different classes
			return false;
		}
		else {
			Object cachedThis = cache.get(this);
			if (cachedThis != null) {
				return cachedThis == that;
			}
			else {
				Object cachedThat = cache.get(that);
				if (cachedThat != null) {
					return cachedThat == this;
				}
				else
				if (!super.equalsFeatures((PrefixedExp) that, cache)) {
					return false;
				}
				else
				if (!equalsFeatures((SelectedExp) that, cache)) {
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
	protected boolean equalsFeatures(final SelectedExp that, final IdentityHashMap<Object, Object> cache) {
		// Throws NullPointerException if this selector is null; a null selector on that gives
		// false.
		if (!selector.equals(that.selector)) {
			return false;
		}

		return true;
	}
}
