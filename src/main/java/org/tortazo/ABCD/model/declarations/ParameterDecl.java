package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/**
 * Parameter declaration held by a DeclarationWithParameters; it adds no fields of its own to
 * ValueHolder, so equality rests on the inherited features.
 */
public class ParameterDecl extends ValueHolder {
    /**
     * The cached value of the '{@link #getContainer() <em>Container</em>}' container reference.
     *
     * @see #getContainer()
     */
    private DeclarationWithParameters container;

    /**
     * Returns the value of the '<em><b>Container</b></em>' container reference.
     * It is bidirectional and its opposite is '{@link org.tortazo.ABCD.model.declarations.DeclarationWithParameters#getParametersList <em>Parameters List</em>}'.
     *
     * @return the value of the '<em>Container</em>' container reference.
     */
    public DeclarationWithParameters getContainer() {
        return container;
    }

    /**
     * Sets the cached value of '{@link #getContainer() <em>Container</em>}' container reference.
     *
     * @param newValue the new cached value of the '{@link #getContainer() <em>Container</em>}' container reference.
     */
    public void setContainer(DeclarationWithParameters newValue) {
        // Assigns only on a change, using equals rather than identity; this never updates the
        // container's parameter list, which the owner's AndOpposite methods handle.
        if (container == null ? newValue != null : !container.equals(newValue))
            container = newValue;
    }

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitParameterDecl(this);

    }

    @Override
    public boolean equals(Object that) {
        // A fresh identity cache per top-level call keeps pairings from one comparison from
        // leaking into another.
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache) {
        if (this == that) {
            // Records the pairing so a later visit of the same object inside this comparison
            // matches only itself.
            cache.put(that, this);
            return true;
        }

        if (!(that instanceof ParameterDecl)) return false;

        // If either side was already paired during this comparison, the answer is whether it was
        // paired with the other side.
        Object o1 = cache.get(this);
        if (o1 != null)
            return o1 == that;
        o1 = cache.get(that);
        if (o1 != null)
            return o1 == this;

        // Inherited features are compared first, then this class's own, sharing the same cache so
        // cycles through the model stop.
        if (!super.equalsFeatures((ValueHolder) that, cache)) return false;
        if (!equalsFeatures((ParameterDecl) that, cache)) return false;

        return true;
    }

    protected boolean equalsFeatures(final ParameterDecl that, final IdentityHashMap<Object, Object> cache) {
        return true;
    }
}
