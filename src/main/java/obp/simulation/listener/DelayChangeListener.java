package obp.simulation.listener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import obp.simulation.controler.SimulationControler;

/**
 * Passes the speed slider's value to the automatic mode once the user lets go of the slider.
 */
public class DelayChangeListener implements ChangeListener {

	SimulationControler simulationControler ;

	public DelayChangeListener(SimulationControler simulationControler) {
		this.simulationControler = simulationControler ;
	}

	public void stateChanged(ChangeEvent event) {
		// Works only when registered on a JSlider; any other event source throws
		// ClassCastException.
		JSlider delay = (JSlider) event.getSource() ;
		// Events are ignored while the thumb is being dragged, so the controller receives a single
		// value per release.
		if(!delay.getValueIsAdjusting()){
			simulationControler.setDelayAutoMode(delay.getValue()) ;
		}
	}
}
