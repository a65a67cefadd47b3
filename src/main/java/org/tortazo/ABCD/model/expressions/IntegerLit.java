/*
 * Integer literal holding one int, 0 until setValue is called; equality is a plain value
 * comparison after the shared type and cache checks.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Literal;

public class IntegerLit implements Literal {

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        if (value != newValue) {
            value = newValue;
        }
    }

    private int value;

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitIntegerLit(this);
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
        // An IntegerLit never equals a literal of another class, even one with a matching number.
        if (!(that instanceof IntegerLit)) {
            return false;
        }
        // The cache check runs before the value, so a prior pairing decides the answer.
        Object o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }
        if (!equalsFeatures((IntegerLit) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(IntegerLit that, IdentityHashMap<Object, Object> cache) {
        // For example literals holding 3 and 3 are equal, 3 and -3 are not; no other state is
        // compared.
        if (this.value != that.value) {
            return false;
        }
        return true;
    }
}
