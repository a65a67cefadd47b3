package obp.simulation.observer;

/**
 * Interface for receiving graph change notifications.
 */

public interface GraphicsObserver {
    /**
     * The change arrives only as a string; no typed graph object is passed.
     */
    void graphChange(String chaine);
}
