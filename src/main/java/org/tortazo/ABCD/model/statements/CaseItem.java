/*
 * Pairs a case expression with the statement that runs for it and dispatches itself to a visitor.
 * Two items compare structurally through a shared identity cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;

public class CaseItem implements Statement {
	private Expression expression;
	/**
	 * Typed as any Statement, so the body is not limited to a Block.
	 */
	private Statement block;

	public Expression getExpression() { return expression; }

	public void setExpression(Expression newValue) {
		if (expression == null ? newValue != null : !expression.equals(newValue)) {
			expression = newValue;
		}
	}

	public Statement getBlock() { return block; }

	public void setBlock(Statement newValue) {
		// An equal but distinct body is not stored, leaving the current instance in place.
		if (block == null ? newValue != null : !block.equals(newValue)) {
			block = newValue;
		}
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitCaseItem(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof CaseItem)) {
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
			
		if (!equalsFeatures((CaseItem)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(CaseItem that, IdentityHashMap<Object, Object> cache) {
		// Both expression and block are dereferenced and must be set; the block is compared only
		// after the expressions match.
		if (!expression.equalsCached(that.expression, cache)) {
			return false;
		}
		if (!block.equalsCached(that.block, cache)) {
			return false;
		}
		return true;
	}
}
