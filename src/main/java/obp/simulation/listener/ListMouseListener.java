/*
 * Turns a double click on the transition list into one simulation step. The listener reads the
 * selected transition from the view's transition panel and passes it to the controller's next
 * method. Nothing happens when no transition is selected.
 */
package obp.simulation.listener;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import obp.explorer.runtime.core.Transition;
import obp.simulation.component.SimulationView;
import obp.simulation.controler.SimulationControler;

/**
 * A double click in the transition list fires the selected transition, as the "next" button does.
 */
public class ListMouseListener extends MouseAdapter {

	SimulationView simulationView ;
	SimulationControler simulationControler ;

	public ListMouseListener(SimulationView simulationView, SimulationControler simulationControler) {
		this.simulationView = simulationView ;
		this.simulationControler = simulationControler ;
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		// Single clicks fall through, so clicking only changes the list selection without firing.
		if(event.getClickCount() == 2){
			Transition toFire = simulationView.getTransitionPanel().getTransitionList().getSelectedValue() ;
			if(toFire != null)
				simulationControler.next(toFire) ;
		}
	}
}
