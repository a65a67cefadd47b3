package obp.simulation.observer;

import java.util.List;

import obp.explorer.runtime.core.Transition;

/**
 * Interface for receiving transition update notifications.
 */

public interface TransitionObserver {
    /**
     * Receives the whole list of transitions in one call, not one transition at a time.
     */
    void update(List<Transition> l);
}
