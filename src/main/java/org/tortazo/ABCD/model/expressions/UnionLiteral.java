package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Literal;
import org.tortazo.ABCD.model.types.Union;

/**
 * Union literal: a selector with an optional expression, plus the union type and its name.
 */
public class UnionLiteral implements Literal {
	private Expression expression;
	private String selector;
	private Union type;
	private String typeName;
	
	public Expression getExpression() {
		return expression;
	}
	
	public void setExpression(Expression newValue) {
		if (expression == null ? newValue != null : !expression.equals(newValue)) {
			expression = newValue;
		}
	}
	
	public String getSelector() {
		return selector;
	}
	
	public void setSelector(String newValue) {
		if (selector == null ? newValue != null : !selector.equals(newValue)) {
			selector = newValue;
		}
	}
	
	public Union getType() {
		return type;
	}
	
	public void setType(Union newValue) {
		// Uses the Union's equals, so an equal but distinct type keeps the old reference.
		if (type == null ? newValue != null : !type.equals(newValue)) {
			type = newValue;
		}
	}
	
	public String getTypeName() {
		return typeName;
	}
	
	public void setTypeName(String newValue) {
		if (typeName == null ? newValue != null : !typeName.equals(newValue)) {
			typeName = newValue;
		}
	}
	
	public void accept(final ABCDVisitor visitor) {
		visitor.visitUnionLiteral (this);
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
		if (!(that instanceof UnionLiteral)) {
			// Different classes
			return false;
		}
		else {
			Object cachedThis = cache.get(this);
			if (cachedThis != null) {
				return cachedThis == that;
			}
			else {
				Object cachedThat = cache.get(that);
				if (cachedThat != null) {
					return cachedThat == this;
				}
				else
				if (!equalsFeatures((UnionLiteral) that, cache)) {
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
	protected boolean equalsFeatures(final UnionLiteral that, final IdentityHashMap<Object, Object> cache) {
		{
			// Feat: expression
			if (expression == null) {
				if (that.expression != null) {
					return false;
				}
			}
			else {
				if (that.expression == null) {
					return false;
				}
				else {
					if (!expression.equalsCached(that.expression, cache)) {
						return false;
					}
				}
			}
		}
		
		// Throws NullPointerException if this selector is null.
		if (!selector.equals(that.selector)) {
			return false;
		}
		
		// We suppose typeName is always set.
		if (!typeName.equals(that.typeName)) {
			return false;
		}

		return true;
	}
}
