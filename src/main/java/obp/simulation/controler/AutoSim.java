package obp.simulation.controler;

import obp.explorer.runtime.core.Transition;

/**
 * Permet de gerer le mode automatique de la simulation
 */

public class AutoSim extends Thread {

	private boolean pause = false;

	private boolean stop = false;

	/**
	 * simulation speed
	 */
	private int delay = 1;

	/**
	 * Interface SimulationControler-View 
	 */
	private SimulationControler controler;

	/**
	 * constructor
	 * @param controler
	 */
	public AutoSim(SimulationControler controler) {
		this.controler=controler;
	}


	/**
	 * Run the thread, if pause is true, wait for notification
	 * to continue. Choose a random transition automatically
	 */
	@Override
	public synchronized void run() {
		// Runs until stopSimu() or an empty transition set sets stop; both fields are plain, not
		// volatile.
		while(!stop) {
			while(pause && !stop) {
				System.out.println("pause ...");
				try {
					// run() holds this monitor, so wait() releases it, and resumeSimu() can only
					// notify while the thread waits here or sleeps.
					wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if (stop)
				break;
			//Sequence en cours ...
			System.out.println("simulation en cours ...");
			Transition toFire = controler.nextRandom();
			//Arret si plus aucune transition n'est tirable
			if (toFire == null) {
				// Once stop is set, the loop still sleeps once before it exits.
				stop = true;
				controler.autoModeEnd();
			}
			try {
				/* Attendre l'affichage de la prochaine configuration ... */
				wait(1500/delay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		//Fin de Sequence
		System.out.println("Fin de la simulation");

	}

	/**
	 * Notify to pause the thread
	 */
	public void pauseSimu() {
		pause = true;
	}

	/**
	 * Notify to resume the thread
	 */
	public synchronized void resumeSimu() {
		pause = false;
		notifyAll();
	}

	/**
	 * Notify to stop the thread
	 */
	public synchronized void stopSimu() {
		stop = true;
		notifyAll();
	}

	/**
	 * Set the speed
	 * @param value
	 */
	public void setDelay(int value) {
		delay = value;
	}
}
