/*
 * Describes an asynchronous synchronization policy by a blocking flag and a size expression, hands
 * itself to visitors through visitAsynchronous, and equals another Asynchronous when the flags
 * match and the sizes are both null or equal under the shared identity cache.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

public class Asynchronous implements SynchronizationPolicy {

    // Feature: isBlocking
    private boolean isBlocking;
    public boolean isIsBlocking() { return this.isBlocking; }
    /**
     * The check only skips a redundant write; for a boolean the result is the same as plain
     * assignment.
     */
    public void setIsBlocking(boolean newValue) { if (!(this.isBlocking == newValue)) this.isBlocking = newValue; }


    // Feature: size
    private Expression size;
    public Expression getSize() { return this.size; }
    public void setSize(Expression newValue) { if (!(this.size == null? newValue == null : this.size.equals(newValue))) this.size = newValue; }

    public void accept(ABCDVisitor visitor) { visitor.visitAsynchronous(this); }

    public boolean equals(Object that) { return this.equalsCached(that, new IdentityHashMap<Object,Object>()); }

    public boolean equalsCached(Object that, IdentityHashMap<Object,Object> cache) {
        if (this == that) { cache.put(that, this); return true; }
        if (!(that instanceof Asynchronous)) return false;
        final Object mapped = cache.get(this);
        if (mapped != null) return mapped == that;
        final Object mappedOther = cache.get(that);
        if (mappedOther != null) return mappedOther == this;
        return this.equalsFeatures((Asynchronous) that, cache);
    }


    protected boolean equalsFeatures(Asynchronous that, IdentityHashMap<Object,Object> cache) {
        // Check "regular" features
        if (this.isBlocking != that.isBlocking) return false;
        // A null size on just one side makes the policies unequal; otherwise the sizes are
        // compared through equalsCached with the shared cache.
        if (this.size == null ? that.size != null : !this.size.equalsCached(that.size, cache)) return false;
        return true;
    }

}
