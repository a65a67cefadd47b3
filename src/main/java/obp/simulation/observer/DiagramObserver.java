package obp.simulation.observer;

import obp.ui.sequence.Sequence;

/**
 * Interface for receiving diagram update notifications.
 */

public interface DiagramObserver {
    /**
     * Receives the same Sequence that is passed to DiagramObservable.notifyObserver.
     */
    void update(Sequence s);
}
