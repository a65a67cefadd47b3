/*
 * A statement with no fields that only dispatches itself to a visitor. Any two instances compare
 * equal unless an earlier pairing in the same cache says otherwise.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Statement;

public class NullStmt implements Statement {
	

	public void accept(ABCDVisitor visitor) {
		visitor.visitNullStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	/**
	 * With no fields to compare, the result rests on the type check and the cache lookups alone.
	 */
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof NullStmt)) {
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
			
		if (!equalsFeatures((NullStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(NullStmt that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
