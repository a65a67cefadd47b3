/*
 * Holds a loop condition and a body block, lets a visitor dispatch on it, and compares two loops
 * structurally by condition and body through a shared identity cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class WhileStmt implements Statement {
	private Expression condition;
	private Block body;
	
	public Expression getCondition() {
		return condition;
	}
	
	public void setCondition(Expression newValue) {
		if (condition == null ? newValue != null : !condition.equals(newValue)) {
			condition = newValue;
		}
	}
	
	public Block getBody() {
		return body;
	}
	
	public void setBody(Block newValue) {
		if (body == null ? newValue != null : !body.equals(newValue)) {
			body = newValue;
		}
	}
	
	public void accept(ABCDVisitor visitor) {
		visitor.visitWhileStmt(this);
	}
	
	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }
	
	/**
	 * The cache is consulted before any field: if either loop was already paired in this
	 * comparison, the result is whether it was paired with the other one.
	 */
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof WhileStmt)) {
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
		if(!this.equalsFeatures((WhileStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Needs both condition and body set on this side; the body is compared only after the
	 * conditions match.
	 */
	protected boolean equalsFeatures(WhileStmt that, IdentityHashMap<Object, Object> cache) {
		if(!this.condition.equalsCached(that.condition, cache)) {
			return false;
		}
		if(!this.body.equalsCached(that.body, cache)) {
			return false;
		}
		return true;
	}
}
