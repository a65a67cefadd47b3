package obp.simulation.observer;

/**
 * Interface for registering and notifying Configuration observers.
 */

public interface ConfigurationObservable {
    void addObserver(ConfigurationObserver o);
    /**
     * Takes no argument, so callers cannot choose which registered observer is removed.
     */
    void removeObserver();
    void notifyChangeConfig(ConfigurationObservable o);
}
