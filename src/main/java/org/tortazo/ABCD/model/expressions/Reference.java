package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.kernel.Expression;

/**
 * Expression naming a declaration through ref.
 */
public class Reference implements Expression {
	private NamedDeclaration ref;
	
	public NamedDeclaration getRef() {
		return ref;
	}
	
	public void setRef(NamedDeclaration newValue) {
		// Assignment is skipped when the new value equals the old, so an equal but distinct
		// declaration keeps the old object.
		if (ref == null ? newValue != null : !ref.equals(newValue)) {
			ref = newValue;
		}
	}
	
	public void accept(final ABCDVisitor visitor) {
		visitor.visitReference (this);
	}
	
	public boolean equals(final Object that) {
		// A fresh identity cache for each top-level comparison.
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
		if (!(that instanceof Reference)) {
			// Different classes
			return false;
		}
		else {
			Object cachedThis = cache.get(this);
			if (cachedThis != null) {
				// A node seen before in this comparison is equal only to the same partner.
				return cachedThis == that;
			}
			else {
				Object cachedThat = cache.get(that);
				if (cachedThat != null) {
					return cachedThat == this;
				}
				else
				if (!equalsFeatures((Reference) that, cache)) {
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
	protected boolean equalsFeatures(final Reference that, final IdentityHashMap<Object, Object> cache) {
		return ref == that.ref;
	}
}
