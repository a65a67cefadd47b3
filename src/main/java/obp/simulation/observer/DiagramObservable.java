package obp.simulation.observer;

import obp.ui.sequence.Sequence;

/**
 * Interface for registering and notifying Diagram observers.
 */

public interface DiagramObservable {
    void addObserver(DiagramObserver o);
    /**
     * Takes no argument, so callers cannot choose which registered observer is removed.
     */
    void removeObserver();
    void notifyObserver(Sequence s);
}
