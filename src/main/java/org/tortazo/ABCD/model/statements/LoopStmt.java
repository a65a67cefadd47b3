/*
 * A statement that refers to a parent Transition and dispatches itself to a visitor; its
 * structural equality compares no fields.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Statement;

public class LoopStmt implements Statement {
	/**
	 * Excluded from equality, so comparison never follows this link.
	 */
	private Transition parent;

	public Transition getParent() { return parent; }

	public void setParent(Transition newValue) {
		// parent.equals compares transitions by their own equals; an equal but distinct transition
		// is not stored.
		if (parent == null ? newValue != null : !parent.equals(newValue)) {
			parent = newValue;
		}
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitLoopStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof LoopStmt)) {
			return false;
		}
			
		Object o1 = cache.get(this);
		if (o1 != null) {
			return o1 == that;
		}
		Object o2 = cache.get(that);
		if (o2 != null) {
			return o2 == this;
		}
			
		if (!equalsFeatures((LoopStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Any two LoopStmt instances compare equal unless the cache already pairs one of them with
	 * another object.
	 */
	protected boolean equalsFeatures(LoopStmt that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
