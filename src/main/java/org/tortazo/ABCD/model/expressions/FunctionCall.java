/*
 * Call of a function by name, holding an optional link to its declaration and an ordered list of
 * ArgumentMap entries. The plain argument mutators only change the list, while the AndOpposite
 * variants also set or clear each map's container so it points back at this call. Equality checks
 * the function name and then the arguments pairwise in order with the shared identity cache; the
 * declaration link takes no part.
 */
package org.tortazo.ABCD.model.expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.ElementWithArgumentMap;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.kernel.Expression;

public class FunctionCall implements Expression, ElementWithArgumentMap {

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String newValue) {
        if (functionName == null ? newValue != null : !functionName.equals(newValue)) {
            functionName = newValue;
        }
    }

    private String functionName;

    public FunctionDecl getFunctionDeclaration() {
        return functionDeclaration;
    }

    public void setFunctionDeclaration(FunctionDecl newValue) {
        // Uses equals on the declaration; an equal but distinct declaration leaves the stored
        // reference unchanged.
        if (functionDeclaration == null ? newValue != null : !functionDeclaration.equals(newValue)) {
            functionDeclaration = newValue;
        }
    }

    private FunctionDecl functionDeclaration;

    @Override
    public List<ArgumentMap> getArgumentsList() {
        // Read-only live view of the arguments; changes go through the add, set and remove
        // methods.
        return Collections.unmodifiableList(argumentsList);
    }

    @Override
    public int getArgumentsCount() {
        return argumentsList.size();
    }

    @Override
    public ArgumentMap getArguments(int index) {
        // Out-of-range indexes yield null here, unlike setArguments and removeArguments(int),
        // which throw.
        if (index >= 0 && index < getArgumentsCount()) {
            return argumentsList.get(index);
        }
        return null;
    }

    @Override
    public void addArguments(ArgumentMap newValue) {
        addArguments(getArgumentsCount(), newValue);
    }

    @Override
    public void addArguments(int index, ArgumentMap newValue) {
        argumentsList.add(index, newValue);
    }

    @Override
    public ArgumentMap setArguments(int index, ArgumentMap newValue) {
        return argumentsList.set(index, newValue);
    }

    @Override
    public void addAllArguments(Collection<ArgumentMap> toAddList) {
        for (ArgumentMap newValue : toAddList) {
            addArguments(getArgumentsCount(), newValue);
        }
    }

    @Override
    public void removeArguments(ArgumentMap value) {
        // Matches by ArgumentMap.equals, so the first equal map is removed, which need not be the
        // same instance.
        int index = argumentsList.indexOf(value);
        if (index >= 0) {
            removeArguments(index);
        }
    }

    @Override
    public void removeArguments(int index) {
        argumentsList.remove(index);
    }

    private final List<ArgumentMap> argumentsList = new ArrayList<ArgumentMap>();

    @Override
    public void addArgumentsAndOpposite(ArgumentMap newValue) {
        // The map is added before its container is set; a null entry is stored but has no
        // back-reference to update.
        addArguments(newValue);
        if (newValue != null) {
            newValue.setContainer(this);
        }
    }

    @Override
    public void addAllArgumentsAndOpposite(Collection<ArgumentMap> toAddList) {
        for (ArgumentMap newValue : toAddList) {
            // Each map is appended at the current end, so the input order is kept.
            addArgumentsAndOpposite(getArgumentsCount(), newValue);
        }
    }

    @Override
    public void addArgumentsAndOpposite(int index, ArgumentMap newValue) {
        addArguments(index, newValue);
        if (newValue != null) {
            newValue.setContainer(this);
        }
    }

    @Override
    public ArgumentMap setArgumentsAndOpposite(int index, ArgumentMap newValue) {
        ArgumentMap oldValue = argumentsList.set(index, newValue);
        if (newValue != null) {
            newValue.setContainer(this);
        }
        return oldValue;
    }

    @Override
    public void removeArgumentsAndOpposite(ArgumentMap removed) {
        removeArguments(removed);
        if (removed != null) {
            // Setting the container to null marks the map as no longer owned by this call.
            removed.setContainer(null);
        }
    }

    @Override
    public void removeArgumentsAndOpposite(int index) {
        // The map is fetched before removal, since afterwards it can no longer be reached by
        // index; a bad index throws here before anything changes.
        ArgumentMap removed = argumentsList.get(index);
        removeArguments(index);
        if (removed != null) {
            removed.setContainer(null);
        }
    }

    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitFunctionCall(this);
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
        if (!(that instanceof FunctionCall)) {
            return false;
        }
        Object o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }
        if (!equalsFeatures((FunctionCall) that, cache)) {
            return false;
        }
        return true;
    }

    protected boolean equalsFeatures(FunctionCall that, IdentityHashMap<Object, Object> cache) {
        int l1size = 0;
        int l2size = 0;
        // functionName must be non-null on this side; names are compared before any argument is
        // visited.
        if (!this.functionName.equals(that.functionName)) {
            return false;
        }
        if (this.argumentsList != null) {
            if (that.argumentsList == null) {
                return false;
            }
            // For example f(a) against f(a, b): sizes 1 and 2 differ, so the result is false
            // without comparing a.
            l1size = this.argumentsList.size();
            l2size = that.argumentsList.size();
            if (l1size != l2size) {
                return false;
            }
            for (int i = 0; i < l1size; ++i) {
                // Argument maps are compared in order with the same cache, so calls with the same
                // arguments in swapped order are unequal.
                if (!this.argumentsList.get(i).equalsCached(that.argumentsList.get(i), cache)) {
                    return false;
                }
            }
        }
        return true;
    }
}
