package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/**
 * Boolean literal for true; carries no fields of its own.
 */
public class TrueLit extends BooleanLit {
	public void accept(final ABCDVisitor visitor) {
		visitor.visitTrueLit (this);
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
		if (!(that instanceof TrueLit)) {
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
				if (!super.equalsFeatures((BooleanLit) that, cache)) {
					return false;
				}
				else
				if (!equalsFeatures((TrueLit) that, cache)) {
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
	protected boolean equalsFeatures(final TrueLit that, final IdentityHashMap<Object, Object> cache) {
		// No fields of its own, so nothing to compare here.
		return true;
	}
}
