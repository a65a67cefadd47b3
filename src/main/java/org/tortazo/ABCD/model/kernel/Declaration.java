/*
 * Declaration nodes, restating the Element contract of visitor dispatch and structural equality
 * through one shared cache.
 */
package org.tortazo.ABCD.model.kernel;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public interface Declaration extends Element {
	public void accept(final ABCDVisitor visitor);
	
	public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache);
}
