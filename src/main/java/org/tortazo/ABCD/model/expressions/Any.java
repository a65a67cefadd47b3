/*
 * Represents the 'any' literal as a node with no fields, so any two Any instances compare equal;
 * visitors reach it through accept, and equality runs through equalsCached with an identity map
 * shared across one comparison.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

//The class for the signal 'any' literal
public class Any implements Expression {

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitAny(this);
    }    

    @Override
    public boolean equals(Object that) {
        // A fresh identity map per top-level call means pairings never carry over between separate
        // equals calls.
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
        if (this == that) {
            cache.put(that, this);
            return true;
        }
        if (!(that instanceof Any)) {
            return false;
        }
        // An earlier pairing recorded in the cache decides the result: true only if it was with
        // that very object.
        Object o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }
        if (!equalsFeatures((Any) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(Any that, IdentityHashMap<Object, Object> cache) {
        return true;
    }
}
