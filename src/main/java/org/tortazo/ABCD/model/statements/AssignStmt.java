/*
 * Models an assignment of a right-hand expression to a left-hand one and hands itself to a
 * visitor. Equality is structural: equals opens a fresh identity cache, and equalsCached and
 * equalsFeatures pass that cache down to the nested expressions.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class AssignStmt implements Statement {
	private Expression lhs;
	private Expression rhs;

	public Expression getLhs() { return lhs; }

	public void setLhs(Expression newValue) {
		// An equal but distinct expression is not stored, so the existing instance stays in place.
		if (lhs == null ? newValue != null : !lhs.equals(newValue)) {
			lhs = newValue;
		}
	}

	public Expression getRhs() { return rhs; }

	public void setRhs(Expression newValue) {
		if (rhs == null ? newValue != null : !rhs.equals(newValue)) {
			rhs = newValue;
		}
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitAssignStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof AssignStmt)) {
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
			
		if (!equalsFeatures((AssignStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(AssignStmt that, IdentityHashMap<Object, Object> cache) {
		// Dereferences lhs and rhs, so both must be set; rhs is compared only once lhs matches.
		if (!lhs.equalsCached(that.lhs, cache)) {
			return false;
		}
		if (!rhs.equalsCached(that.rhs, cache)) {
			return false;
		}
		return true;
	}
}
