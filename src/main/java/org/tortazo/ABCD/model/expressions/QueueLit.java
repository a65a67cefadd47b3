/*
 * Queue literal node, storing elements in CollectionLit just as ArrayLit does; accept routes to
 * visitQueueLit and equality compares the elements in order.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

//A literal value representing a signal of type queue
//The value of the queue is stored as a list of sub-values (same as array)
public class QueueLit extends CollectionLit {

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitQueueLit(this);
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
        // Requiring QueueLit here keeps a queue from equaling an ArrayLit with the same elements,
        // though both share the element check.
        if (!(that instanceof QueueLit)) {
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
        // Element comparison comes from CollectionLit; the QueueLit step adds nothing, as the
        // class has no fields.
        if (!super.equalsFeatures((CollectionLit) that, cache)) {
            return false;
        }
        if (!equalsFeatures((QueueLit) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(QueueLit that, IdentityHashMap<Object, Object> cache) {
        return true;
    }
}
