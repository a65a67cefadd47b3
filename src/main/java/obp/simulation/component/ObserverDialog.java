/*
 * Modeless dialog showing one observer automaton through a JGraphXObserverViewer, built and sized
 * in the constructor, with a Close button below.
 */
package obp.simulation.component;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;

import obp.obs.Observer;
import obp.simulation.resource.SimulationResources;

/**
 * A Dialog which show a graphic representation of the observer automata.
 *
 */
public class ObserverDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	private ObserverViewer viewer;
	private Observer obpObserver;
	private JButton close;
	
	public ObserverDialog(Frame frame,Observer obpObserver) {
		this.obpObserver = obpObserver;
		this.setTitle(this.obpObserver.getName());
		this.setModalityType(Dialog.ModalityType.MODELESS);
		this.setIconImage(SimulationResources.observerIcon.getImage());
		this.setAlwaysOnTop(false);
		
		close=new JButton("Close");
		close.setActionCommand("close");
		close.addActionListener(this);

		viewer=new JGraphXObserverViewer(this.obpObserver);

		this.setLayout(new BorderLayout());
		this.add(viewer.buildComponent());
		this.add(close,BorderLayout.SOUTH);
		pack();
	}
	
	public String getObserverName() {
		return obpObserver.getName();
	}

	/**
	 * Forwards the state name to the viewer, which recolours the graph; this works while the
	 * dialog is hidden too.
	 */
	public void setState(String state) {
		viewer.updateComponent(state);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().matches("close")) {
			// Close only hides the dialog, which keeps the viewer and its graph for a later
			// setVisible(true).
			setVisible(false);
		}
	}
}
