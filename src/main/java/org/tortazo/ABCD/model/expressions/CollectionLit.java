/*
 * Shared base for array and queue literals, keeping an ordered list of element expressions.
 * Subclasses supply accept and their own equalsCached, which call equalsFeatures here to compare
 * elements pairwise in order with the shared identity cache, so two literals with the same
 * elements in a different order differ.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Literal;

public abstract class CollectionLit implements Literal {

    public List<Expression> getValueList() {
        // Read-only live view; writes through it throw UnsupportedOperationException.
        return Collections.unmodifiableList(valueList);
    }

    public int getValueCount() {
        return valueList.size();
    }

    public Expression getValue(int index) {
        // Returns null when index is outside 0..count-1 instead of throwing; setValue and
        // removeValue(int) do throw.
        if (index >= 0 && index < getValueCount()) {
            return valueList.get(index);
        }
        return null;
    }

    public void addValue(Expression newValue) {
        addValue(getValueCount(), newValue);
    }

    public void addValue(int index, Expression newValue) {
        // index may equal the count to append; anything above it, or negative, throws
        // IndexOutOfBoundsException.
        valueList.add(index, newValue);
    }

    public Expression setValue(int index, Expression newValue) {
        return valueList.set(index, newValue);
    }

    public void addAllValue(Collection<Expression> toAddList) {
        for (Expression newValue : toAddList) {
            addValue(getValueCount(), newValue);
        }
    }

    public void removeValue(Expression value) {
        // Lookup uses equals, so the first structurally equal element is removed, not necessarily
        // the same instance.
        int index = valueList.indexOf(value);
        if (index >= 0) {
            removeValue(index);
        }
    }

    public void removeValue(int index) {
        valueList.remove(index);
    }

    private final List<Expression> valueList = new ArrayList<Expression>();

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
        if (!(that instanceof CollectionLit)) {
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
        if (!equalsFeatures((CollectionLit) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(CollectionLit that, IdentityHashMap<Object, Object> cache) {
        int l1size = 0;
        int l2size = 0;
        {
            l1size = this.valueList.size();
            l2size = that.valueList.size();
            // A length mismatch ends the check before any element is visited; for example [1,2]
            // against [1,2,3] returns false with no recursive calls.
            if (l1size != l2size) {
                return false;
            }
        }
        for (int i = 0; i < l1size; ++i) {
            // Elements on this side must be non-null, as each is the receiver of equalsCached.
            if (!this.valueList.get(i).equalsCached(that.valueList.get(i), cache)) {
                return false;
            }
        }
        return true;
    }
}
