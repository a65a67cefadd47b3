package obp.if2.structure.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.data.Resource;
import obp.if2.structure.Entity;
import obp.if2.structure.Signal;
import obp.if2.structure.Signalroute;

/**
 * The Class System, holding the signals, signal routes, processes and
 * resources of a model.
 */
public class System extends Entity {

    /** The signals list. */
    private final List<Signal> signalsList = new ArrayList<>();

    /** The signalroutes list. */
    private final List<Signalroute> signalroutesList = new ArrayList<>();

    /** The processes list. */
    private final List<Process> processesList = new ArrayList<>();

    /** The resources list. */
    private final List<Resource> resourcesList = new ArrayList<>();

    /**
     * Gets the signals list.
     *
     * @return the signals list
     */
    public List<Signal> getSignalsList() {
        // Live read-only view: later changes appear in it, and writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(this.signalsList);
    }

    /**
     * Gets the signals count.
     *
     * @return the signals count
     */
    public int getSignalsCount() {
        return this.signalsList.size();
    }

    /**
     * Gets the signals.
     *
     * @param index
     *            the index
     * @return the signals
     */
    public Signal getSignals(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getSignalsCount()) {
            // An out-of-range index gives null instead of throwing; for example, with three
            // signals, index 3 returns null. A stored null reads the same.
            return this.signalsList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the signals.
     *
     * @param newValue
     *            the new value
     */
    public void addSignals(final Signal newValue) {
        // Adds the value
        this.addSignals(this.getSignalsCount(), newValue);
    }

    /**
     * Adds the signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addSignals(final int index, final Signal newValue) {
        // Adds the value
        this.signalsList.add(index, newValue);
    }

    /**
     * Sets the signals.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signal
     */
    public Signal setSignals(final int index, final Signal newValue) {
        // Sets the new value
        return this.signalsList.set(index, newValue);
    }

    /**
     * Adds the all signals.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllSignals(final Collection<Signal> toAddList) {
        // Processes all the new values
        for (final Signal newValue : toAddList) {
            // Adds the value
            this.addSignals(this.getSignalsCount(), newValue);
        }
    }

    /**
     * Removes the signals.
     *
     * @param value
     *            the value
     */
    public void removeSignals(final Signal value) {
        // Retrieves the element index
        final int index = this.signalsList.indexOf(value);
        // indexOf compares by equals, so only the first equal signal is removed; an absent one
        // changes nothing.
        if (index >= 0) {
            this.removeSignals(index);
        }
    }

    /**
     * Removes the signals.
     *
     * @param index
     *            the index
     */
    public void removeSignals(final int index) {
        // Removes the value
        this.signalsList.remove(index);
    }

    /**
     * Gets the signalroutes list.
     *
     * @return the signalroutes list
     */
    public List<Signalroute> getSignalroutesList() {
        return Collections.unmodifiableList(this.signalroutesList);
    }

    /**
     * Gets the signalroutes count.
     *
     * @return the signalroutes count
     */
    public int getSignalroutesCount() {
        return this.signalroutesList.size();
    }

    /**
     * Gets the signalroutes.
     *
     * @param index
     *            the index
     * @return the signalroutes
     */
    public Signalroute getSignalroutes(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getSignalroutesCount()) {
            return this.signalroutesList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the signalroutes.
     *
     * @param newValue
     *            the new value
     */
    public void addSignalroutes(final Signalroute newValue) {
        // Adds the value
        this.addSignalroutes(this.getSignalroutesCount(), newValue);
    }

    /**
     * Adds the signalroutes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addSignalroutes(final int index, final Signalroute newValue) {
        // Adds the value
        this.signalroutesList.add(index, newValue);
    }

    /**
     * Sets the signalroutes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the signalroute
     */
    public Signalroute setSignalroutes(final int index,
            final Signalroute newValue) {
        // Sets the new value
        return this.signalroutesList.set(index, newValue);
    }

    /**
     * Adds the all signalroutes.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllSignalroutes(final Collection<Signalroute> toAddList) {
        // Processes all the new values
        for (final Signalroute newValue : toAddList) {
            // Adds the value
            this.addSignalroutes(this.getSignalroutesCount(), newValue);
        }
    }

    /**
     * Removes the signalroutes.
     *
     * @param value
     *            the value
     */
    public void removeSignalroutes(final Signalroute value) {
        // Retrieves the element index
        final int index = this.signalroutesList.indexOf(value);
        // Same first-match rule as for signals; a null argument removes the first stored null.
        if (index >= 0) {
            this.removeSignalroutes(index);
        }
    }

    /**
     * Removes the signalroutes.
     *
     * @param index
     *            the index
     */
    public void removeSignalroutes(final int index) {
        // Removes the value
        this.signalroutesList.remove(index);
    }

    /**
     * Gets the processes list.
     *
     * @return the processes list
     */
    public List<Process> getProcessesList() {
        // Live read-only view; changes made through the add and remove methods show through it.
        return Collections.unmodifiableList(this.processesList);
    }

    /**
     * Gets the processes count.
     *
     * @return the processes count
     */
    public int getProcessesCount() {
        return this.processesList.size();
    }

    /**
     * Gets the processes.
     *
     * @param index
     *            the index
     * @return the processes
     */
    public Process getProcesses(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getProcessesCount()) {
            return this.processesList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the processes.
     *
     * @param newValue
     *            the new value
     */
    public void addProcesses(final Process newValue) {
        // Adds the value
        this.addProcesses(this.getProcessesCount(), newValue);
    }

    /**
     * Adds the processes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addProcesses(final int index, final Process newValue) {
        // Adds the value
        this.processesList.add(index, newValue);
    }

    /**
     * Sets the processes.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the process
     */
    public Process setProcesses(final int index, final Process newValue) {
        // Sets the new value
        return this.processesList.set(index, newValue);
    }

    /**
     * Adds the all processes.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllProcesses(final Collection<Process> toAddList) {
        // Processes all the new values
        for (final Process newValue : toAddList) {
            // Adds the value
            this.addProcesses(this.getProcessesCount(), newValue);
        }
    }

    /**
     * Removes the processes.
     *
     * @param value
     *            the value
     */
    public void removeProcesses(final Process value) {
        // Retrieves the element index
        final int index = this.processesList.indexOf(value);
        if (index >= 0) {
            this.removeProcesses(index);
        }
    }

    /**
     * Removes the processes.
     *
     * @param index
     *            the index
     */
    public void removeProcesses(final int index) {
        // Removes the value
        this.processesList.remove(index);
    }

    /**
     * Adds the processes and opposite.
     *
     * @param newValue
     *            the new value
     */
    public void addProcessesAndOpposite(final Process newValue) {

        // Adds the value
        this.addProcesses(newValue);

        // Sets the opposite
        if (newValue != null) {
            // The list is updated first, then the process's system link. Because setSystem assigns
            // only on change, re-adding a process already linked here leaves its link as is but
            // still appends a second list entry.
            newValue.setSystem(this);
        }
    }

    /**
     * Adds the all processes and opposite.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllProcessesAndOpposite(
            final Collection<Process> toAddList) {

        // Processes all the new values
        for (final Process newValue : toAddList) {
            // The index is re-read each pass, so processes are appended in iteration order. Null
            // elements are appended without a link. Passing getProcessesList() of this same System
            // throws ConcurrentModificationException.
            this.addProcessesAndOpposite(this.getProcessesCount(), newValue);
        }
    }

    /**
     * Adds the processes and opposite.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addProcessesAndOpposite(final int index,
            final Process newValue) {

        // Adds the value
        this.addProcesses(index, newValue);

        // Sets the opposite
        if (newValue != null) {
            // The index may range from 0 to the current count inclusive; beyond that add throws
            // and the link is left untouched.
            newValue.setSystem(this);
        }
    }

    /**
     * Sets the processes and opposite.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the process
     */
    public Process setProcessesAndOpposite(final int index,
            final Process newValue) {

        // Gets the old value
        final Process oldValue = this.processesList.set(index, newValue);

        // Removes the opposite of the replaced value
        if (oldValue != null && oldValue != newValue) {
            oldValue.setSystem(null);
        }

        // Sets the opposite
        if (newValue != null) {
            // set throws for an index outside 0 to count minus one before any link changes. Only
            // the new process is linked.
            newValue.setSystem(this);
        }
        // The replaced process is returned with its system link cleared.
        return oldValue;
    }

    /**
     * Removes the processes and opposite.
     *
     * @param removed
     *            the removed
     */
    public void removeProcessesAndOpposite(final Process removed) {

        // Removes the value
        this.removeProcesses(removed);

        // Removes the opposite
        if (removed != null) {
            // The system link is cleared even if the process was not in this list. Only the first
            // equal entry is removed, so a duplicate entry can remain while its link is null.
            removed.setSystem(null);
        }
    }

    /**
     * Removes the processes and opposite.
     *
     * @param index
     *            the index
     */
    public void removeProcessesAndOpposite(final int index) {

        // Gets the old value
        final Process removed = this.processesList.get(index);

        // Removes the value
        this.removeProcesses(index);

        // Removes the opposite
        if (removed != null) {
            // The process is read before removal because remove shifts later elements down. A bad
            // index throws from get before the list or the link changes.
            removed.setSystem(null);
        }
    }

    /**
     * Gets the resources list.
     *
     * @return the resources list
     */
    public List<Resource> getResourcesList() {
        return Collections.unmodifiableList(this.resourcesList);
    }

    /**
     * Gets the resources count.
     *
     * @return the resources count
     */
    public int getResourcesCount() {
        return this.resourcesList.size();
    }

    /**
     * Gets the resources.
     *
     * @param index
     *            the index
     * @return the resources
     */
    public Resource getResources(final int index) {

        // Checks presence
        if (index >= 0 && index < this.getResourcesCount()) {
            return this.resourcesList.get(index);
        }

        // return a default value when absent
        return null;
    }

    /**
     * Adds the resources.
     *
     * @param newValue
     *            the new value
     */
    public void addResources(final Resource newValue) {
        // Adds the value
        this.addResources(this.getResourcesCount(), newValue);
    }

    /**
     * Adds the resources.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     */
    public void addResources(final int index, final Resource newValue) {
        // Adds the value
        this.resourcesList.add(index, newValue);
    }

    /**
     * Sets the resources.
     *
     * @param index
     *            the index
     * @param newValue
     *            the new value
     * @return the resource
     */
    public Resource setResources(final int index, final Resource newValue) {
        // Sets the new value
        return this.resourcesList.set(index, newValue);
    }

    /**
     * Adds the all resources.
     *
     * @param toAddList
     *            the to add list
     */
    public void addAllResources(final Collection<Resource> toAddList) {
        // Processes all the new values
        for (final Resource newValue : toAddList) {
            // Adds the value
            this.addResources(this.getResourcesCount(), newValue);
        }
    }

    /**
     * Removes the resources.
     *
     * @param value
     *            the value
     */
    public void removeResources(final Resource value) {
        // Retrieves the element index
        final int index = this.resourcesList.indexOf(value);
        if (index >= 0) {
            this.removeResources(index);
        }
    }

    /**
     * Removes the resources.
     *
     * @param index
     *            the index
     */
    public void removeResources(final int index) {
        // Removes the value
        this.resourcesList.remove(index);
    }

    /**
     * Accept.
     *
     * @param visitor
     *            the visitor
     */
    @Override
    public void accept(final If2Visitor visitor) {
        // Double dispatch: the visitor receives this object typed as the model System.
        visitor.visitSystem(this);
    }
}
