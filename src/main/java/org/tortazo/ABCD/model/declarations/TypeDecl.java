/*
 * Named type declaration that is itself a Type and also refers to another Type; it accepts
 * visitors and takes part in cache-based structural equality.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;

public  class TypeDecl implements TypedElement , Type , NamedDeclaration {

    /**
     * The referenced type is left out of equality, because equalsFeatures compares only name.
     */
    private Type type;
    private String name;

    @Override
    public Type getType() {
        return type; 
    }

    @Override
    public void setType(Type newValue) {
        // Assigns only when different by equals, so an equal but distinct Type leaves the stored
        // reference unchanged.
        if (type ==  null? newValue != null : !type.equals(newValue)) {
            this.type = newValue;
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
        visitor.visitTypeDecl(this);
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

        // Only TypeDecl instances can match here, even though the class also implements Type and
        // TypedElement.
        if (!(that instanceof TypeDecl)) {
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

        if (!equalsFeatures((TypeDecl) that, cache)) {
            return false;
        }

        return true;
    }

    /**
     * Name alone decides; a null name on this object throws NullPointerException, while a null
     * name on the other only gives false.
     */
    protected boolean equalsFeatures(TypeDecl that, IdentityHashMap<Object, Object> cache) {

        // Check feature name
        if (!name.equals(that.name)) {
                return false;
        }

        return true;
    }
    
    
}
