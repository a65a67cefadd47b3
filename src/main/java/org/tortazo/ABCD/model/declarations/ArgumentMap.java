/*
 * Binds one formal parameter to an actual expression, holding the parameter, its name, the
 * expression and the containing element. Setters assign only when the new value differs by equals,
 * and equality covers just the formal name and the actual expression, using the same
 * identity-cache scheme as ABCDSystem.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;
import org.tortazo.ABCD.model.kernel.Expression;

public class ArgumentMap implements Declaration {

    // Feature: formal
    private ParameterDecl formal;
    public ParameterDecl getFormal() { return this.formal; }
    /**
     * When newValue equals the current formal but is a different object, the current object is
     * kept, so the stored reference may not be the one passed in.
     */
    public void setFormal(ParameterDecl newValue) { if (!(this.formal == null? newValue == null : this.formal.equals(newValue))) this.formal = newValue; }


    // Feature: formalName
    private String formalName;
    public String getFormalName() { return this.formalName; }
    public void setFormalName(String newValue) { if (!(this.formalName == null? newValue == null : this.formalName.equals(newValue))) this.formalName = newValue; }


    // Feature: actual
    private Expression actual;
    public Expression getActual() { return this.actual; }
    public void setActual(Expression newValue) { if (!(this.actual == null? newValue == null : this.actual.equals(newValue))) this.actual = newValue; }


    // Feature: container
    private ElementWithArgumentMap container;
    public ElementWithArgumentMap getContainer() { return this.container; }
    public void setContainer(ElementWithArgumentMap newValue) { if (!(this.container == null? newValue == null : this.container.equals(newValue))) this.container = newValue; }

    public void accept(ABCDVisitor visitor) { visitor.visitArgumentMap(this); }

    public boolean equals(Object that) { return this.equalsCached(that, new IdentityHashMap<Object,Object>()); }

    public boolean equalsCached(Object that, IdentityHashMap<Object,Object> cache) {
        if (this == that) { cache.put(that, this); return true; }
        if (!(that instanceof ArgumentMap)) return false;
        final Object mapped = cache.get(this);
        if (mapped != null) return mapped == that;
        final Object mappedOther = cache.get(that);
        if (mappedOther != null) return mappedOther == this;
        return this.equalsFeatures((ArgumentMap) that, cache);
    }


    /**
     * The formal parameter and the container are left out, so two maps with the same formal name
     * and equal actuals compare equal even when they point at different ParameterDecl objects or
     * containers.
     */
    protected boolean equalsFeatures(ArgumentMap that, IdentityHashMap<Object,Object> cache) {
        // Check "regular" features
        if (!(this.formalName == null? that.formalName == null : this.formalName.equals(that.formalName))) return false;
        // Null on both sides counts as equal, null on one side as unequal; otherwise the
        // expression's equalsCached runs with the shared cache.
        if (!(this.actual == null? that.actual == null : this.actual.equalsCached(that.actual, cache))) return false;
        return true;
    }

}
