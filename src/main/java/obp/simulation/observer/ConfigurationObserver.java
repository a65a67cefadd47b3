package obp.simulation.observer;

/**
 * Interface for receiving configuration change notifications.
 */

public interface ConfigurationObserver {
    /**
     * Receives the observable that changed, not the new configuration itself.
     */
    void changeConfig(ConfigurationObservable o);
}
