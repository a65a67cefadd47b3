package obp.simulation.observer;

/**
 * Interface for registering and notifying Graphics observers.
 */

public interface GraphicsObservable {
    void addObserver(GraphicsObserver o);
    /**
     * Takes no argument, so callers cannot choose which registered observer is removed.
     */
    void removeObserver();
    void notifyObserver(String chaine);
}
