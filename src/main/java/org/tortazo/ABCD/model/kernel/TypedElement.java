/*
 * Element that holds a Type through a getter and setter, alongside the visitor hook and structural
 * equality passing one identity cache.
 */
package org.tortazo.ABCD.model.kernel;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public interface TypedElement extends Element {
	public Type getType();
	
	public void setType(Type newValue);
	
	public void accept(final ABCDVisitor visitor);
	
	public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache);
}
