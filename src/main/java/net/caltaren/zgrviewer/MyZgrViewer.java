/*
 * Extends the viewer with an observer list. updateObservateur and altUpdateObservateur pass the
 * current selectedGlyph to each registered observer through update or altUpdate. initGUI installs
 * a MyZgrvEvtHdlr on the view once the base GUI is built, then notifies the plugins.
 */
package net.caltaren.zgrviewer;

import java.util.ArrayList;
import java.util.List;

import obp.simulation.zgr.Observable;
import obp.simulation.zgr.Observateur;

public class MyZgrViewer extends ZGRViewer implements Observable {

	private List<Observateur> listObservateur = new ArrayList<Observateur>();
	public String selectedGlyph;

	public void reload() {
		gvLdr.reloadFile();
	}

	
	@Override
	public void addObservateur(Observateur obs) {
		listObservateur.add(obs);
		
	}
	
	@Override
	public void delObservateur() {
		// Removes every observer by swapping in a fresh list.
		this.listObservateur = new ArrayList<Observateur>();
	}
	
	@Override
	public void updateObservateur() {
		for (Observateur obs : listObservateur) {
			// Observers get selectedGlyph as it stands at call time, or null if it was never set.
			obs.update(this.selectedGlyph);
		}
	}
	
	@Override
	public void altUpdateObservateur() {
		for (Observateur obs : listObservateur) {
			obs.altUpdate(this.selectedGlyph);
		}
	}
	
	@Override
	void initGUI(boolean acc, boolean viewOnJPanel) {
		super.initGUI(acc, viewOnJPanel);

		grMngr.parameterizeView(new MyZgrvEvtHdlr(this,grMngr));
		// When the view has been initialized and the options (commmand line)
		// have been set, it's time to notify all the plugins.
		cfgMngr.notifyPlugins((short) 1);
	}
}
