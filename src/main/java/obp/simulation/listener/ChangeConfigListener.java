/*
 * Reacts to caret moves in the configuration-number field by jumping the simulation to the typed
 * configuration id, with feedback shown in the panel's info label.
 */
package obp.simulation.listener;

import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import obp.simulation.component.ConfigurationPanel;
import obp.simulation.controler.SimulationControler;

public class ChangeConfigListener implements CaretListener {

	ConfigurationPanel configurationPanel ;
	SimulationControler simulationControler ;
	
	public ChangeConfigListener(ConfigurationPanel configurationPanel, SimulationControler simulationControler) {
		this.configurationPanel = configurationPanel ;
		this.simulationControler = simulationControler ;
	}
	
	public void caretUpdate(CaretEvent event) {
		JTextField configNumber = (JTextField) event.getSource() ;
		// Only caret changes made while the field has focus can trigger a jump; any other caret
		// change just clears the info text.
		if(configNumber.isFocusOwner()){
			int nbConfig = simulationControler.getNbConfig() ;
			configurationPanel.setInfo(Integer.toString(nbConfig) + " Available configuration");
			// Empty text and text starting with a space are ignored; other non-numeric text such
			// as "4a" ends in the NumberFormatException message.
			if(!configNumber.getText().startsWith(" ") && !configNumber.getText().matches("") ) {
				String id = configNumber.getText() ;
				try {
					if(simulationControler.getCurrentConfigId() != Integer.parseInt(id)){
						// Ids run from 0 to nbConfig-1: with 5 configurations, "4" loads and "5"
						// reports that no such configuration exists. The current id is not
						// reloaded.
						if(nbConfig-1 < Integer.parseInt(id) ){
							configurationPanel.setInfo("No configuration with id " + id);
						}else{
								simulationControler.getConfig(Integer.parseInt(id)) ;
						}
					}
				} catch (NumberFormatException ex) {
					configurationPanel.setInfo("Number Format Exception !");
				}
			}
		}else{
			configurationPanel.setInfo("");
		}
	}
}
