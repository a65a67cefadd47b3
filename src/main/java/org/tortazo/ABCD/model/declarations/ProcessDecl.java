/*
 * Models a process declaration that owns five ordered child lists (transitions, states, ports,
 * parameters and variables), an optional initialization block and a name, and compares two
 * declarations structurally over all of them. Each list has plain mutators that change only the
 * list, and AndOpposite variants that also set or clear the child's back reference through
 * setParent or setContainer. Callers who want both sides linked should use the AndOpposite
 * methods. Getters hand out read-only views of the lists. equals starts an equalsCached pass with
 * a fresh IdentityHashMap, and that same map is passed down to every nested comparison so pairs
 * already settled are answered from it.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.Transition;

/**
 * Implements several container interfaces at once, so ports, parameters and variables can point
 * back to this object through their setContainer methods, and transitions and states through
 * setParent.
 */
public class ProcessDecl implements NamedDeclaration, DeclarationWithPorts, DeclarationWithParameters, DeclarationWithVariables {
    /**
     * The cached value of the '{@link #getTransitionsList() <em>Transitions List</em>}' containment reference list.
     *
     * @see #getTransitionsList()
     */
    private final List<Transition> transitionsList = new ArrayList<Transition>();

    /**
     * The cached value of the '{@link #getStatesList() <em>States List</em>}' containment reference list.
     *
     * @see #getStatesList()
     */
    private final List<State> statesList = new ArrayList<State>();

    /**
     * The cached value of the '{@link #getInitialization() <em>Initialization</em>}' containment reference.
     *
     * @see #getInitialization()
     */
    private Block initialization;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    private String name;

    /**
     * The cached value of the '{@link #getPortsList() <em>Ports List</em>}' containment reference list.
     *
     * @see #getPortsList()
     */
    private final List<Port> portsList = new ArrayList<Port>();

    /**
     * The cached value of the '{@link #getParametersList() <em>Parameters List</em>}' containment reference list.
     *
     * @see #getParametersList()
     */
    private final List<ParameterDecl> parametersList = new ArrayList<ParameterDecl>();

    /**
     * The cached value of the '{@link #getVariablesList() <em>Variables List</em>}' containment reference list.
     *
     * @see #getVariablesList()
     */
    private final List<VariableDecl> variablesList = new ArrayList<VariableDecl>();

    /**
     * Returns the value of the '<em><b>Transitions List</b></em>' containment reference list.
     * It is bidirectional and its opposite is '{@link org.tortazo.ABCD.model.statements.Transition#getParent <em>Parent</em>}'.
     *
     * @return the value of the '<em>Transitions List</em>' containment reference list.
     */
    public List<Transition> getTransitionsList() {
        // Returns an unmodifiable view, not a copy: later additions show through it, and calling
        // add or remove on the view throws UnsupportedOperationException, so every change must go
        // through the methods below.
        return Collections.unmodifiableList(transitionsList);
    }

    public int getTransitionsCount() {
        return transitionsList.size();
    }

    /**
     * Out-of-range indexes, including negative ones, give null instead of an exception; for
     * example with two transitions, index 2 or -1 returns null. A null result can also mean that a
     * null element was stored at that position.
     */
    public Transition getTransitions(int index) {
        if (index >= 0 && index < getTransitionsCount()) {
            return transitionsList.get(index);
        } else {
            return null;
        }
    }

    /**
     * Appends by inserting at position getTransitionsCount(), which is the current size.
     */
    public void addTransitions(Transition newValue) {
        addTransitions(getTransitionsCount(), newValue);
    }

    /**
     * Follows ArrayList.add rules: index may range from 0 to the size inclusive, otherwise
     * IndexOutOfBoundsException is thrown; null elements are accepted.
     */
    public void addTransitions(int index, Transition newValue) {
        transitionsList.add(index, newValue);
    }

    /**
     * Unlike getTransitions, an index outside 0 to size minus 1 throws here; the replaced element
     * is returned and nothing about its parent is touched.
     */
    public Transition setTransitions(int index, Transition newValue) {
        return transitionsList.set(index, newValue);
    }

    /**
     * Appends in the collection's iteration order, so relative order is kept; a null collection
     * throws NullPointerException from the loop.
     */
    public void addAllTransitions(Collection<Transition> toAddList) {
        for (Transition newValue : toAddList) {
            addTransitions(getTransitionsCount(), newValue);
        }
    }

    /**
     * indexOf matches with equals, not identity, so the first element equal to value is the one
     * removed; when none matches, nothing happens.
     */
    public void removeTransitions(Transition value) {
        int index = transitionsList.indexOf(value);
        if (index >= 0) {
            removeTransitions(index);
        }
    }

    /**
     * A bad index throws IndexOutOfBoundsException, unlike the index getter, which returns null.
     */
    public void removeTransitions(int index) {
        transitionsList.remove(index);
    }

    /**
     * Adds first, then points the transition's parent at this process; a null element is still
     * stored but gets no back reference.
     */
    public void addTransitionsAndOpposite(Transition newValue) {
        addTransitions(newValue);
        if (newValue != null)
            newValue.setParent(this);
    }

    /**
     * Each element goes through the index-based AndOpposite add at the current end, so every
     * non-null transition ends up with this process as parent.
     */
    public void addAllTransitionsAndOpposite(Collection<Transition> toAddList) {
        for (Transition newValue : toAddList) {
            addTransitionsAndOpposite(getTransitionsCount(), newValue);
        }
    }

    public void addTransitionsAndOpposite(int index, Transition newValue) {
        addTransitions(index, newValue);
        if (newValue != null)
            newValue.setParent(this);
    }

    /**
     * Only the incoming transition is re-linked; the returned old transition keeps whatever parent
     * it had.
     */
    public Transition setTransitionsAndOpposite(int index, Transition newValue) {
        Transition oldValue = transitionsList.set(index, newValue);
        if (newValue != null)
            newValue.setParent(this);
        return oldValue;
    }

    /**
     * The parent of the given object is cleared after the list step, whether or not that object
     * was found in the list.
     */
    public void removeTransitionsAndOpposite(Transition removed) {
        removeTransitions(removed);
        if (removed != null)
            removed.setParent(null);
    }

    public void removeTransitionsAndOpposite(int index) {
        // The element is fetched before removal so its parent can still be cleared afterwards; a
        // bad index throws here before the list or any parent changes.
        Transition removed = transitionsList.get(index);
        removeTransitions(index);
        if (removed != null)
            removed.setParent(null);
    }

    /**
     * Returns the value of the '<em><b>States List</b></em>' containment reference list.
     * It is bidirectional and its opposite is '{@link org.tortazo.ABCD.model.declarations.State#getParent <em>Parent</em>}'.
     *
     * @return the value of the '<em>States List</em>' containment reference list.
     */
    public List<State> getStatesList() {
        // Read-only view, as with the transitions list; the state methods below mirror the
        // transition ones one for one, with setParent as the back reference.
        return Collections.unmodifiableList(statesList);
    }

    public int getStatesCount() {
        return statesList.size();
    }

    /**
     * Returns null for any index outside 0 to size minus 1, as getTransitions does.
     */
    public State getStates(int index) {
        if (index >= 0 && index < getStatesCount()) {
            return statesList.get(index);
        } else {
            return null;
        }
    }

    public void addStates(State newValue) {
        addStates(getStatesCount(), newValue);
    }

    public void addStates(int index, State newValue) {
        statesList.add(index, newValue);
    }

    public State setStates(int index, State newValue) {
        return statesList.set(index, newValue);
    }

    public void addAllStates(Collection<State> toAddList) {
        for (State newValue : toAddList) {
            addStates(getStatesCount(), newValue);
        }
    }

    public void removeStates(State value) {
        int index = statesList.indexOf(value);
        if (index >= 0) {
            removeStates(index);
        }
    }

    public void removeStates(int index) {
        statesList.remove(index);
    }

    public void addStatesAndOpposite(State newValue) {
        addStates(newValue);
        if (newValue != null)
            newValue.setParent(this);
    }

    public void addAllStatesAndOpposite(Collection<State> toAddList) {
        for (State newValue : toAddList) {
            addStatesAndOpposite(getStatesCount(), newValue);
        }
    }

    public void addStatesAndOpposite(int index, State newValue) {
        addStates(index, newValue);
        if (newValue != null)
            newValue.setParent(this);
    }

    /**
     * Only the new state's parent is set; the returned state keeps its old parent.
     */
    public State setStatesAndOpposite(int index, State newValue) {
        State oldValue = statesList.set(index, newValue);
        if (newValue != null)
            newValue.setParent(this);
        return oldValue;
    }

    public void removeStatesAndOpposite(State removed) {
        removeStates(removed);
        if (removed != null)
            removed.setParent(null);
    }

    /**
     * Fetching first lets the removed state be unlinked after the list shrinks.
     */
    public void removeStatesAndOpposite(int index) {
        State removed = statesList.get(index);
        removeStates(index);
        if (removed != null)
            removed.setParent(null);
    }

    /**
     * Returns the value of the '<em><b>Initialization</b></em>' containment reference.
     *
     * @return the value of the '<em>Initialization</em>' containment reference.
     */
    public Block getInitialization() {
        // May be null; equalsFeatures treats two missing initializations as equal and a missing
        // one against a present one as different.
        return initialization;
    }

    /**
     * Sets the cached value of '{@link #getInitialization() <em>Initialization</em>}' containment reference.
     *
     * @param newValue the new cached value of the '{@link #getInitialization() <em>Initialization</em>}' containment reference.
     */
    public void setInitialization(Block newValue) {
        // Assignment is skipped when the current block is equal to the new one by equals; when the
        // current value is null, any non-null value is stored.
        if (initialization == null ? newValue != null : !initialization.equals(newValue))
            initialization = newValue;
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
        // Compares with String.equals, so an equal name leaves the existing String in place, and
        // passing null when the name is already null changes nothing.
        if (name == null ? newValue != null : !name.equals(newValue))
            name = newValue;
    }

    /**
     * Returns the value of the '<em><b>Ports List</b></em>' containment reference list.
     * It is bidirectional and its opposite is '{@link org.tortazo.ABCD.model.declarations.Port#getContainer <em>Container</em>}'.
     *
     * @return the value of the '<em>Ports List</em>' containment reference list.
     */
    @Override
    public List<Port> getPortsList() {
        // Read-only view of the ports; the port methods below follow the transition pattern but
        // link back through Port.setContainer.
        return Collections.unmodifiableList(portsList);
    }

    @Override
    public int getPortsCount() {
        return portsList.size();
    }

    @Override
    public Port getPorts(int index) {
        if (index >= 0 && index < getPortsCount()) {
            return portsList.get(index);
        } else {
            return null;
        }
    }

    @Override
    public void addPorts(Port newValue) {
        addPorts(getPortsCount(), newValue);
    }

    @Override
    public void addPorts(int index, Port newValue) {
        portsList.add(index, newValue);
    }

    @Override
    public Port setPorts(int index, Port newValue) {
        return portsList.set(index, newValue);
    }

    @Override
    public void addAllPorts(Collection<Port> toAddList) {
        for (Port newValue : toAddList) {
            addPorts(getPortsCount(), newValue);
        }
    }

    @Override
    public void removePorts(Port value) {
        // indexOf uses Port.equals, which compares only isInput and name, so removing a port
        // removes the first port with the same direction and name, which may be a different Port
        // object.
        int index = portsList.indexOf(value);
        if (index >= 0) {
            removePorts(index);
        }
    }

    @Override
    public void removePorts(int index) {
        portsList.remove(index);
    }

    /**
     * Port.setContainer assigns only when the new container is not equal to the current one, so
     * the back reference is set through that check rather than directly.
     */
    @Override
    public void addPortsAndOpposite(Port newValue) {
        addPorts(newValue);
        if (newValue != null)
            newValue.setContainer(this);
    }

    @Override
    public void addAllPortsAndOpposite(Collection<Port> toAddList) {
        for (Port newValue : toAddList) {
            addPortsAndOpposite(getPortsCount(), newValue);
        }
    }

    @Override
    public void addPortsAndOpposite(int index, Port newValue) {
        addPorts(index, newValue);
        if (newValue != null)
            newValue.setContainer(this);
    }

    @Override
    public Port setPortsAndOpposite(int index, Port newValue) {
        Port oldValue = portsList.set(index, newValue);
        // Only the incoming port gets this process as container; the returned port is left as it
        // was.
        if (newValue != null)
            newValue.setContainer(this);
        return oldValue;
    }

    @Override
    public void removePortsAndOpposite(Port removed) {
        // Because matching is by direction and name, the object whose container is cleared can
        // differ from the one taken out of the list.
        removePorts(removed);
        if (removed != null)
            removed.setContainer(null);
    }

    @Override
    public void removePortsAndOpposite(int index) {
        Port removed = portsList.get(index);
        removePorts(index);
        if (removed != null)
            removed.setContainer(null);
    }

    /**
     * Returns the value of the '<em><b>Parameters List</b></em>' containment reference list.
     * It is bidirectional and its opposite is '{@link org.tortazo.ABCD.model.declarations.ParameterDecl#getContainer <em>Container</em>}'.
     *
     * @return the value of the '<em>Parameters List</em>' containment reference list.
     */
    @Override
    public List<ParameterDecl> getParametersList() {
        // Read-only view of the parameters; the methods below follow the same pattern, linking
        // back through ParameterDecl.setContainer.
        return Collections.unmodifiableList(parametersList);
    }

    @Override
    public int getParametersCount() {
        return parametersList.size();
    }

    @Override
    public ParameterDecl getParameters(int index) {
        if (index >= 0 && index < getParametersCount()) {
            return parametersList.get(index);
        } else {
            return null;
        }
    }

    @Override
    public void addParameters(ParameterDecl newValue) {
        addParameters(getParametersCount(), newValue);
    }

    @Override
    public void addParameters(int index, ParameterDecl newValue) {
        parametersList.add(index, newValue);
    }

    @Override
    public ParameterDecl setParameters(int index, ParameterDecl newValue) {
        return parametersList.set(index, newValue);
    }

    @Override
    public void addAllParameters(Collection<ParameterDecl> toAddList) {
        for (ParameterDecl newValue : toAddList) {
            addParameters(getParametersCount(), newValue);
        }
    }

    @Override
    public void removeParameters(ParameterDecl value) {
        // indexOf goes through ParameterDecl.equals, which checks the inherited ValueHolder
        // features and adds no checks of its own.
        int index = parametersList.indexOf(value);
        if (index >= 0) {
            removeParameters(index);
        }
    }

    @Override
    public void removeParameters(int index) {
        parametersList.remove(index);
    }

    @Override
    public void addParametersAndOpposite(ParameterDecl newValue) {
        // The list insert happens before the back reference is set, and a null parameter is stored
        // without one.
        addParameters(newValue);
        if (newValue != null)
            newValue.setContainer(this);
    }

    @Override
    public void addAllParametersAndOpposite(Collection<ParameterDecl> toAddList) {
        for (ParameterDecl newValue : toAddList) {
            addParametersAndOpposite(getParametersCount(), newValue);
        }
    }

    @Override
    public void addParametersAndOpposite(int index, ParameterDecl newValue) {
        addParameters(index, newValue);
        if (newValue != null)
            newValue.setContainer(this);
    }

    @Override
    public ParameterDecl setParametersAndOpposite(int index, ParameterDecl newValue) {
        ParameterDecl oldValue = parametersList.set(index, newValue);
        if (newValue != null)
            newValue.setContainer(this);
        return oldValue;
    }

    @Override
    public void removeParametersAndOpposite(ParameterDecl removed) {
        removeParameters(removed);
        if (removed != null)
            removed.setContainer(null);
    }

    @Override
    public void removeParametersAndOpposite(int index) {
        // Fetched before removal so its container can be cleared afterwards.
        ParameterDecl removed = parametersList.get(index);
        removeParameters(index);
        if (removed != null)
            removed.setContainer(null);
    }

    /**
     * Returns the value of the '<em><b>Variables List</b></em>' containment reference list.
     * It is bidirectional and its opposite is '{@link org.tortazo.ABCD.model.declarations.VariableDecl#getContainer <em>Container</em>}'.
     *
     * @return the value of the '<em>Variables List</em>' containment reference list.
     */
    @Override
    public List<VariableDecl> getVariablesList() {
        // Read-only view of the variables, with the same add, set and remove pattern as the other
        // lists.
        return Collections.unmodifiableList(variablesList);
    }

    @Override
    public int getVariablesCount() {
        return variablesList.size();
    }

    @Override
    public VariableDecl getVariables(int index) {
        if (index >= 0 && index < getVariablesCount()) {
            return variablesList.get(index);
        } else {
            return null;
        }
    }

    @Override
    public void addVariables(VariableDecl newValue) {
        addVariables(getVariablesCount(), newValue);
    }

    @Override
    public void addVariables(int index, VariableDecl newValue) {
        variablesList.add(index, newValue);
    }

    @Override
    public VariableDecl setVariables(int index, VariableDecl newValue) {
        return variablesList.set(index, newValue);
    }

    @Override
    public void addAllVariables(Collection<VariableDecl> toAddList) {
        for (VariableDecl newValue : toAddList) {
            addVariables(getVariablesCount(), newValue);
        }
    }

    @Override
    public void removeVariables(VariableDecl value) {
        // Matching uses VariableDecl equality through indexOf, so the first equal element is
        // removed.
        int index = variablesList.indexOf(value);
        if (index >= 0) {
            removeVariables(index);
        }
    }

    @Override
    public void removeVariables(int index) {
        variablesList.remove(index);
    }

    @Override
    public void addVariablesAndOpposite(VariableDecl newValue) {
        // Stores the variable, then sets its container to this process unless it is null.
        addVariables(newValue);
        if (newValue != null)
            newValue.setContainer(this);
    }

    @Override
    public void addAllVariablesAndOpposite(Collection<VariableDecl> toAddList) {
        for (VariableDecl newValue : toAddList) {
            addVariablesAndOpposite(getVariablesCount(), newValue);
        }
    }

    @Override
    public void addVariablesAndOpposite(int index, VariableDecl newValue) {
        addVariables(index, newValue);
        if (newValue != null)
            newValue.setContainer(this);
    }

    @Override
    public VariableDecl setVariablesAndOpposite(int index, VariableDecl newValue) {
        VariableDecl oldValue = variablesList.set(index, newValue);
        if (newValue != null)
            newValue.setContainer(this);
        return oldValue;
    }

    @Override
    public void removeVariablesAndOpposite(VariableDecl removed) {
        removeVariables(removed);
        if (removed != null)
            removed.setContainer(null);
    }

    @Override
    public void removeVariablesAndOpposite(int index) {
        // A bad index throws from get before the list or the container link is changed.
        VariableDecl removed = variablesList.get(index);
        removeVariables(index);
        if (removed != null)
            removed.setContainer(null);
    }

    @Override
    public void accept(ABCDVisitor visitor) {
        // Dispatches only to visitProcessDecl; walking the child lists, if wanted, is left to the
        // visitor.
        visitor.visitProcessDecl(this);
    }

    @Override
    public boolean equals(Object that) {
        // Each top-level call gets a new IdentityHashMap, so results are never reused across
        // separate equals calls.
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache) {
        if (this == that) {
            // Records the object as paired with itself, so later lookups in the same pass find it.
            cache.put(that, this);
            return true;
        }

        // Also returns false for null, since instanceof fails on null.
        if (!(that instanceof ProcessDecl)) return false;

        // If either side already has a recorded partner in this pass, that decides the result at
        // once: true only if the partner is the other object, and no fields are compared again.
        Object o1 = cache.get(this);
        if (o1 != null)
            return o1 == that;
        o1 = cache.get(that);
        if (o1 != null)
            return o1 == this;

        // Only when neither side was settled are the fields compared, passing the same cache down.
        if (!equalsFeatures((ProcessDecl) that, cache)) return false;

        return true;
    }

    /**
     * Compares in a fixed order (transitions, states, initialization, name, ports, parameters,
     * variables) and stops at the first difference.
     */
    protected boolean equalsFeatures(final ProcessDecl that, final IdentityHashMap<Object, Object> cache) {
        int l1size = 0, l2size = 0;

        l1size = transitionsList.size();
        l2size = that.transitionsList.size();
        // Lists must match in length and then element by element by position; for example
        // transitions [a, b] against [b, a] are unequal unless a equals b.
        if (l1size != l2size)
            return false;
        for (int i = 0; i < l1size; i++) {
            if (!transitionsList.get(i).equalsCached(that.transitionsList.get(i), cache))
                return false;
        }

        // States are compared the same way, position by position, with the shared cache.
        l1size = statesList.size();
        l2size = that.statesList.size();
        if (l1size != l2size)
            return false;
        for (int i = 0; i < l1size; i++) {
            if (!statesList.get(i).equalsCached(that.statesList.get(i), cache))
                return false;
        }

        // Both sides must either lack an initialization or have equal ones.
        if (initialization != null) {
            if (that.initialization == null) {
                return false;
            }
            // Uses equalsCached rather than equals so the nested block shares this pass's cache.
            if (!initialization.equalsCached(that.initialization, cache)) {
                return false;
            }
        } else if (that.initialization != null) {
            return false;
        }

        // Two null names compare equal.
        if (name == null ? that.name != null : !name.equals(that.name)) return false;

        if (portsList != null) {
            if (that.portsList == null) {
                return false;
            }
            // Each port pair goes through Port.equalsCached, which checks direction and name only,
            // so ports that differ only in type still count as equal.
            l1size = portsList.size();
            l2size = that.portsList.size();
            if (l1size != l2size)
                return false;
            for (int i = 0; i < l1size; i++) {
                if (!portsList.get(i).equalsCached(that.portsList.get(i), cache))
                    return false;
            }
        }

        if (parametersList != null) {
            if (that.parametersList == null) {
                return false;
            }
            // Parameters are compared pairwise in order through ParameterDecl.equalsCached, which
            // relies on the ValueHolder features.
            l1size = parametersList.size();
            l2size = that.parametersList.size();
            if (l1size != l2size)
                return false;
            for (int i = 0; i < l1size; i++) {
                if (!parametersList.get(i).equalsCached(that.parametersList.get(i), cache))
                    return false;
            }
        }

        if (variablesList != null) {
            if (that.variablesList == null) {
                return false;
            }
            // Variables are compared pairwise in order with the shared cache, as the other lists
            // are.
            l1size = variablesList.size();
            l2size = that.variablesList.size();
            if (l1size != l2size)
                return false;
            for (int i = 0; i < l1size; i++) {
                if (!variablesList.get(i).equalsCached(that.variablesList.get(i), cache))
                    return false;
            }
        }

        // Every feature matched in order, so the two declarations are equal.
        return true;
    }
}
