/*
 * Draws each transition of a Swing list with the controller's text for it, reusing this one label
 * for every cell.
 */
package obp.simulation.model;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import obp.explorer.runtime.core.Transition;
import obp.simulation.controler.SimulationControler;

public class TransitionRenderer extends JLabel implements ListCellRenderer<Transition> {

	private static final long serialVersionUID = 8000233651012123573L;

	SimulationControler controler;
	ConfigurationModel confModel;

	public TransitionRenderer(SimulationControler controler, ConfigurationModel confModel) {
		setOpaque(true);
		this.controler = controler;
		this.confModel = confModel;
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends Transition> list, Transition value, int index, boolean isSelected, boolean cellHasFocus) {
		setText(controler.transitionToString(value));

		Color background = null;
		Color foreground = null;

		// Transitions already fired from the current configuration, meaning those with a recorded
		// destination, are shown in green and the rest in black.
		if(confModel.alreadyFired(value) == null) {
			foreground = Color.BLACK;
		} else {
			foreground = new Color(127, 221, 76);
		}

		// The background shows only the selection; cell focus is ignored.
		if (isSelected) {
			background = Color.lightGray;
		} else {
			background = Color.white;
		}

		setBackground(background);
		setForeground(foreground);

		return this;
	}

}
