/*
 * Type nodes, redeclaring the visitor hook and cache-threaded structural equality that Element
 * already requires.
 */
package org.tortazo.ABCD.model.kernel;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public interface Type extends Element {
	public void accept(final ABCDVisitor visitor);
	
	public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache);
}
