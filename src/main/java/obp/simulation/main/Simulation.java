/*
 * Launches an interactive simulation window for a compiled program. initObpSimulator derives an
 * output directory from the program file name, loads the program class from its bin folder and
 * starts an InteractiveSimulator. start then builds the four models, the view and the controller,
 * subscribes view panels to the models and attaches the listeners. A temporary dot file is shared
 * by GraphicsModel, which writes it, and the graphics panel, which shows it. start must run before
 * dispose, because the view is only created in start.
 */
package obp.simulation.main;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.WindowConstants;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.fiacre.compiler.ProgramGenerator;
import obp.obs.Observer;
import obp.simulation.component.ObserverDialog;
import obp.simulation.component.SimulationView;
import obp.simulation.controler.SimulationControler;
import obp.simulation.listener.ButtonListener;
import obp.simulation.listener.ChangeConfigListener;
import obp.simulation.listener.DelayChangeListener;
import obp.simulation.listener.ListMouseListener;
import obp.simulation.listener.TransitionSelectionListener;
import obp.simulation.model.ConfigurationModel;
import obp.simulation.model.DiagramModel;
import obp.simulation.model.GraphicsModel;
import obp.simulation.model.TransitionModel;
import obp.simulation.model.TransitionRenderer;

public class Simulation {

	private static final String directoryExtension = ".obp";
	private static final String javaBasePackage = null;
	private static final String classDirectoryName = "bin";
	private static final String confsDirectoryName = "confs";

	/**
	 * Directory next to the program file that holds the compiled classes and saved configurations;
	 * it is set by initObpSimulator.
	 */
	File outputDirectory;

	private File cdlFile;
	private File programFile;
	private ConcreteContext cc;
	private InteractiveSimulator simulator;
	private SimulationView view;
	private File dotFile;

	public Simulation(File cdlFile, File programFile, ConcreteContext cc) {
		this.cdlFile = cdlFile;
		this.programFile = programFile;
		this.cc = cc;
	}

	private void initObpSimulator() {
		// The program name is the file name up to its first dot, so "model.fcr" gives "model" and
		// an output directory named "model.obp" beside it.
		StringTokenizer st = new StringTokenizer(programFile.getName(), ".");
		String programName = st.nextToken();
		outputDirectory = new File(programFile.getParentFile(), programName + directoryExtension);
		File classDirectory = new File(outputDirectory, classDirectoryName);
		File configDirectory = new File(outputDirectory, confsDirectoryName);
		// Only the confs folder is created, and mkdir creates only that last level, so the output
		// directory must already exist; the loader reads the bin folder as it is.
		if (!configDirectory.exists()) {
			configDirectory.mkdir();
		}
		String programQualifiedName = ProgramGenerator.getProgramQualifiedName(javaBasePackage, programName);
		ProgramLoader loader = new ProgramLoader.FromClass(programQualifiedName, classDirectory);
		simulator = new InteractiveSimulator(loader, cc);
		// The configurations file is named after the context when there is one, otherwise after
		// the program: context "ctx" gives confs/sim_ctx.confs, and no context with program
		// "model" gives confs/sim_model.confs.
		if(cc!=null) {
			simulator.setConfigurationOutputFile(new File(outputDirectory, confsDirectoryName + "/" + "sim_" + cc.getName() + ".confs"));
		} else {
			simulator.setConfigurationOutputFile(new File(outputDirectory, confsDirectoryName + "/" + "sim_" + programName + ".confs"));
		}
		simulator.start();
	}

	public void start() {
		// The simulator must be built and started first, because the diagram model and the view
		// below read its action, symbols and output file.
		initObpSimulator();
		TransitionModel transitionModel = new TransitionModel();
		ConfigurationModel configurationModel = new ConfigurationModel();
		DiagramModel diagramModel = new DiagramModel(simulator.getAction(), simulator.getSymbols());
		try {
			// If the temporary file cannot be created, the stack trace is printed and setup goes
			// on with dotFile still null.
			dotFile = File.createTempFile("graph_tmp", ".dot");
			dotFile.deleteOnExit();
		} catch (IOException e) {
			e.printStackTrace();
		}
		GraphicsModel graphicsModel = new GraphicsModel(dotFile);
		view = new SimulationView("Simulation", simulator, dotFile);
		SimulationControler simulationControler = new SimulationControler(configurationModel, transitionModel, diagramModel, graphicsModel, simulator, view);

		view.getGraphicsPanel().setGraphFile(dotFile);

		// Models push changes to the panels, and the graphics panel listens to both the
		// configuration and graphics models.
		transitionModel.addObserver(view.getTransitionPanel());
		configurationModel.addObserver(view.getConfigurationPanel());
		configurationModel.addObserver(view.getGraphicsPanel());
		graphicsModel.addObserver(view.getGraphicsPanel());
		diagramModel.addObserver(view.getDiagramPanel());

		// In the other direction, the controller observes the graphics panel.
		view.getGraphicsPanel().addObserver(simulationControler);

		view.getTransitionPanel().addCellRenderer(new TransitionRenderer(simulationControler, configurationModel));

		// Observer dialogs exist only with a context, one per observer of that context, and the
		// same list goes to the configuration panel and the controller.
		if(cc!=null) {
			view.getToolBar().setContexte(cc.getName());
			List<ObserverDialog> obsViewerList = new ArrayList<>();
			for(Observer obs : cc.getObserverList()) {
				obsViewerList.add(new ObserverDialog(view, obs));
			}
			view.getConfigurationPanel().setObserverList(obsViewerList);
			simulationControler.setObsViewerList(obsViewerList);
		}

		ButtonListener bl = new ButtonListener(view, simulationControler);
		view.getMenu().addListener(bl);

		view.getToolBar().addListener(bl);

		view.getToolBar().addDelayListener(new DelayChangeListener(simulationControler));

		view.getTransitionPanel().addListMouseListener(new ListMouseListener(view, simulationControler));
		view.getTransitionPanel().addListSelectionListenner(new TransitionSelectionListener(view, simulator));

		view.getConfigurationPanel().getIdConfigTextField().addCaretListener(new ChangeConfigListener(view.getConfigurationPanel(), simulationControler));

		view.getConsole().addText("Simulation starting:");
		if(cdlFile != null) view.getConsole().addText("Cdl file: " + cdlFile.getPath());
		if(cc != null) view.getConsole().addText("Context: " + cc.getName());
		view.getConsole().addText("Program file: " + programFile.getPath());
		view.getConsole().addText("Output File: " + simulator.getConfigutationOutputFile().getAbsolutePath());

		// Closing the window deletes the temporary graph file at once and stops the graphics
		// panel; deleteOnExit above still covers the file when the JVM exits.
		view.addWindowListener(new WindowAdapter() {
	
			@Override
			public void windowClosing(WindowEvent event) {
				dotFile.delete();
				view.getGraphicsPanel().exit();
			}
		});

		// The initial configuration reaches the controller only after every observer and listener
		// is attached.
		simulationControler.initSimulation(simulator.currentConfiguration);
		// Closing disposes only this window rather than ending the application.
		view.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}

	public void dispose() {
		view.dispose();
	}

}
