/*
 * Declaration subtype for synchronization policies that redeclares accept and equalsCached as
 * abstract, so each policy class implements both.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;

public interface SynchronizationPolicy extends Declaration {

    @Override
    public abstract void accept(ABCDVisitor visitor);

    @Override
    public abstract boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache);
    
    
}
