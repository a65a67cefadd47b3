/*
 * Holds an operator and an ordered, growable list of operand expressions; nothing here fixes the
 * count at two. Callers build it through the operand mutators and setOperator, visitors dispatch
 * via accept, and equality walks the operands pairwise and then compares operators, passing one
 * identity cache down the whole tree.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Expression;

public class BinaryExp implements Expression {

    public List<Expression> getOperandsList() {
        // Read-only view over the live list: later additions show through it, but writes through
        // it throw UnsupportedOperationException.
        return Collections.unmodifiableList(operandsList);
    }

    public int getOperandsCount() {
        return operandsList.size();
    }

    public Expression getOperands(int index) {
        // Out-of-range indexes give null here, while setOperands and removeOperands(int) throw
        // IndexOutOfBoundsException from the list.
        if (index >= 0 && index < getOperandsCount()) {
            return operandsList.get(index);
        }
        return null;
    }

    public void addOperands(Expression newValue) {
        addOperands(getOperandsCount(), newValue);
    }

    public void addOperands(int index, Expression newValue) {
        operandsList.add(index, newValue);
    }

    public Expression setOperands(int index, Expression newValue) {
        return operandsList.set(index, newValue);
    }

    public void addAllOperands(Collection<Expression> toAddList) {
        for (Expression newValue : toAddList) {
            addOperands(getOperandsCount(), newValue);
        }
    }

    public void removeOperands(Expression value) {
        // indexOf matches with equals, so this removes the first structurally equal operand, which
        // may be a different instance; no match leaves the list unchanged.
        int index = operandsList.indexOf(value);
        if (index >= 0) {
            removeOperands(index);
        }
    }

    public void removeOperands(int index) {
        operandsList.remove(index);
    }

    public BinaryOperator getOperator() {
        return operator;
    }

    public void setOperator(BinaryOperator newValue) {
        // A value equal to the current one is skipped; for this enum that means the same constant,
        // and null is accepted.
        if (operator == null ? newValue != null : !operator.equals(newValue)) {
            operator = newValue;
        }
    }

    private final List<Expression> operandsList = new ArrayList<Expression>();

    private BinaryOperator operator;

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitBinaryExp(this);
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
        if (!(that instanceof BinaryExp)) {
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
        if (!equalsFeatures((BinaryExp) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(BinaryExp that, IdentityHashMap<Object, Object> cache) {
        int l1size = 0;
        int l2size = 0;
        {
            l1size = this.operandsList.size();
            l2size = that.operandsList.size();
            if (l1size != l2size) {
                return false;
            }
        }
        for (int i = 0; i < l1size; ++i) {
            // Each operand pair shares the cache; a null operand in this list would raise
            // NullPointerException.
            if (!this.operandsList.get(i).equalsCached(that.operandsList.get(i), cache)) {
                return false;
            }
        }
        // Enum constants are singletons, so a reference comparison is enough.
        if (this.operator != that.operator) {
            return false;
        }
        return true;
    }
}
