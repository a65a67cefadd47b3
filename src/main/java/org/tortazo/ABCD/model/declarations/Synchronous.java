/*
 * Synchronization policy with no fields: it dispatches to the visitor's Synchronous method and
 * matches any other Synchronous unless the cache says otherwise.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public  class Synchronous implements SynchronizationPolicy {

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitSynchronous(this);
    }

    @Override
    public boolean equals(final Object that) {
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {

        if (this == that) {
            cache.put(that, this);
            return true;
        }

        if (!(that instanceof Synchronous)) {
            return false;
        }

        Object o1;
        // Even with no fields, a partner already recorded in the shared cache for either object
        // overrides the default match.
        o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2;
        o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }

        if (!equalsFeatures((Synchronous) that, cache)) {
            return false;
        }

        return true;
    }

    /**
     * With no fields to compare, every Synchronous that reaches this point matches.
     */
    protected boolean equalsFeatures(Synchronous that, IdentityHashMap<Object, Object> cache) {


        return true;
    }
    
    
}
