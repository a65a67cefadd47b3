/*
 * Drives an InteractiveSimulator so that a user can fire a program's transitions by hand and see
 * the configurations reached. createSimulator loads the program's root class from a directory and
 * a concrete context from a file, both named by system properties, sets the file that
 * configurations are written to, and starts the simulator. Any failure reports an error and leaves
 * the subject null. createFields lays out the list of fireable transitions, with restart, step and
 * random actions, beside the fields of a nested ConfsFileHandlerController. Each action stores its
 * SimulationResult and calls refreshFields, which refills the list and hands the result's explorer
 * output to the nested controller. createFields must run before refreshFields, which uses the
 * fields it creates.
 */
package obp.ui.explorer;

import java.io.File;
import java.io.FileInputStream;

import obp.cc.ConcreteContext;
import obp.explorer.ConfsFileHandler;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.explorer.runtime.simulation.SimulationResult;
import obp.util.ConcreteContextUtil;

import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;

public class SimulationController extends Controller<InteractiveSimulator> {
	
	private final ErrorHandler errorHandler;
    
	public void start(){
		
	}
	
	/**
	 * Every setting has a built-in default when its system property is not set; the output file
	 * follows the same pattern.
	 */
	private InteractiveSimulator createSimulator() {
		try {

			// Settings (system properties); the defaults are one developer's example.
			String rootName = System.getProperty("obp.simulation.program", "cruisecontrol_v1.CruiseControl_v1Root");
			String programPath = System.getProperty("obp.simulation.programpath", "/Users/jdoe/Playfield/DEPARTS/ws_obp_abcd1/ABCDCompiler/examples/fiacre/cruiseControl_v1.obp/bin");
			String ccFile = System.getProperty("obp.simulation.cc", "/Users/jdoe/Playfield/DEPARTS/ws_obp_abcd1/ABCDCompiler/examples/fiacre/cruiseControl_v1.obp/smart_rs2_ds1_p2_b3.cc");

			ProgramLoader loader = new ProgramLoader.FromClass(rootName,
					new File(programPath));

			ConcreteContext cc = ConcreteContextUtil.loadCC(new FileInputStream(
					ccFile));

			InteractiveSimulator simulator = new InteractiveSimulator(loader, cc);
			simulator.setConfigurationOutputFile(new File(System.getProperty("obp.simulation.confs", "/Users/jdoe/Desktop/toto.obp/confs/sim.confs")));
            simulator.start();
			return simulator;
		} catch (Exception t) {
		}
		// Reached only after an exception, and the message is the same whatever step failed.
		errorHandler.handleError(2, "IO error\n");
        return null;
	}

	public SimulationController(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
		setSubject(createSimulator());
	}

	private ListField<Transition> fireableField;
	Controller<ConfsFileHandler> configController;

	@Override
    public CompositeField createFields() {
        
		fireableField = new ListField<Transition>(null, 2) {

			@Override
			public String getText(Transition t) {
				return getSubject().transitionString(t);
			}
		};
		
        fireableField.addAction(new Action.Stub("(re-)start") {
        	
        	@Override
        	public int run(ActionMonitor monitor) {
        		if (getSubject() == null)
        			return 1;
        		result = null;
        		// Restarting builds a fresh simulator from the same system properties and then
        		// redraws every field.
        		setSubject(createSimulator());
        		refreshFields();
        		return 1;
        	}
        });

        // One style value is shared by the three stepping actions.
        int style = 90;
        fireableField.addAction(new Action.Stub("Step", style) {
        	
        	@Override
        	public int getVisibility() {
        		// Step needs a single selected transition to fire.
        		return (fireableField.getSingleSelection() == null) ? 2
        				: 1;
        	}

        	@Override
        	public int run(ActionMonitor monitor) {
        		if (getSubject() == null)
        			return 1;
        		// Fires the selected transition and reports the new current configuration id
        		// through the error handler at level 0.
        		result = getSubject().nextWith(
        				fireableField.getSingleSelection());
                errorHandler.handleError(0, "currentConfiguration: "
        			+ getSubject().currentConfiguration.id + "\n");
        		refreshFields();
        		return 1;
        	}
        });
        
        fireableField.addAction(new Action.Stub("Step Random)", style) {
        	
        	@Override
        	public int getVisibility() {
        		return fireableField.getValue().isEmpty() ? 2 : 1;
        	}

        	@Override
        	public int run(ActionMonitor monitor) {
        		if (getSubject() == null)
        			return 1;
        		// Fires one fireable transition chosen by the simulator and reports the resulting
        		// configuration the same way Step does.
        		result = getSubject().nextRandom();
        		errorHandler.handleError(0, "currentConfiguration: "
    				+ getSubject().currentConfiguration.id + "\n");
        		refreshFields();
        		return 1;
        	}
        });
        
        fireableField.addAction(new Action.Stub("Random)", style) {
        	
        	@Override
        	public int getVisibility() {
        		return fireableField.getValue().isEmpty() ? 2 : 1;
        	}

        	@Override
        	public int run(ActionMonitor monitor) {
        		if (getSubject() == null)
        			return 1;
        		// Runs random steps through toEndRandom and does not report the configuration it
        		// reaches.
        		result = getSubject().toEndRandom();
        		refreshFields();
        		return 1;
        	}
        });

        // The nested controller shares this error handler, and its fields sit beside the fireable
        // list, which takes the west side with size 40.
        configController = new ConfsFileHandlerController(this.errorHandler);
		Field field = configController.createFields();
		
		BorderField simField = new BorderField(2, field);
		simField.setWest(fireableField, 40);

		compositeField = new CompositeField("Simulation", 0, new Field[] { simField });
		// The nested fields' actions run through the outer composite's action executer.
		field.addListener(configController.createListener(compositeField.getActionExecuter()));
		
        
        configController.refreshFields();
        return compositeField;
        
    }

    private CompositeField compositeField;
        
    private SimulationResult result;
    
	@Override
	public void refreshFields() {
		// Without a simulator, the whole composite is disabled rather than showing stale data.
		if (getSubject() == null) {
			compositeField.setEnable(false);
			return;
		}
		fireableField.setValue(getSubject().getReallyFireable());
		try {
			// The nested subject is replaced by a new handler over the latest explorer result, or
			// by null when there is none. Exceptions are printed, and the nested refresh still
			// runs.
			configController.setSubject(result.getExplorerResult() == null ? null : new ConfsFileHandler(result.getExplorerResult()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		configController.refreshFields();
	}

	@Override
	public boolean updateSubject(Field field) {
		// Always reports success without reading the field; the simulator changes only through the
		// actions above.
		return true;
	}

	public ErrorHandler getErrorHandler() {
		return errorHandler;
	}
}
