package obp.if2.structure.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.states.ProcessState;
import obp.if2.data.constants.ConstantLiteral;
import obp.if2.data.variables.FormalParameter;
import obp.if2.structure.Entity;
import obp.if2.structure.Signal;
import obp.if2.structure.Signalroute;

/**
 * The Class Process.
 */
public class Process extends Entity {

    /** The initial instances number. */
    private ConstantLiteral initialInstancesNumber;

    /** The formal parameters list. */
    private final List<FormalParameter> formalParametersList = new ArrayList<>();

    /** The states list. */
    private final List<ProcessState> statesList = new ArrayList<>();

    /** The in routes list. */
    private final List<Signalroute> inRoutesList = new ArrayList<>();

    /** The out routes list. */
    private final List<Signalroute> outRoutesList = new ArrayList<>();

    /** The in signals list. */
    private final List<Signal> inSignalsList = new ArrayList<>();

    /** The out signals list. */
    private final List<Signal> outSignalsList = new ArrayList<>();

    /** The env signals list. */
    private final List<Signal> envSignalsList = new ArrayList<>();

    /** The system. */
    private System system;

    /**
     * Gets the initial instances number.
     *
     * @return the initial instances number
     */
    public ConstantLiteral getInitialInstancesNumber() {
        return this.initialInstancesNumber;
    }

    /**
     * Sets the initial instances number.
     *
     * @param newValue
     *            the new initial instances number
     */
    public void setInitialInstancesNumber(final ConstantLiteral newValue) {
        // Assigns only when the value differs by equals or exactly one side is null. A distinct
        // literal that is equal to the held one leaves the held instance in place; null clears the
        // field.
        if (this.initialInstancesNumber == null ? newValue != null
                : !this.initialInstancesNumber.equals(newValue)) {
            this.initialInstancesNumber = newValue;
        }
    }

    /**
     * Gets the formal parameters list.
     *
     * @return the formal parameters list
     */
    public List<FormalParameter> getFormalParametersList() {
        // Live read-only view; passing it back into addAllFormalParameters throws
        // ConcurrentModificationException, since the loop adds to the list being iterated.
        return Collections.unmodifiableList(this.formalParametersList);
    }

    /**
     * Gets the formal parameters count.
     *
     * @return the formal parameters count
     */
    public int getFormalParametersCount() {
        return this.formalParametersList.size();
    }

    /**
     * Gets the formal parameters.
     *
     * @param index
     *            the index
     * @return the formal parameters
     */
    public FormalParameter getFormalParameters(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getFormalParametersCount()) {
            // Out-of-range indexes give null here, while the set and remove methods for the same
            // list throw IndexOutOfBoundsException. A stored null also reads as null.
            return this.formalParametersList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the formal parameters.
     *
     * @param newValue
     *            the new value
     */
    public void addFormalParameters(final FormalParameter newValue) {
        // Adds the value
        this.addFormalParameters(this.getFormalParametersCount(), newValue);
    }

    /**
     * Adds the formal parameters.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addFormalParameters(final int index,
            final FormalParameter newValue) {
        // Adds the value
        this.formalParametersList.add(index, newValue);
    }

    /**
     * Sets the formal parameters.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the formal parameter
     */
    public FormalParameter setFormalParameters(final int index,
            final FormalParameter newValue) {

        // Sets the new value
        return this.formalParametersList.set(index, newValue);
    }

    /**
     * Adds the all formal parameters.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllFormalParameters(
            final Collection<FormalParameter> toAddList) {

        // Processes all the new values
        for (final FormalParameter newValue : toAddList) {
            // Adds the value
            this.addFormalParameters(this.getFormalParametersCount(), newValue);
        }
    }

    /**
     * Removes the formal parameters.
     *
     * @param value
     *            the value
     */
    public void removeFormalParameters(final FormalParameter value) {

        // Retrieves the element index
        final int index = this.formalParametersList.indexOf(value);
        // Only the first element equal by equals is removed; duplicates remain and an absent value
        // is ignored.
        if (index >= 0) {
            this.removeFormalParameters(index);
        }
    }

    /**
     * Removes the formal parameters.
     *
     * @param index
     *            the index
     */
    public void removeFormalParameters(final int index) {

        // Removes the value
        this.formalParametersList.remove(index);
    }

    /**
     * Gets the states list.
     *
     * @return the states list
     */
    public List<ProcessState> getStatesList() {
        // Changes made through addStates or removeStates show through this view.
        return Collections.unmodifiableList(this.statesList);
    }

    /**
     * Gets the states count.
     *
     * @return the states count
     */
    public int getStatesCount() {
        return this.statesList.size();
    }

    /**
     * Gets the states.
     *
     * @param index
     *            the index
     * @return the states
     */
    public ProcessState getStates(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getStatesCount()) {
            // For example, with two states, index 2 or -1 returns null.
            return this.statesList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the states.
     *
     * @param newValue
     *            the new value
     */
    public void addStates(final ProcessState newValue) {
        // Adds the value
        this.addStates(this.getStatesCount(), newValue);
    }

    /**
     * Adds the states.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addStates(final int index, final ProcessState newValue) {
        // Adds the value
        this.statesList.add(index, newValue);
    }

    /**
     * Sets the states.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the process state
     */
    public ProcessState setStates(final int index,
            final ProcessState newValue) {
        // Sets the new value
        return this.statesList.set(index, newValue);
    }

    /**
     * Adds the all states.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllStates(final Collection<ProcessState> toAddList) {
        // Processes all the new values
        for (final ProcessState newValue : toAddList) {
            // Adds the value
            this.addStates(this.getStatesCount(), newValue);
        }
    }

    /**
     * Removes the states.
     *
     * @param value
     *            the value
     */
    public void removeStates(final ProcessState value) {
        // Retrieves the element index
        final int index = this.statesList.indexOf(value);
        // A null value removes the first stored null, if any.
        if (index >= 0) {
            this.removeStates(index);
        }
    }

    /**
     * Removes the states.
     *
     * @param index
     *            the index
     */
    public void removeStates(final int index) {
        // Removes the value
        this.statesList.remove(index);
    }

    /**
     * Gets the in routes list.
     *
     * @return the in routes list
     */
    public List<Signalroute> getInRoutesList() {
        return Collections.unmodifiableList(this.inRoutesList);
    }

    /**
     * Gets the in routes count.
     *
     * @return the in routes count
     */
    public int getInRoutesCount() {
        return this.inRoutesList.size();
    }

    /**
     * Gets the in routes.
     *
     * @param index
     *            the index
     * @return the in routes
     */
    public Signalroute getInRoutes(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getInRoutesCount()) {
            return this.inRoutesList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the in routes.
     *
     * @param newValue
     *            the new value
     */
    public void addInRoutes(final Signalroute newValue) {
        // Adds the value
        this.addInRoutes(this.getInRoutesCount(), newValue);
    }

    /**
     * Adds the in routes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addInRoutes(final int index, final Signalroute newValue) {
        // Adds the value
        this.inRoutesList.add(index, newValue);
    }

    /**
     * Sets the in routes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signalroute
     */
    public Signalroute setInRoutes(final int index, final Signalroute newValue) {
        // Sets the new value
        return this.inRoutesList.set(index, newValue);
    }

    /**
     * Adds the all in routes.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllInRoutes(final Collection<Signalroute> toAddList) {
        // Processes all the new values
        for (final Signalroute newValue : toAddList) {
            // Adds the value
            this.addInRoutes(this.getInRoutesCount(), newValue);
        }
    }

    /**
     * Removes the in routes.
     *
     * @param value
     *            the value
     */
    public void removeInRoutes(final Signalroute value) {
        // Retrieves the element index
        final int index = this.inRoutesList.indexOf(value);
        if (index >= 0) {
            this.removeInRoutes(index);
        }
    }

    /**
     * Removes the in routes.
     *
     * @param index
     *            the index
     */
    public void removeInRoutes(final int index) {
        // Removes the value
        this.inRoutesList.remove(index);
    }

    /**
     * Adds the in routes and opposite.
     *
     * @param newValue
     *            the new value
     */
    public void addInRoutesAndOpposite(final Signalroute newValue) {

        // Adds the value
        this.addInRoutes(newValue);

        // Sets the opposite
        if (newValue != null) {
            // The list is updated before the route's target is set. Only this list and the route
            // change; no other Process list is updated.
            newValue.setTo(this);
        }
    }

    /**
     * Adds the all in routes and opposite.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllInRoutesAndOpposite(
            final Collection<Signalroute> toAddList) {

        // Processes all the new values
        for (final Signalroute newValue : toAddList) {
            // Each route is appended at the end and gets this process as its target. A null
            // element is appended with no target set, and a route already present is added again.
            this.addInRoutesAndOpposite(this.getInRoutesCount(), newValue);
        }
    }

    /**
     * Adds the in routes and opposite.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addInRoutesAndOpposite(final int index,
            final Signalroute newValue) {

        // Adds the value
        this.addInRoutes(index, newValue);

        // Sets the opposite
        if (newValue != null) {
            // The index may range from 0 to the current count inclusive. Beyond that, add throws
            // before the route's target is touched.
            newValue.setTo(this);
        }
    }

    /**
     * Sets the in routes and opposite.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signalroute
     */
    public Signalroute setInRoutesAndOpposite(final int index,
            final Signalroute newValue) {

        // Gets the old value
        final Signalroute oldValue = this.inRoutesList.set(index, newValue);
        if (oldValue != null && oldValue != newValue) {
            oldValue.setTo(null);
        }

        // Sets the opposite
        if (newValue != null) {
            // set throws for an index outside 0 to count minus one, leaving both the list and the
            // route unchanged.
            newValue.setTo(this);
        }
        // The replaced route is returned with its target cleared.
        return oldValue;
    }

    /**
     * Removes the in routes and opposite.
     *
     * @param removed
     *            the removed
     */
    public void removeInRoutesAndOpposite(final Signalroute removed) {

        // Removes the value
        this.removeInRoutes(removed);

        // Removes the opposite
        if (removed != null) {
            // The route's target is cleared even when the route was not found in this list; the
            // null check only guards against a null argument.
            removed.setTo(null);
        }
    }

    /**
     * Removes the in routes and opposite.
     *
     * @param index
     *            the index
     */
    public void removeInRoutesAndOpposite(final int index) {

        // Gets the old value
        final Signalroute removed = this.inRoutesList.get(index);

        // Removes the value
        this.removeInRoutes(index);

        // Removes the opposite
        if (removed != null) {
            // The route was read before removal because remove shifts later elements down. An
            // out-of-range index has already thrown from get, before the list or the route
            // changed.
            removed.setTo(null);
        }
    }

    /**
     * Gets the out routes list.
     *
     * @return the out routes list
     */
    public List<Signalroute> getOutRoutesList() {
        return Collections.unmodifiableList(this.outRoutesList);
    }

    /**
     * Gets the out routes count.
     *
     * @return the out routes count
     */
    public int getOutRoutesCount() {
        return this.outRoutesList.size();
    }

    /**
     * Gets the out routes.
     *
     * @param index
     *            the index
     * @return the out routes
     */
    public Signalroute getOutRoutes(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getOutRoutesCount()) {
            return this.outRoutesList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the out routes.
     *
     * @param newValue
     *            the new value
     */
    public void addOutRoutes(final Signalroute newValue) {
        // Adds the value
        this.addOutRoutes(this.getOutRoutesCount(), newValue);
    }

    /**
     * Adds the out routes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addOutRoutes(final int index, final Signalroute newValue) {
        // Adds the value
        this.outRoutesList.add(index, newValue);
    }

    /**
     * Sets the out routes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signalroute
     */
    public Signalroute setOutRoutes(final int index,
            final Signalroute newValue) {
        // Sets the new value
        return this.outRoutesList.set(index, newValue);
    }

    /**
     * Adds the all out routes.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllOutRoutes(final Collection<Signalroute> toAddList) {
        // Processes all the new values
        for (final Signalroute newValue : toAddList) {
            // Adds the value
            this.addOutRoutes(this.getOutRoutesCount(), newValue);
        }
    }

    /**
     * Removes the out routes.
     *
     * @param value
     *            the value
     */
    public void removeOutRoutes(final Signalroute value) {
        // Retrieves the element index
        final int index = this.outRoutesList.indexOf(value);
        if (index >= 0) {
            this.removeOutRoutes(index);
        }
    }

    /**
     * Removes the out routes.
     *
     * @param index
     *            the index
     */
    public void removeOutRoutes(final int index) {
        // Removes the value
        this.outRoutesList.remove(index);
    }

    /**
     * Adds the out routes and opposite.
     *
     * @param newValue
     *            the new value
     */
    public void addOutRoutesAndOpposite(final Signalroute newValue) {

        // Adds the value
        this.addOutRoutes(newValue);

        // Sets the opposite
        if (newValue != null) {
            // Mirror of the in-route case: the list is updated first, then this process becomes
            // the route's source.
            newValue.setFrom(this);
        }
    }

    /**
     * Adds the all out routes and opposite.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllOutRoutesAndOpposite(
            final Collection<Signalroute> toAddList) {

        // Processes all the new values
        for (final Signalroute newValue : toAddList) {
            // Appends in iteration order, linking each non-null route's source to this process.
            this.addOutRoutesAndOpposite(this.getOutRoutesCount(), newValue);
        }
    }

    /**
     * Adds the out routes and opposite.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addOutRoutesAndOpposite(final int index,
            final Signalroute newValue) {

        // Adds the value
        this.addOutRoutes(index, newValue);

        // Sets the opposite
        if (newValue != null) {
            // The index may range from 0 to the current count inclusive; otherwise add throws and
            // setFrom is never reached.
            newValue.setFrom(this);
        }
    }

    /**
     * Sets the out routes and opposite.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signalroute
     */
    public Signalroute setOutRoutesAndOpposite(final int index,
            final Signalroute newValue) {

        // Gets the old value
        final Signalroute oldValue = this.outRoutesList.set(index, newValue);
        if (oldValue != null && oldValue != newValue) {
            oldValue.setFrom(null);
        }

        // Sets the opposite
        if (newValue != null) {
            // The new route gets this process as its source; the replaced route loses it.
            newValue.setFrom(this);
        }
        return oldValue;
    }

    /**
     * Removes the out routes and opposite.
     *
     * @param removed
     *            the removed
     */
    public void removeOutRoutesAndOpposite(final Signalroute removed) {

        // Removes the value
        this.removeOutRoutes(removed);

        // Removes the opposite
        if (removed != null) {
            // The route's source is cleared even when the route was not in the out-route list.
            removed.setFrom(null);
        }
    }

    /**
     * Removes the out routes and opposite.
     *
     * @param index
     *            the index
     */
    public void removeOutRoutesAndOpposite(final int index) {

        // Gets the old value
        final Signalroute removed = this.outRoutesList.get(index);

        // Removes the value
        this.removeOutRoutes(index);

        // Removes the opposite
        if (removed != null) {
            // Mirror of the in-route removal, using the route's source: the element is read first,
            // and a bad index throws before any change.
            removed.setFrom(null);
        }
    }

    /**
     * Gets the in signals list.
     *
     * @return the in signals list
     */
    public List<Signal> getInSignalsList() {
        return Collections.unmodifiableList(this.inSignalsList);
    }

    /**
     * Gets the in signals count.
     *
     * @return the in signals count
     */
    public int getInSignalsCount() {
        return this.inSignalsList.size();
    }

    /**
     * Gets the in signals.
     *
     * @param index
     *            the index
     * @return the in signals
     */
    public Signal getInSignals(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getInSignalsCount()) {
            return this.inSignalsList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the in signals.
     *
     * @param newValue
     *            the new value
     */
    public void addInSignals(final Signal newValue) {
        // Adds the value
        this.addInSignals(this.getInSignalsCount(), newValue);
    }

    /**
     * Adds the in signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addInSignals(final int index, final Signal newValue) {
        // Adds the value
        this.inSignalsList.add(index, newValue);
    }

    /**
     * Sets the in signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signal
     */
    public Signal setInSignals(final int index, final Signal newValue) {
        // Sets the new value
        return this.inSignalsList.set(index, newValue);
    }

    /**
     * Adds the all in signals.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllInSignals(final Collection<Signal> toAddList) {
        // Processes all the new values
        for (final Signal newValue : toAddList) {
            // Adds the value
            this.addInSignals(this.getInSignalsCount(), newValue);
        }
    }

    /**
     * Removes the in signals.
     *
     * @param value
     *            the value
     */
    public void removeInSignals(final Signal value) {
        // Retrieves the element index
        final int index = this.inSignalsList.indexOf(value);
        if (index >= 0) {
            this.removeInSignals(index);
        }
    }

    /**
     * Removes the in signals.
     *
     * @param index
     *            the index
     */
    public void removeInSignals(final int index) {
        // Removes the value
        this.inSignalsList.remove(index);
    }

    /**
     * Gets the out signals list.
     *
     * @return the out signals list
     */
    public List<Signal> getOutSignalsList() {
        return Collections.unmodifiableList(this.outSignalsList);
    }

    /**
     * Gets the out signals count.
     *
     * @return the out signals count
     */
    public int getOutSignalsCount() {
        return this.outSignalsList.size();
    }

    /**
     * Gets the out signals.
     *
     * @param index
     *            the index
     * @return the out signals
     */
    public Signal getOutSignals(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getOutSignalsCount()) {
            return this.outSignalsList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the out signals.
     *
     * @param newValue
     *            the new value
     */
    public void addOutSignals(final Signal newValue) {
        // Adds the value
        this.addOutSignals(this.getOutSignalsCount(), newValue);
    }

    /**
     * Adds the out signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addOutSignals(final int index, final Signal newValue) {
        // Adds the value
        this.outSignalsList.add(index, newValue);
    }

    /**
     * Sets the out signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signal
     */
    public Signal setOutSignals(final int index, final Signal newValue) {
        // Sets the new value
        return this.outSignalsList.set(index, newValue);
    }

    /**
     * Adds the all out signals.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllOutSignals(final Collection<Signal> toAddList) {
        // Processes all the new values
        for (final Signal newValue : toAddList) {
            // Adds the value
            this.addOutSignals(this.getOutSignalsCount(), newValue);
        }
    }

    /**
     * Removes the out signals.
     *
     * @param value
     *            the value
     */
    public void removeOutSignals(final Signal value) {
        // Retrieves the element index
        final int index = this.outSignalsList.indexOf(value);
        if (index >= 0) {
            this.removeOutSignals(index);
        }
    }

    /**
     * Removes the out signals.
     *
     * @param index
     *            the index
     */
    public void removeOutSignals(final int index) {
        // Removes the value
        this.outSignalsList.remove(index);
    }

    /**
     * Gets the env signals list.
     *
     * @return the env signals list
     */
    public List<Signal> getEnvSignalsList() {
        return Collections.unmodifiableList(this.envSignalsList);
    }

    /**
     * Gets the env signals count.
     *
     * @return the env signals count
     */
    public int getEnvSignalsCount() {
        return this.envSignalsList.size();
    }

    /**
     * Gets the env signals.
     *
     * @param index
     *            the index
     * @return the env signals
     */
    public Signal getEnvSignals(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getEnvSignalsCount()) {
            return this.envSignalsList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the env signals.
     *
     * @param newValue
     *            the new value
     */
    public void addEnvSignals(final Signal newValue) {
        // Adds the value
        this.addEnvSignals(this.getEnvSignalsCount(), newValue);
    }

    /**
     * Adds the env signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addEnvSignals(final int index, final Signal newValue) {
        // Adds the value
        this.envSignalsList.add(index, newValue);
    }

    /**
     * Sets the env signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signal
     */
    public Signal setEnvSignals(final int index, final Signal newValue) {
        // Sets the new value
        return this.envSignalsList.set(index, newValue);
    }

    /**
     * Adds the all env signals.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllEnvSignals(final Collection<Signal> toAddList) {
        // Processes all the new values
        for (final Signal newValue : toAddList) {
            // Adds the value
            this.addEnvSignals(this.getEnvSignalsCount(), newValue);
        }
    }

    /**
     * Removes the env signals.
     *
     * @param value
     *            the value
     */
    public void removeEnvSignals(final Signal value) {
        // Retrieves the element index
        final int index = this.envSignalsList.indexOf(value);
        if (index >= 0) {
            this.removeEnvSignals(index);
        }
    }

    /**
     * Removes the env signals.
     *
     * @param index
     *            the index
     */
    public void removeEnvSignals(final int index) {
        // Removes the value
        this.envSignalsList.remove(index);
    }

    /**
     * Gets the system.
     *
     * @return the system
     */
    public System getSystem() {
        // Within this package, System names obp.if2.structure.entities.System, not
        // java.lang.System, because same-package types take precedence over the implicit java.lang
        // import; code here that needs the JVM class must write java.lang.System.
        return this.system;
    }

    /**
     * Sets the system.
     *
     * @param newValue
     *            the new system
     */
    public void setSystem(final System newValue) {
        // Same rule as for the initial instances number: assigned only when different by equals,
        // and null clears the link. Only this field changes; the System's process list is not
        // touched here.
        if (this.system == null ? newValue != null
                : !this.system.equals(newValue)) {
            this.system = newValue;
        }
    }

    /**
     * Accept.
     *
     * @param visitor
     *            the visitor
     */
    @Override
    public void accept(final If2Visitor visitor) {
        // Double dispatch: the visitor gets this object as a Process, so no type check is needed
        // on its side.
        visitor.visitProcess(this);
    }
}
