package obp.simulation.controler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.explorer.ExplorerResult;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.explorer.runtime.simulation.SimulationResult;
import obp.simulation.component.ObserverDialog;
import obp.simulation.component.SimulationView;
import obp.simulation.model.ConfigurationModel;
import obp.simulation.model.DiagramModel;
import obp.simulation.model.GraphicsModel;
import obp.simulation.model.Previous;
import obp.simulation.model.TransitionModel;
import obp.simulation.zgr.Observateur;

/**
 * Permet de faire le lien entre le modele de la logique l'interface graphique
 */
public class SimulationControler implements Observateur {

	/**
	 * Modèle des configurations du LTS fabriquer lors de la simulation
	 * interactive.
	 */
	private ConfigurationModel confModel;

	/**
	 * Modèle des transitions tirabes pour chaque configurations.
	 */
	private TransitionModel transModel;

	/**
	 * Modèle permettant de gérer le diagram de sequence
	 */
	private DiagramModel diagramModel;

	/**
	 * Modèle graphique du LTS
	 */
	private GraphicsModel graphicsModel;

	/**
	 * Simulateur interactif simulator
	 */
	private InteractiveSimulator simulator;

	/**
	 * Liste d'actions qui mene jusqu'a la configuration courante
	 */
	private List<Action> currentActions = new ArrayList<Action>();

	/**
	 * Sequence d'ID des configurations non repetitives qui mene jusqu'a la
	 * configuration courante
	 */
	private Map<Integer, Action> configurationSequence = new HashMap<Integer, Action>();

	/**
	 * Sequence des transitions tirees qui mene jusqu'a la configuration courant
	 */
	private Map<Integer, Map<String, Integer>> transitionSequence = new HashMap<Integer, Map<String, Integer>>();

	/**
	 * Liste des observers viewer
	 */
	private List<ObserverDialog> obsViewerList = null;

	/**
	 * Vue principale de l'application
	 */
	private SimulationView view;

	/**
	 * un AutoSim modélisant le mode automatique de la simulation.
	 */
	private AutoSim autoMode;

	/**
	 * needed to know if the automatic mode is started
	 */
	private boolean start = false;

	/**
	 * Constructeur
	 * 
	 * @param model
	 * @param transitionModel
	 * @param diagramModel
	 * @param graphicsModel
	 * @param simulator
	 * @param view
	 */
	public SimulationControler(ConfigurationModel model, TransitionModel transitionModel, DiagramModel diagramModel,
			GraphicsModel graphicsModel, InteractiveSimulator simulator, SimulationView view) {
		this.transModel = transitionModel;
		this.confModel = model;
		this.simulator = simulator;
		this.view = view;
		this.diagramModel = diagramModel;
		this.graphicsModel = graphicsModel;
	}

	/**
	 * Initialise la simulation
	 * 
	 * @param conf
	 */
	public void initSimulation(Configuration conf) {
		System.out.println("************* Initialisation ***************");
		// The graph node is added before addConfiguration, so it uses the current id as it is
		// before registration.
		this.graphicsModel.addToGraph(Integer.toString(this.confModel.getCurrentConfigId()));
		this.confModel.addConfiguration(conf, null, null, null);
		this.transModel.newTransitions(this.getFireableTransition());
		this.diagramModel.toSequence(simulator.getAction(), simulator.getSymbols());
		configurationSequence.put(confModel.getCurrentConfigId(), null);
		view.getTraceDialog().setTrace(generateTrace(), configurationSequence.size());
		view.getStateLinePanel().updateStateLine(configurationSequence, confModel, this);

	}

	/**
	 * Recommence la simulation depuis le debut
	 */
	public void restart() {
		// Configuration 0 is captured before reset() clears the model; it is then the single
		// known, current and to-see entry.
		Configuration initConfig = confModel.getConfiguration(0);
		this.confModel.reset();
		this.graphicsModel.reset();
		this.currentActions.clear();
		this.configurationSequence.clear();
		this.transitionSequence.clear();
		this.simulator.getAction().clear();
		this.simulator.getKnown().clear();
		this.simulator.getKnown().put(initConfig, initConfig);
		this.simulator.currentConfiguration = initConfig;
		this.simulator.getToSee().clear();
		this.simulator.getToSee().add(initConfig);
		this.initSimulation(simulator.currentConfiguration);
	}

	/**
	 * Faire fire une transition
	 * 
	 * @param toFire
	 */
	public void next(Transition toFire) {
		String toFireString = this.simulator.transitionString(toFire);
		Configuration existConf = this.confModel.alreadyFired(toFire);
		// A null result means the transition leads somewhere not yet recorded, so the simulator is
		// asked to fire it.
		if (existConf == null) {
			SimulationResult result = this.simulator.nextWith(toFire);
			ExplorerResult eRes = result.getExplorerResult();
			if (eRes != null) {
				// A verdict means exploration ended, so no further transition is offered.
				transModel.clear();
				view.getConsole().addText("****" + eRes.getState().toString() + "****");
				view.getConsole().addText(eRes.getObserverRejectReachedFirstConfiguration().toString());
				view.getConsole().addText(eRes.getObserverSuccessReachedFirstConfiguration().toString());
				view.getConsole().addText(eRes.getResultFile().getPath());
			} else {
				// Only reached when no explorer verdict was returned, so the simulator has a next
				// configuration and its action list holds the newest action at the end.
				Configuration newConf = this.simulator.getNextConfiguration();
				int lastActionId = this.simulator.getAction().size() - 1;
				Action newAction = this.simulator.getAction().get(lastActionId);
				int lastCurrentConfig = this.confModel.getCurrentConfigId();
				// Semicolons become the literal two-character sequence \n, so the graph edge label
				// breaks across lines.
				toFireString = toFireString.replace(";", "\\n");
				this.graphicsModel.addToGraph(Integer.toString(lastCurrentConfig), Integer.toString(newConf.id),
						toFireString);
				// One firing can return several transitions; each one is recorded against the same
				// new configuration and action.
				for (Transition fired : result.getFiredTransitions())
					this.confModel.addConfiguration(newConf, fired, newAction, toFireString);
				this.transModel.newTransitions(this.getFireableTransition());
				this.getActionSequence(this.confModel.getCurrentConfigId(), this.currentActions);
				this.diagramModel.toSequence(this.currentActions, this.simulator.getSymbols());
				view.getTraceDialog().setTrace(generateTrace(), configurationSequence.size());
				view.getStateLinePanel().updateStateLine(configurationSequence, confModel, this);
			}
		} else {
			// The transition was already fired from here, so the existing configuration is
			// revisited and no new one is created.
			this.getConfig(existConf.id);
		}
	}

	/**
	 * Faire fire une transition de maniere aleatoire
	 */
	public Transition nextRandom() {
		// A null return tells AutoSim that nothing is fireable, which ends automatic mode.
		Transition toFire = transModel.getRandomTransition();
		if (toFire == null)
			return null;
		this.next(toFire);
		return toFire;
	}

	/**
	 * Permet de convertir une transition en chaine
	 * 
	 * @param t
	 * @return string
	 */
	public String transitionToString(Transition t) {
		return this.simulator.transitionString(t);
	}

	/**
	 * Permet de convertir une configuration en chaine
	 * 
	 * @param c
	 * @return string
	 */
	public String configurationToString(Configuration c) {
		return this.simulator.configurationToString(c);
	}

	/**
	 * Permet de convertir l'id d'une configuration en chaine
	 * 
	 * @param id
	 * @return string
	 */
	public String stringOfConfiguration(int id) {
		return this.simulator.configurationToString(this.confModel.getConfiguration(id));
	}

	/**
	 * Permet de recuperer toutes les transitions tirables depuis la
	 * configuration courante
	 * 
	 * @return list
	 */
	public List<Transition> getFireableTransition() {
		List<Transition> trans = new ArrayList<Transition>();
		for (Transition transition : this.simulator.getReallyFireable())
			trans.add(transition);
		return trans;
	}

	/**
	 * Permet de recuperer le nombre de configuration
	 * 
	 * @return int
	 */
	public int getNbConfig() {
		return this.confModel.getNbConfig();
	}

	/**
	 * Permet de recuperer l'id de la configuration courante
	 * 
	 * @return int
	 */
	public int getCurrentConfigId() {
		return this.confModel.getCurrentConfigId();
	}

	/**
	 * Permet de revenir sur la configuration precedente
	 */
	public void getPreviousConfig() {
		// The simulator's current configuration and to-see list are reset so fireable transitions
		// are computed from the restored state.
		Configuration previousConf = confModel.returnToPrevious();
		this.getActionSequence(previousConf.id, currentActions);
		this.simulator.currentConfiguration = previousConf;
		this.simulator.getToSee().clear();
		this.simulator.getToSee().add(previousConf);
		this.transModel.newTransitions(this.getFireableTransition());
		this.diagramModel.toSequence(currentActions, this.simulator.getSymbols());
		view.getTraceDialog().setTrace(generateTrace(), configurationSequence.size());
		view.getStateLinePanel().updateStateLine(configurationSequence, confModel, this);

	}

	/**
	 * Permet de revenir sur n'importe quel configuration
	 * 
	 * @param id
	 */
	public void getConfig(int id) {
		Configuration conf = confModel.returnTo(id);
		this.getActionSequence(conf.id, currentActions);
		this.simulator.currentConfiguration = conf;
		this.simulator.getToSee().clear();
		this.simulator.getToSee().add(conf);
		this.transModel.newTransitions(this.getFireableTransition());
		this.diagramModel.toSequence(currentActions, this.simulator.getSymbols());
		view.getTraceDialog().setTrace(generateTrace(), configurationSequence.size());
		view.getStateLinePanel().updateStateLine(configurationSequence, confModel, this);
	}

	/**
	 * get the number of previous configs
	 * 
	 * @return int
	 */
	public int getNbPrevious() {
		return this.confModel.nbPrevious();
	}

	/**
	 * get list of previous configs
	 * 
	 * @return map
	 */
	public Map<Integer, Previous> getPreviousList() {
		return this.confModel.getPreviousList();
	}

	/**
	 * Update method
	 */
	@Override
	public void update(String id) {
		Configuration conf = confModel.returnTo(Integer.parseInt(id));
		this.getActionSequence(conf.id, currentActions);
		this.simulator.currentConfiguration = conf;
		this.simulator.getToSee().clear();
		this.simulator.getToSee().add(conf);
		this.transModel.newTransitions(this.getFireableTransition());
		this.diagramModel.toSequence(currentActions, this.simulator.getSymbols());
		view.getTraceDialog().setTrace(generateTrace(), configurationSequence.size());
		view.getStateLinePanel().updateStateLine(configurationSequence, confModel, this);
	}

	/**
	 * Permet derecuperer la sequence d'actions depuis la configuration courante
	 * 
	 * @param id
	 * @param actionList
	 */
	private void getActionSequence(int id, List<Action> actionList) {
		// All three sequence collections and the edge highlights are rebuilt from scratch on every
		// call.
		actionList.clear();
		this.configurationSequence.clear();
		this.transitionSequence.clear();
		this.view.getGraphicsPanel().unHighLigthAllEdge();
		this.findSequence(id, actionList, configurationSequence, transitionSequence);
		// findSequence walks backward from id toward 0, so the list is reversed to put actions in
		// firing order.
		Collections.reverse(actionList);
	}

	/**
	 * find the action sequence
	 * 
	 * @param id
	 * @param actionList
	 * @param past
	 */
	private void findSequence(int id, List<Action> actionList, Map<Integer, Action> past,
			Map<Integer, Map<String, Integer>> transitionSequence) {
		// Marking id first stops the walk from returning to it through a cycle.
		past.put(id, null);
		// Id 0 is the initial configuration and ends the recursion.
		if (id > 0) {
			Previous previous = this.confModel.getPreviousConfigWithActionOf(id);
			if (!past.containsKey(previous.getId())) {
				// A predecessor without an action still continues the walk, but it adds no action,
				// edge or transition entry.
				if (previous.getAction() != null) {
					actionList.add(previous.getAction());
					view.getGraphicsPanel().highligthEdge(id, previous.getId());
					Map<String, Integer> tmp = new HashMap<String, Integer>();
					tmp.put(previous.getTransition(), id);
					past.put(id, previous.getAction());

					transitionSequence.put(previous.getId(), tmp);
				}
				findSequence(previous.getId(), actionList, past, transitionSequence);// recursivite
			} else {
				// predecesseur deja visite : on bascule sur un autre predecesseur
				confModel.getConfigurationFromLts(id).switchPrevious();
				previous = this.confModel.getPreviousConfigWithActionOf(id);
				// If the only predecessor after switching is id itself, the walk stops here to
				// avoid a self-loop.
				if (previous.getId() != id) {
					if (previous.getAction() != null) {
						actionList.add(previous.getAction());
						view.getGraphicsPanel().highligthEdge(id, previous.getId());
						Map<String, Integer> tmp = new HashMap<String, Integer>();
						tmp.put(previous.getTransition(), id);

						transitionSequence.put(previous.getId(), tmp);
					}
					// The alternate predecessor is not checked against past, so recursion relies
					// on switchPrevious eventually reaching 0 or a self-loop.
					findSequence(previous.getId(), actionList, past, transitionSequence);
				} else
					System.out.println("Boucle detect");
			}
		}
	}

	/**
	 * start automatic mode
	 */
	public void startAutoMode() {
		// start is only set to true by setDelayAutoMode, so without a speed change every call
		// creates a new AutoSim thread.
		if (this.start) {
			autoMode.resumeSimu();
		} else {
			autoMode = new AutoSim(this);
			autoMode.start();
		}
	}

	/**
	 * pause automatic mode
	 */
	public void pauseAutoMode() {
		autoMode.pauseSimu();
	}

	public void stopAutoMode() {
		autoMode.stopSimu();
		start = false;
	}

	/**
	 * set simulation speed, auto mode
	 * 
	 * @param delay
	 */
	public void setDelayAutoMode(int delay) {
		// This forces start to true, so a later startAutoMode resumes autoMode; that field must
		// already hold an AutoSim.
		this.start = true;
		if (this.start != false)
			this.autoMode.setDelay(delay);
	}

	/**
	 * call when there is no transition to fire
	 */
	public void autoModeEnd() {
		// Called from the AutoSim thread, not the UI thread.
		this.view.getToolBar().stopAction();
		this.start = false;
	}

	/**
	 * do something if the application is close
	 */
	public void exit() {
		this.graphicsModel.exit();
	}

	/**
	 * get the graph file
	 * 
	 * @return file
	 */
	public File getGraphFile() {
		return this.graphicsModel.getFile();
	}

	/**
	 * switch associate a configuration to its current previous
	 * 
	 * @param id
	 */
	@Override
	public void altUpdate(String id) {
		// Switches which predecessor id is reached through, then recomputes the path to the
		// current configuration; the simulator state is left unchanged.
		this.confModel.getConfigurationFromLts(Integer.parseInt(id)).switchPrevious();
		this.getActionSequence(this.confModel.getCurrentConfigId(), currentActions);
		this.diagramModel.toSequence(currentActions, this.simulator.getSymbols());
		view.getTraceDialog().setTrace(generateTrace(), configurationSequence.size());
	}

	/**
	 * export graph to svg
	 * 
	 * @param file
	 */
	public void svgExport(File file) {
		this.view.getGraphicsPanel().svgExport(file);
	}

	/**
	 * set the observer viewer list
	 * 
	 * @param obsViewerList
	 */
	public void setObsViewerList(List<ObserverDialog> obsViewerList) {
		this.obsViewerList = obsViewerList;
	}

	/**
	 * get the list of observer viewer
	 * 
	 * @return list
	 */
	public List<ObserverDialog> getObsViewerList() {
		return obsViewerList;
	}

	/**
	 * open all viewer dialog
	 */
	public void openAllObsViewer() {
		if (this.obsViewerList != null)
			for (ObserverDialog obsDial : obsViewerList) {
				obsDial.setVisible(true);
			}
		else
			this.view.getConsole().addTextError("No observer available !");
	}

	/**
	 * close all viewer dialog
	 */
	public void closeAllObsViewer() {
		if (this.obsViewerList != null)
			for (ObserverDialog obsDial : obsViewerList) {
				obsDial.setVisible(false);
			}
		else
			this.view.getConsole().addTextError("No observer available !");
	}

	/**
	 * generate a trace
	 * 
	 * @return string
	 */
	public String generateTrace() {
		StringBuilder trace = new StringBuilder();
		StringBuilder transition = new StringBuilder();
		// The HashMap key order decides the trace order, not the path order.
		for (int id : configurationSequence.keySet()) {
			trace.append("Config: " + this.stringOfConfiguration(id));
			trace.append("\n\n");
		}

		if (this.transitionSequence.size() > 0) {
			transition.append("transitions: {\n");
			for (Map.Entry<Integer, Map<String, Integer>> first : transitionSequence.entrySet()) {
				transition.append("( " + first.getKey() + " , ");
				for (Map.Entry<String, Integer> second : first.getValue().entrySet()) {
					// Each inner map holds one entry: the transition label and the id it leads to,
					// so a line reads ( predecessor , "label" , target).
					transition.append("\"" + second.getKey() + "\" , " + second.getValue() + ")\n");
				}
			}
			transition.append("\n}\n");
		}

		return trace.toString() + transition.toString();
	}

}
