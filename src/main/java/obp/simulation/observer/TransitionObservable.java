package obp.simulation.observer;

import java.util.List;

import obp.explorer.runtime.core.Transition;

/**
 * Interface for registering and notifying Transition observers.
 */

public interface TransitionObservable {
    void addObserver(TransitionObserver o);
    /**
     * Takes no argument, so callers cannot choose which registered observer is removed.
     */
    void removeObserver();
    void notifyObserver(List<Transition> l);
}
