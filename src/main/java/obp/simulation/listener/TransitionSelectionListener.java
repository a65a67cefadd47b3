/*
 * Shows details of the transition selected in the simulation's list: the behaviour name looked up
 * in the simulator, plus readable forms of its synchronisation channel and type.
 */
package obp.simulation.listener;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.simulation.component.SimulationView;

public class TransitionSelectionListener implements ListSelectionListener {

	SimulationView view ;
	InteractiveSimulator simulator ;
	
	public TransitionSelectionListener(SimulationView view, InteractiveSimulator simulator){
		this.view = view ;
		this.simulator = simulator ;
	}

	public void valueChanged(ListSelectionEvent e) {
		JList<?> list = (JList<?>)e.getSource() ;
		Transition value = (Transition) list.getSelectedValue() ;
		// A cleared selection gives null and leaves the previous detail text in place.
		if(value != null){
			view.getTransitionPanel().setDetail(
					"Behavior: "+simulator.getBehavior(value.behaviorId).name +"\n"
					+"Synchonisation Channel: "+synchronisationChannel(value.getSynchronisationChannelId())+"\n"
					+"Synchronisation Type: "+synchronisationType(value.getSynchronisationType())
			);
		}
	}
	
	/**
	 * 1 maps to Input, 2 to Output, and any other code to "Unknow".
	 */
	public String synchronisationType(short type){
		switch (type){
		case 1 :
			return "Input";
		case 2 : 
			return "Output";
		default : 
			return "Unknow";
		}
	}
	
	/**
	 * -1 and 0 get names; any other channel id is shown as its number, for example 3 as "3".
	 */
	public String synchronisationChannel(short channel){
		switch(channel){
		case -1 : 
			return "NoChannel";
		case 0 : 
			return "None";
		default :
			return Short.toString(channel);
		}
	}

}
