/*
 * Contract for a subject that registers, notifies and removes Observateur instances.
 */
package obp.simulation.zgr;

public interface Observable {
	void addObservateur(Observateur o);
	
	void updateObservateur();
	void altUpdateObservateur();
	void delObservateur();
}
