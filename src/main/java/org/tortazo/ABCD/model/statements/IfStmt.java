/*
 * Models a conditional with a condition, a true branch and an optional false branch, each branch
 * any Statement. Two conditionals compare structurally in that order through a shared identity
 * cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class IfStmt implements Statement {
	private Expression condition;
	private Statement trueBranch;
	/**
	 * May be null; two null false branches count as equal, while null against non-null does not.
	 */
	private Statement falseBranch;

	public Expression getCondition() { return condition; }

	public void setCondition(Expression newValue) {
		if (condition == null ? newValue != null : !condition.equals(newValue)) {
			condition = newValue;
		}
	}

	public Statement getTrueBranch() { return trueBranch; }

	public void setTrueBranch(Statement newValue) {
		if (trueBranch == null ? newValue != null : !trueBranch.equals(newValue)) {
			trueBranch = newValue;
		}
	}

	public Statement getFalseBranch() { return falseBranch; }

	public void setFalseBranch(Statement newValue) {
		// An equal but distinct branch is not stored; the existing instance stays.
		if (falseBranch == null ? newValue != null : !falseBranch.equals(newValue)) {
			falseBranch = newValue;
		}
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitIfStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof IfStmt)) {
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
			
		if (!equalsFeatures((IfStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * The condition and true branch are dereferenced; the false branch may be null.
	 */
	protected boolean equalsFeatures(IfStmt that, IdentityHashMap<Object, Object> cache) {
		if (!condition.equalsCached(that.condition, cache)) {
			return false;
		}
		if (!trueBranch.equalsCached(that.trueBranch, cache)) {
			return false;
		}
		// Example: this has falseBranch null and that has a NullStmt, so the first operand is true
		// and the method returns false. With both null, the check passes.
		if (falseBranch == null ? that.falseBranch != null : !falseBranch.equalsCached(that.falseBranch, cache)) {
			return false;
		}
		return true;
	}
}
