/*
 * Starts a simulation of the explorable program file, returning at once for MoCCML models and
 * first compiling through the controller when the inherited compiled flag is unset. A monitor stub
 * watches the compilation: it passes a cancellation on to the caller's monitor, and when
 * compilation is done it sets the flag and schedules the Simulation.
 */
package obp.ui;

import java.io.File;

import javax.swing.SwingUtilities;

import obp.OBPController;
import obp.OBPModel;
import obp.simulation.main.Simulation;

import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;

/**
 * A specific {@link OBPModel}.
 * 
 */
public class OBPModel4GUI extends OBPModel {

	Simulation simu;

	public OBPModel4GUI(ErrorHandler errorHandler) {
		super(errorHandler);
	}

	/**
	 * Compiles the program first if needed, then starts a simulation.
	 */
	public void simulate(final OBPController controller,
			final ActionMonitor monitor) {
		File file = getExplorableProgramFile();
		if (isMoCCMLModel(file)) {
			return;
		}
		if (!compiled) {
			controller.compileFiacre(file, new ActionMonitor.Stub() {
				public void canceled() {	
					monitor.canceled();
				}

				public void done() {
					compiled = true;
					// Building and starting the Simulation is posted with invokeLater, so it runs
					// on the Swing event thread rather than inside the done callback. In this path
					// the instance is kept in simu.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							simu = new Simulation(cdlFile,
									getExplorableProgramFile(),
									concreteContext);
							simu.start();
						}
					});
				}
			});
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Simulation simu = new Simulation(cdlFile,
							getExplorableProgramFile(),
							concreteContext);
					simu.start();
				}
			});
		}
	}
}
