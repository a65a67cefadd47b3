/*
 * Holds the expression of a return statement, lets a visitor dispatch on it, and compares two
 * instances structurally by their expressions through a shared identity cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class ReturnStmt implements Statement {
	private Expression expression;
	
	public Expression getExpression() {
		return expression;
	}
	
	/**
	 * Assigns only when the new value is not equal by equals, so a structurally equal but distinct
	 * expression leaves the stored instance in place.
	 */
	public void setExpression(Expression newValue) {
		if (expression == null ? newValue != null : !expression.equals(newValue)) {
			expression = newValue;
		}
	}
	
	public void accept(ABCDVisitor visitor) {
		visitor.visitReturnStmt(this);
	}
	
	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof ReturnStmt)) {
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
		if(!this.equalsFeatures((ReturnStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Expects this expression to be non-null; the other side's expression, null or not, is passed
	 * on for this expression to judge.
	 */
	protected boolean equalsFeatures(ReturnStmt that, IdentityHashMap<Object, Object> cache) {
		if(!this.expression.equalsCached(that.expression, cache)) {
			return false;
		}
		return true;
	}
}
