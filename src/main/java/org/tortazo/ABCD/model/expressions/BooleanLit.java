/*
 * Abstract base for boolean literals with no fields; subclasses supply accept and narrow equality.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Literal;

public abstract class BooleanLit implements Literal {

    @Override
    public abstract void accept(ABCDVisitor visitor);    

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
        // Any two BooleanLit instances pass here because equalsFeatures checks nothing; subclasses
        // such as FalseLit override equalsCached with a tighter instanceof test.
        if (!(that instanceof BooleanLit)) {
            return false;
        }
        Object o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }
        if (!equalsFeatures((BooleanLit) that, cache)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses call this through super as the first step of their own comparison.
     */
    protected boolean equalsFeatures(BooleanLit that, IdentityHashMap<Object, Object> cache) {
        return true;
    }
}
