/*
 * Abstract base for expressions built on a prefix expression; subclasses such as IndexedExp supply
 * accept and call equalsFeatures here through super to compare the prefix before their own fields.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

public abstract class PrefixedExp implements Expression {

    public Expression getPrefix() {
        return prefix;
    }

    public void setPrefix(Expression newValue) {
        // An equal prefix is not stored, so the current instance stays; null is accepted.
        if (prefix == null ? newValue != null : !prefix.equals(newValue)) {
            prefix = newValue;
        }
    }

    private Expression prefix;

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
        if (!(that instanceof PrefixedExp)) {
            return false;
        }
        Object o1 = cache.get(this);
        if (o1 != null) {
            return (o1 == that);
        }
        Object o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }
        if (!equalsFeatures((PrefixedExp) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(PrefixedExp that, IdentityHashMap<Object, Object> cache) {
        // prefix must be non-null on this side, as it receives the call; the shared cache passes
        // on into the prefix's own comparison.
        if (!this.prefix.equalsCached(that.prefix, cache)) {
            return false;
        }
        return true;
    }
}
