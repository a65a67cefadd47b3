/*
 * A named field value, acting both as a declaration with a name and as a literal holding one
 * expression. Equality compares the value expression first, through the shared identity cache, and
 * then the name by String.equals.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Literal;

public class FieldLiteral implements NamedDeclaration, Literal {

    public Expression getValue() {
        return value;
    }

    public void setValue(Expression newValue) {
        // An equal expression is not stored, so the existing instance is kept; null is accepted.
        if (value == null ? newValue != null : !value.equals(newValue)) {
            value = newValue;
        }
    }

    private Expression value;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newValue) {
        // Same rule for the name: an equal string leaves the current one in place.
        if (name == null ? newValue != null : !name.equals(newValue)) {
            name = newValue;
        }
    }

    private String name;

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitFieldLiteral(this);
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
        if (!(that instanceof FieldLiteral)) {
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
        if (!equalsFeatures((FieldLiteral) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(FieldLiteral that, IdentityHashMap<Object, Object> cache) {
        // Both value and name must be non-null on this side, since each is the receiver of a call;
        // a null value or name on that side just yields false.
        if (!this.value.equalsCached(that.value, cache)) {
            return false;
        }
        if (!this.name.equals(that.name)) {
            return false;
        }
        return true;
    }
}
