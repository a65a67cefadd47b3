/*
 * Abstract base for named, typed declarations that carry an Expression value; subclasses supply
 * accept, and the shared equality compares value and name but not type.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;

public abstract class ValueHolder implements NamedDeclaration , TypedElement {

    private Expression value;
    private String name;
    private Type type;

    public Expression getValue() {
        return value; 
    }

    public void setValue(Expression newValue) {
        // Compares with Expression.equals before assigning, so an equal but distinct expression
        // keeps the existing object.
        if (value ==  null? newValue != null : !value.equals(newValue)) {
            this.value = newValue;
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
    public Type getType() {
        return type; 
    }

    @Override
    public void setType(Type newValue) {
        if (type ==  null? newValue != null : !type.equals(newValue)) {
            this.type = newValue;
        }
    }
    


    @Override
    public abstract void accept(ABCDVisitor visitor);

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

        // When this version runs, any ValueHolder subclass passes the type test, so value and name
        // alone decide.
        if (!(that instanceof ValueHolder)) {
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

        if (!equalsFeatures((ValueHolder) that, cache)) {
            return false;
        }

        return true;
    }

    /**
     * value is compared through equalsCached with the shared cache, then name with String.equals;
     * a null value or name on this object throws NullPointerException, and type is never compared.
     */
    protected boolean equalsFeatures(ValueHolder that, IdentityHashMap<Object, Object> cache) {

        // Check feature value
        if (!value.equalsCached(that.value, cache)) {
                return false;
        }
        
        // Check feature name
        if (!name.equals(that.name)) {
                return false;
        }

        return true;
    }
}
