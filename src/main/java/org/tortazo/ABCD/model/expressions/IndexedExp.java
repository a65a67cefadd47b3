/*
 * Expression that applies an index expression to a prefix expression inherited from PrefixedExp;
 * equality compares the prefix first, then the index, sharing one identity cache.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

public class IndexedExp extends PrefixedExp {

    public Expression getIndex() {
        return index;
    }

    public void setIndex(Expression newValue) {
        // An equal index expression is not replaced, so the existing instance is kept.
        if (index == null ? newValue != null : !index.equals(newValue)) {
            index = newValue;
        }
    }

    private Expression index;

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitIndexedExp(this);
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
        if (!(that instanceof IndexedExp)) {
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
        // The prefix check comes first; if prefixes differ, the index is never compared.
        if (!super.equalsFeatures((PrefixedExp) that, cache)) {
            return false;
        }
        if (!equalsFeatures((IndexedExp) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(IndexedExp that, IdentityHashMap<Object, Object> cache) {
        // index must be non-null on this side, as it receives the call; a null index on that side
        // gives false.
        if (!this.index.equalsCached(that.index, cache)) {
            return false;
        }
        return true;
    }
}
