/*
 * Variable declaration built on ValueHolder that adds an isLTT flag and a container link; its
 * equality runs the inherited value and name checks and then compares the flag.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public  class VariableDecl extends ValueHolder {

    private boolean isLTT = false;
    /**
     * Back-link to the enclosing declaration; equality never compares it.
     */
    private DeclarationWithVariables container;

    public boolean isIsLTT() {
        return isLTT; 
    }

    public void setIsLTT(boolean newValue) {
        if (isLTT != newValue) {
            this.isLTT = newValue;
        }
    }
    

    public DeclarationWithVariables getContainer() {
        return container; 
    }

    public void setContainer(DeclarationWithVariables newValue) {
        if (container ==  null? newValue != null : !container.equals(newValue)) {
            this.container = newValue;
        }
    }
    
    
    
    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitVariableDecl(this);
    }

    @Override
    public boolean equals(final Object that) {
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {

        if (this == that) {
            cache.put(that, this);
            return true;
        }

        // Stricter than the ValueHolder test: only VariableDecl instances can match.
        if (!(that instanceof VariableDecl)) {
            return false;
        }

        Object o1;
        o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2;
        o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }
        // The explicit super call runs ValueHolder's value and name checks; the next call reaches
        // this class's overload because the argument is cast to VariableDecl.
        if (!super.equalsFeatures((ValueHolder) that, cache)) {
            return false;
        }

        if (!equalsFeatures((VariableDecl) that, cache)) {
            return false;
        }

        return true;
    }

    /**
     * This overloads rather than overrides the ValueHolder version, since the parameter type
     * differs, and it checks only isLTT.
     */
    protected boolean equalsFeatures(VariableDecl that, IdentityHashMap<Object, Object> cache) {

        // Check feature isLTT
        if (isLTT != that.isLTT) {
                return false;
        }

        return true;
    }
    
    
}
