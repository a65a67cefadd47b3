/*
 * Literal for false; it has no fields, so every FalseLit equals every other, and accept routes to
 * visitFalseLit.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public class FalseLit extends BooleanLit {

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitFalseLit(this);
    }

    @Override
    public boolean equals(Object that) {
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
        if (this == that) {
            cache.put(that, this);
            return true;
        }
        // The FalseLit test keeps a false literal from matching other BooleanLit subtypes.
        if (!(that instanceof FalseLit)) {
            return false;
        }
        // A cached pairing for either side decides the result before any field is compared.
        Object o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }
        // Runs the BooleanLit step and then its own, mirroring the class chain; both return true.
        if (!super.equalsFeatures((BooleanLit) that, cache)) {
            return false;
        }
        if (!equalsFeatures((FalseLit) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(FalseLit that, IdentityHashMap<Object, Object> cache) {
        return true;
    }
}
