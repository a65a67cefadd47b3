package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

/**
 * Unary expression: one operator applied to one operand.
 */
public class UnaryExp implements Expression {
	private UnaryOperator operator;
	private Expression operand;
	
	public UnaryOperator getOperator() {
		return operator;
	}
	
	public void setOperator(UnaryOperator newValue) {
		if (operator == null ? newValue != null : !operator.equals(newValue)) {
			operator = newValue;
		}
	}
	
	public Expression getOperand() {
		return operand;
	}
	
	public void setOperand(Expression newValue) {
		// The check uses structural equals, so a structurally equal operand keeps the existing
		// object.
		if (operand == null ? newValue != null : !operand.equals(newValue)) {
			operand = newValue;
		}
	}
	
	public void accept(final ABCDVisitor visitor) {
		visitor.visitUnaryExp (this);
	}
	
	public boolean equals(final Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	/**
	 * Structural equality for the syntax tree.
	 * Additional information: identification via pointer if <code>that</code> has been visited before (cache's values).
	 * @param that the object to compare
	 * @param cache the cache used to track previously visited elements pair compared
	 * @return returns <code>true</code> if both objects are structurally equal
	 */
	public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		else
		if (!(that instanceof UnaryExp)) {
			// Different classes
			return false;
		}
		else {
			Object cachedThis = cache.get(this);
			// A node already paired earlier in this comparison must match that same partner.
			if (cachedThis != null) {
				return cachedThis == that;
			}
			else {
				Object cachedThat = cache.get(that);
				if (cachedThat != null) {
					return cachedThat == this;
				}
				else
				if (!equalsFeatures((UnaryExp) that, cache)) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Structural equality for object features.
	 * @param that the object to compare
	 * @param cache the cache used to track previously visited elements pair compared
	 * @return returns <code>true</code> if both objects' features are structurally equal
	 */
	protected boolean equalsFeatures(final UnaryExp that, final IdentityHashMap<Object, Object> cache) {
		// Enum constants are singletons, so identity comparison is enough.
		if (operator != that.operator) {
			return false;
		}
		
		// Throws NullPointerException when this operand is null; the cache is passed on so shared
		// subtrees stay consistent.
		if (!operand.equalsCached(that.operand, cache)) {
			return false;
		}

		return true;
	}
}
