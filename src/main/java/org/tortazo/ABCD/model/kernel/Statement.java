/*
 * Statement nodes, repeating Element's visitor hook and the equality method that passes one
 * identity cache down.
 */
package org.tortazo.ABCD.model.kernel;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public interface Statement extends Element {
	public void accept(final ABCDVisitor visitor);
	
	public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache);
}
