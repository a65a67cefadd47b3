/*
 * Holds the lower and upper bound expressions of a wait statement, lets a visitor dispatch on it,
 * and compares two instances by both bounds through a shared identity cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class WaitStmt implements Statement {
	private Expression minBound;
	private Expression maxBound;
	
	public Expression getMinBound() {
		return minBound;
	}
	
	public void setMinBound(Expression newValue) {
		if (minBound == null ? newValue != null : !minBound.equals(newValue)) {
			minBound = newValue;
		}
	}
	
	public Expression getMaxBound() {
		return maxBound;
	}
	
	/**
	 * Like setMinBound, assigns only when the value differs by equals, so the stored instance is
	 * kept when an equal one is passed.
	 */
	public void setMaxBound(Expression newValue) {
		if (maxBound == null ? newValue != null : !maxBound.equals(newValue)) {
			maxBound = newValue;
		}
	}
	
	public void accept(ABCDVisitor visitor) {
		visitor.visitWaitStmt(this);
	}
	
	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof WaitStmt)) {
			return false;
		}
		Object o1 = cache.get(this);
		if(o1 != null) {
			return (o1 == that);
		}
		Object o2 = cache.get(that);
		if(o2 != null) {
			return (o2 == this);
		}
		if(!this.equalsFeatures((WaitStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Both bounds must be non-null on this side; the minimum is compared first, so a mismatch
	 * there returns before the maximum is looked at.
	 */
	protected boolean equalsFeatures(WaitStmt that, IdentityHashMap<Object, Object> cache) {
		if(!this.minBound.equalsCached(that.minBound, cache)) {
			return false;
		}
		if(!this.maxBound.equalsCached(that.maxBound, cache)) {
			return false;
		}
		return true;
	}
}
