/*
 * Named state belonging to a ProcessDecl, reachable by visitors and compared through the model's
 * cache-based structural equality, where only its name counts.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public  class State implements NamedDeclaration {

    private ProcessDecl parent;
    private String name;

    public ProcessDecl getParent() {
        return parent; 
    }

    public void setParent(ProcessDecl newValue) {
        // Assigns only when different by equals, so an equal but distinct ProcessDecl keeps the
        // old reference.
        if (parent ==  null? newValue != null : !parent.equals(newValue)) {
            this.parent = newValue;
        }
    }
    

    @Override
    public String getName() {
        return name; 
    }

    @Override
    public void setName(String newValue) {
        if (name ==  null? newValue != null : !name.equals(newValue)) {
            this.name = newValue;
        }
    }
    
    
    
    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitState(this);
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

        if (!(that instanceof State)) {
            return false;
        }

        Object o1;
        // A partner already recorded in the shared cache for either object decides the result
        // outright.
        o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2;
        o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }

        if (!equalsFeatures((State) that, cache)) {
            return false;
        }

        return true;
    }

    /**
     * Only name is compared, so two states with the same name under different ProcessDecls are
     * equal; a null name on this object throws NullPointerException.
     */
    protected boolean equalsFeatures(State that, IdentityHashMap<Object, Object> cache) {

        // Check feature name
        if (!name.equals(that.name)) {
                return false;
        }

        return true;
    }
    
    
}
