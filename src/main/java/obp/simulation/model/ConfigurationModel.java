/*
 * Records the configurations explored so far as a graph keyed by configuration id and tracks which
 * one is current. Each node is a SimulatedConfiguration that holds its outgoing fired transitions
 * and its incoming predecessors. addConfiguration and the return methods move the current id and
 * notify the registered observers, while reset clears the graph without notifying. Most getters
 * look up the current or given id and fail with a NullPointerException if that id is not stored.
 */
package obp.simulation.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.Action;
import obp.simulation.observer.ConfigurationObservable;
import obp.simulation.observer.ConfigurationObserver;

public class ConfigurationModel implements ConfigurationObservable {

	private List<ConfigurationObserver> observer;
	private Map<Integer, SimulatedConfiguration> configurationLTS;
	private int currentConfigId;

	public ConfigurationModel() {
		observer = new ArrayList<>();
		configurationLTS = new HashMap<>();
		currentConfigId = 0;
	}

	/**
	 * Returns the configuration reached earlier by firing this transition from the current one, or
	 * null if it has not been fired from there yet.
	 */
	public Configuration alreadyFired(Transition toFire){
		if(configurationLTS.containsKey(currentConfigId)){
			Map<Transition, Configuration> LTS = configurationLTS.get(currentConfigId).getLTS();
			if(LTS.containsKey(toFire)) return LTS.get(toFire);
		}
		return null;
	}

	/**
	 * The current id must already be stored unless config.id equals it. On a first call with id 0,
	 * the entry is put before getCurrentConfig runs, so the initial configuration records itself
	 * as its own predecessor.
	 */
	public void addConfiguration(Configuration config, Transition fired, Action action, String firedToString) {
		if(!configurationLTS.containsKey(config.id)) {
			SimulatedConfiguration newSimConf = new SimulatedConfiguration(config);
			configurationLTS.put(config.id, newSimConf);
			newSimConf.addPreviousConfig(getCurrentConfig(), action, firedToString);
			// The current id must move before the edge is added, because getPreviousConfigId reads
			// the predecessor of the new current configuration, which is the one just recorded.
			currentConfigId = config.id;
			configurationLTS.get(getPreviousConfigId()).addToLTS(fired, config);
			notifyChangeConfig(this);
		} else {
			// A configuration reached again gets the new predecessor only if it is not already
			// listed, and returnTo notifies the observers before the edge is recorded.
			SimulatedConfiguration configuration = configurationLTS.get(config.id);
			configuration.addPreviousConfig(getCurrentConfig(), action, firedToString);
			returnTo(config.id);
			configurationLTS.get(getPreviousConfigId()).addToLTS(fired, config);
		}
	}

	public Configuration getConfiguration(int id) {
		return configurationLTS.get(id).getConfiguration();
	}

	public SimulatedConfiguration getConfigurationFromLts(int id) {
		return configurationLTS.get(id);
	}


	/**
	 * Observers are not notified here.
	 */
	public void reset() {
		configurationLTS.clear();
		currentConfigId = 0;
	}

	public int getNbConfig() {
		return configurationLTS.size();
	}

	public int nbPrevious() {
		return configurationLTS.get(currentConfigId).nbPrevious();
	}

	public int getCurrentConfigId() {
		return currentConfigId;
	}

	public int getPreviousConfigId() {
		return configurationLTS.get(currentConfigId).getPreviousConfiguration().getId();
	}

	public int getPreviousConfigIdOf(int id) {
		return configurationLTS.get(id).getPreviousConfiguration().getId();
	}

	public Previous getPreviousConfigWithAction() {
		return configurationLTS.get(currentConfigId).getPreviousConfiguration();
	}

	public Previous getPreviousConfigWithActionOf(int id) {
		return configurationLTS.get(id).getPreviousConfiguration();
	}

	public Configuration getCurrentConfig() {
		return configurationLTS.get(currentConfigId).getConfiguration();
	}

	public Configuration getPreviousConfig() {
		return getConfiguration(configurationLTS.get(currentConfigId).getPreviousConfiguration().getId());
	}

	public Configuration returnToPrevious() {
		Configuration previous = getPreviousConfig();
		currentConfigId = previous.id;
		notifyChangeConfig(this);
		return previous;
	}

	public Configuration returnTo(int id) {
		Configuration config = getConfiguration(id);
		if(config != null) {
			currentConfigId = config.id;
		}
		notifyChangeConfig(this);
		return config;
	}

	@Override
	public void addObserver(ConfigurationObserver obs) {
		observer.add(obs);
	}

	@Override
	public void removeObserver() {
		observer = new ArrayList<>();
	}

	@Override
	public void notifyChangeConfig(ConfigurationObservable confModel) {
		for(ConfigurationObserver obs : observer){
			obs.changeConfig(confModel);
		}
	}

	public Map<Integer, Previous> getPreviousList() {
		return configurationLTS.get(currentConfigId).getPreviousList();
	}

	public Map<Integer, Previous> getPreviousListOf(int id) {
		return configurationLTS.get(id).getPreviousList();
	}

}
