package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;

/**
 * Named, typed port of a DeclarationWithPorts; equality looks at the direction flag and name only.
 */
public class Port implements NamedDeclaration, TypedElement {
    /**
     * The cached value of the '{@link #isIsInput() <em>Is Input</em>}' attribute.
     *
     * @see #isIsInput()
     */
    private boolean isInput;

    /**
     * The cached value of the '{@link #getContainer() <em>Container</em>}' container reference.
     *
     * @see #getContainer()
     */
    private DeclarationWithPorts container;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    private String name;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' reference.
     *
     * @see #getType()
     */
    private Type type;

    /**
     * Returns the value of the '<em><b>Is Input</b></em>' attribute.
     *
     * @return the value of the '<em>Is Input</em>' attribute.
     */
    public boolean isIsInput() {
        return isInput;
    }

    /**
     * Sets the cached value of '{@link #isIsInput() <em>Is Input</em>}' attribute.
     *
     * @param newValue the new cached value of the '{@link #isIsInput() <em>Is Input</em>}' attribute.
     */
    public void setIsInput(boolean newValue) {
        if (isInput != newValue)
            isInput = newValue;
    }

    /**
     * Returns the value of the '<em><b>Container</b></em>' container reference.
     * It is bidirectional and its opposite is '{@link org.tortazo.ABCD.model.declarations.DeclarationWithPorts#getPortsList <em>Ports List</em>}'.
     *
     * @return the value of the '<em>Container</em>' container reference.
     */
    public DeclarationWithPorts getContainer() {
        return container;
    }

    /**
     * Sets the cached value of '{@link #getContainer() <em>Container</em>}' container reference.
     *
     * @param newValue the new cached value of the '{@link #getContainer() <em>Container</em>}' container reference.
     */
    public void setContainer(DeclarationWithPorts newValue) {
        // The back reference changes only here; the owner's ports list is not touched, so callers
        // keep both ends in step through the AndOpposite methods.
        if (container == null ? newValue != null : !container.equals(newValue))
            container = newValue;
    }

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the cached value of '{@link #getName() <em>Name</em>}' attribute.
     *
     * @param newValue the new cached value of the '{@link #getName() <em>Name</em>}' attribute.
     */
    @Override
    public void setName(String newValue) {
        if (name == null ? newValue != null : !name.equals(newValue))
            name = newValue;
    }

    /**
     * Returns the value of the '<em><b>Type</b></em>' reference.
     *
     * @return the value of the '<em>Type</em>' reference.
     */
    @Override
    public Type getType() {
        return type;
    }

    /**
     * Sets the cached value of '{@link #getType() <em>Type</em>}' reference.
     *
     * @param newValue the new cached value of the '{@link #getType() <em>Type</em>}' reference.
     */
    @Override
    public void setType(Type newValue) {
        if (type == null ? newValue != null : !type.equals(newValue))
            type = newValue;
    }

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitPort(this);

    }

    @Override
    public boolean equals(Object that) {
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache) {
        if (this == that) {
            cache.put(that, this);
            return true;
        }

        if (!(that instanceof Port)) return false;

        // The cache maps each object to its partner in this comparison, so shared or cyclic
        // references compare by the pairing made first rather than recursing again.
        Object o1 = cache.get(this);
        if (o1 != null)
            return o1 == that;
        o1 = cache.get(that);
        if (o1 != null)
            return o1 == this;

        // Type and container are left out of equality, so two ports with the same name and
        // direction are equal even with different types or owners.
        if (!equalsFeatures((Port) that, cache)) return false;

        return true;
    }

    protected boolean equalsFeatures(final Port that, final IdentityHashMap<Object, Object> cache) {
        if (isInput != that.isInput) return false;

        // A null name throws NullPointerException here; two unnamed ports cannot be compared.
        if (!name.equals(that.name)) return false;

        return true;
    }
}
