package obp.simulation.component;

import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import obp.simulation.listener.DelayChangeListener;
import obp.simulation.resource.SimulationResources;

/**
 * Tool bar of the simulator. Every button goes through addButton so that one ActionListener added
 * by addListener gets all of them and dispatches on the action command string.
 */
public class ToolBar extends JToolBar {

	private static final long serialVersionUID = 959233822909368118L;

	/** Buttons added to the tool bar, to register action listeners on them */
	ArrayList<JButton> buttonList = new ArrayList<JButton>();
	
	/** Label displaying the current context of the simulator */
	private JLabel contexte;
	
	/** Button to restart the simulation from the initial configuration */
	private JButton restart;
	/** Button to compute the next configuration in the current transition list */
	private JButton next;
	/** Button to compute the previous configuration in the current transition list */
	private JButton previous;
	/** Button to compute a randomly chosen next configuration */
	private JButton nextRandom;
	/** Button to start the simulation */
	private JButton start;
	/** Button to pause the simulation */
	private JButton pause;
	/** Button to stop the simulation */
	private JButton stop;
	/** Slider to set the delay between each configuration generated */
	private JSlider delay;
	
	public ToolBar() {
		initToolBar();
	}
	
	/**
	 * Builds the controls in display order. Pause, stop and the delay slider start disabled, so
	 * the first state matches stopAction: only stepping, restart and start are usable.
	 */
	public void initToolBar () {

		//Initialize each button of the toolBar with the command associated
		restart = new JButton(SimulationResources.restartIcon);
		restart.setActionCommand("restart");
		this.addButton(restart);
		
		previous = new JButton(SimulationResources.previousIcon);
		previous.setActionCommand("previous");
		this.addButton(previous);
		
		next = new JButton(SimulationResources.nextIcon);
		next.setActionCommand("next");
		this.addButton(next);
		
		nextRandom= new JButton(SimulationResources.nextRandomIcon);
		nextRandom.setActionCommand("nextRandom");
		this.addButton(nextRandom);
		
		addSeparator();
		
		start = new JButton(SimulationResources.startIcon);
		start.setActionCommand("start");
		this.addButton(start);
		
		pause = new JButton(SimulationResources.pauseIcon);
		pause.setActionCommand("pause");
		pause.setEnabled(false);
		this.addButton(pause);
		
		stop = new JButton(SimulationResources.stopIcon);
		stop.setActionCommand("stop");
		stop.setEnabled(false);
		this.addButton(stop);
		
		// Delay range is 1 to 5 with an initial value of 1. With a major spacing of 5, only 1 and
		// 6 would be major ticks, so labels come from the explicit table of step 1 instead.
		delay = new JSlider(SwingConstants.HORIZONTAL,1, 5, 1);
		delay.setEnabled(false);
        delay.setMinorTickSpacing(1);
        delay.setMajorTickSpacing(5);
        delay.setPaintTicks(true);
        delay.setPaintLabels(true);
		
		// Labels every integer of the range: 1, 2, 3, 4, 5.
		delay.setLabelTable(delay.createStandardLabels(1));
		this.add(delay);
		
		addSeparator();

		contexte = new JLabel("");
		this.add(contexte);
	}


	/**
	 * Add buttons to the tool bar and stores them into a list
	 * @param button
	 */
	public void addButton(JButton button) {
		this.add(button);
		buttonList.add(button);
	}
	
	/**
	 * Add action listeners to each button added into the tool bar
	 * @param al
	 */
	public void addListener (ActionListener al) {
		for (JButton button : buttonList) {
			button.addActionListener(al);
		}
	}
	
	/**
	 * Set the label of the context displayed in the tool bar
	 * @param contexte
	 */
	public void setContexte(String contexte) {
		this.contexte.setText("contexte: " + contexte);
	}
	
	/**
	 * Add change listenner to the slider used to control the delay
	 * @param dcl
	 */
	public void addDelayListener(DelayChangeListener dcl) {
		delay.addChangeListener(dcl);
	}
	
	/**
	 * Manage the behaviour of the toolBar when the start action is triggered
	 */
	public void startAction() {
		

		
		start.setEnabled(false);
		restart.setEnabled(false);
		next.setEnabled(false);
		previous.setEnabled(false);
		nextRandom.setEnabled(false);
		delay.setEnabled(true);
		pause.setEnabled(true);
		stop.setEnabled(true);
		
	}

	/**
	 * Manage the behaviour of the toolBar when the pause action is triggered
	 */
	public void pauseAction() {
		pause.setEnabled(false);
		delay.setEnabled(false);
		start.setEnabled(true);
		stop.setEnabled(true);
		restart.setEnabled(true);
		next.setEnabled(true);
		previous.setEnabled(true);
		nextRandom.setEnabled(true);
	}

	/**
	 * Manage the behaviour of the toolBar when the stop action is triggered
	 */
	public void stopAction() {
		start.setEnabled(true);
		restart.setEnabled(true);
		next.setEnabled(true);
		previous.setEnabled(true);
		nextRandom.setEnabled(true);
		pause.setEnabled(false);
		stop.setEnabled(false);
		delay.setEnabled(false);
	}

}
