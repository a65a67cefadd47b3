/*
 * Wraps a single guard expression and dispatches itself to a visitor. It compares equal to another
 * guard when their expressions match structurally.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class GuardStmt implements Statement {
	private Expression expression;

	public Expression getExpression() { return expression; }

	public void setExpression(Expression newValue) {
		// An equal but distinct expression leaves the current one in place.
		if (expression == null ? newValue != null : !expression.equals(newValue)) {
			expression = newValue;
		}
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitGuardStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof GuardStmt)) {
			return false;
		}
			
		// A pairing recorded earlier in the same comparison settles the result. Here entries are
		// added only when both sides are the same object, so an object already seen that way
		// equals only itself.
		Object o1 = cache.get(this);
		if (o1 != null) {
			return o1 == that;
		}
		Object o2 = cache.get(that);
		if (o2 != null) {
			return o2 == this;
		}
			
		if (!equalsFeatures((GuardStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(GuardStmt that, IdentityHashMap<Object, Object> cache) {
		if (!expression.equalsCached(that.expression, cache)) {
			return false;
		}
		return true;
	}
}
