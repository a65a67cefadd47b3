/*
 * Narrows Expression to literal values such as RecordLit and UnionLiteral, with the same visitor
 * and equality methods.
 */
package org.tortazo.ABCD.model.kernel;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public interface Literal extends Expression {
	public void accept(final ABCDVisitor visitor);
	
	public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache);
}
