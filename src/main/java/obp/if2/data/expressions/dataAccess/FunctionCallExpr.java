/*
 * Models a call to a Function as an ordered, mutable list of argument expressions. The getter
 * exposes that list read-only, while the add, set and remove methods change it by position or by
 * equals. Visitors receive the call through one callback and walk the arguments themselves.
 */
package obp.if2.data.expressions.dataAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.external.Function;

/**
 * Function call expression, could have a list of expressions as
 * parameters
 */
public class FunctionCallExpr implements Expression {


/***********************************************************************
 * Attributes
 ***********************************************************************/

    private final List<Expression> parametersList = new ArrayList<Expression>();

    /**
     * The called function, held separately from its arguments.
     */
    private Function function;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public List<Expression> getParametersList() {
        // Returns a read-only view, not a copy. Callers see later additions and removals, and any
        // attempt to modify the returned list throws UnsupportedOperationException.
        return Collections.unmodifiableList(parametersList);
    }

    public int getParametersCount() {
        return parametersList.size();
    }

    /**
     * An index outside the list returns null instead of throwing, so callers cannot tell a bad
     * index from a stored null argument. For example, with 2 arguments, index 2 gives null.
     */
    public Expression getParameters(int index) {
        if (index >= 0 && index < getParametersCount())
            return parametersList.get(index);
        return null;
    }

    public void addParameters(Expression newValue) {
        addParameters(getParametersCount(), newValue);
    }

    /**
     * Inserts at the index and shifts later arguments right. Any index from 0 to the current count
     * is valid, and anything else throws IndexOutOfBoundsException. Duplicates and null are both
     * accepted.
     */
    public void addParameters(int index, Expression newValue) {
        parametersList.add(index,newValue);
    }

    /**
     * Unlike getParameters, an out-of-range index throws here. On success it returns the argument
     * that was replaced.
     */
    public Expression setParameters(int index, Expression newValue) {
        return parametersList.set(index, newValue);
    }

    /**
     * Appends each element in the collection's iteration order. A null collection throws
     * NullPointerException.
     */
    public void addAllParameters(Collection<Expression> toAddList) {
        for (Expression newValue: toAddList)
            addParameters(getParametersCount(),newValue);
    }

    /**
     * Finds the first argument equal to the value and removes it by position, so later duplicates
     * stay. Nothing happens when there is no match.
     */
    public void removeParameters(Expression value) {
        int index = parametersList.indexOf(value);
        if (index >= 0)
            removeParameters(index);
    }

    /**
     * Removes by position and shifts later arguments left, and throws if the index is out of
     * range.
     */
    public void removeParameters(int index) {
        parametersList.remove(index);
    }

    public Function getFunction() {
        return function;
    }

    /**
     * Replaces the function only when equals reports a difference, so an equal but distinct
     * Function keeps the current reference.
     */
    public void setFunction(Function newValue) {
        if (function == null ? newValue != null : !function.equals(newValue))
            function = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        visitor.visitFunctionCallExpr(this);
    }
}
