/*
 * Callback contract receiving a string through either update or altUpdate.
 */
package obp.simulation.zgr;

public interface Observateur {
	void update(String chaine);
	void altUpdate(String chaine);
}
