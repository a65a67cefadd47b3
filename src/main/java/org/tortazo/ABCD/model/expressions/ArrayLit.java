/*
 * Array literal node whose element list lives in CollectionLit; accept routes to visitArrayLit and
 * equality compares the elements in order.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

//A literal value representing a signal of type "array"
//The value of the array is stored as a list of sub-values.
public class ArrayLit extends CollectionLit {

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitArrayLit(this);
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
        // The type test is on ArrayLit, so an array and a QueueLit holding the same elements are
        // not equal.
        if (!(that instanceof ArrayLit)) {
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
        // Elements are compared first through the inherited list check, then by the ArrayLit step,
        // which adds nothing since the class has no fields of its own.
        if (!super.equalsFeatures((CollectionLit) that, cache)) {
            return false;
        }
        if (!equalsFeatures((ArrayLit) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(ArrayLit that, IdentityHashMap<Object, Object> cache) {
        return true;
    }
}
