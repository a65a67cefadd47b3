/*
 * Abstract base for statements that carry a port and an expression; subclasses supply accept.
 * Structural equality here compares only the expression, and the subclasses reuse it through
 * super.equalsFeatures.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public abstract class CommunicationStmt implements Statement {
	/**
	 * The port takes no part in equality, so two statements differing only in port compare equal.
	 */
	private Port port;
	private Expression expression;

	public Port getPort() { return port; }

	public void setPort(Port newValue) {
		if (port == null ? newValue != null : !port.equals(newValue)) {
			port = newValue;
		}
	}

	public Expression getExpression() { return expression; }

	public void setExpression(Expression newValue) {
		if (expression == null ? newValue != null : !expression.equals(newValue)) {
			expression = newValue;
		}
	}

	public abstract void accept(ABCDVisitor visitor);

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof CommunicationStmt)) {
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
			
		if (!equalsFeatures((CommunicationStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Takes a CommunicationStmt, so subclass methods with narrower parameter types overload it
	 * rather than override it, and the subclasses call it explicitly. The expression must be set.
	 */
	protected boolean equalsFeatures(CommunicationStmt that, IdentityHashMap<Object, Object> cache) {
		if (!expression.equalsCached(that.expression, cache)) {
			return false;
		}
		return true;
	}
}
