/*
 * Models a loop that binds a reference variable over a block body, with visitor dispatch and
 * structural equality through a shared identity cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.kernel.Statement;

public class ForeachStmt implements Statement {
	private Reference variable;
	/**
	 * Typed as Block, unlike CaseItem and IfStmt, whose bodies accept any Statement.
	 */
	private Block body;

	public Reference getVariable() { return variable; }

	public void setVariable(Reference newValue) {
		if (variable == null ? newValue != null : !variable.equals(newValue)) {
			variable = newValue;
		}
	}

	public Block getBody() { return body; }

	public void setBody(Block newValue) {
		// body.equals runs a full structural comparison of the blocks, so an equal but distinct
		// block is not stored.
		if (body == null ? newValue != null : !body.equals(newValue)) {
			body = newValue;
		}
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitForeachStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof ForeachStmt)) {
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
			
		if (!equalsFeatures((ForeachStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(ForeachStmt that, IdentityHashMap<Object, Object> cache) {
		// variable and body must both be set; the body is compared only once the variables match.
		if (!variable.equalsCached(that.variable, cache)) {
			return false;
		}
		if (!body.equalsCached(that.body, cache)) {
			return false;
		}
		return true;
	}
}
