package obp.simulation.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.Action;

/**
 * Object to store the configuration and its links to other configurations
 *
 */
public class SimulatedConfiguration {

	private Configuration configuration;
	private Map<Transition, Configuration> LTS;

	/**
	 * previous is a position in previousConfigMap's iteration order. While previousSet is false,
	 * the last entry in that order is returned.
	 */
	private Map<Integer, Previous> previousConfigMap;
	private boolean previousSet = false;
	private int previous = 0;


	public SimulatedConfiguration(Configuration configuration) {
		this.configuration = configuration;
		LTS = new HashMap<>();
		previousConfigMap = new LinkedHashMap<>();
	}



	/**
	 * Add Transition that goes from this specific configuration to another
	 * @param transition - Transition to store
	 * @param configuration - destination configuration
	 */
	public void addToLTS(Transition transition, Configuration configuration) {
		LTS.put(transition, configuration);
	}

	/**
	 * Only the first record for a predecessor id is kept. A new one resets selection to the
	 * default.
	 */
	public void addPreviousConfig(Configuration configuration, Action action, String toFire) {
		if(!previousConfigMap.containsKey(configuration.id)) {
			previousConfigMap.put(configuration.id, new Previous(configuration.id, action, toFire));
			previous = previousConfigMap.size() -1;
			previousSet = false;
		}
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	/**
	 * Get previous configuration. Return the previous configuration (Previous) or null if there is no previous
	 * 
	 * @return Previous - previous configuration or null if not exist
	 */
	public Previous getPreviousConfiguration() {
		Previous previousConfig = null;
		if(!previousSet) {
			Iterator<Map.Entry<Integer, Previous>> previousIt = previousConfigMap.entrySet().iterator();
			while(previousIt.hasNext()) {
				previousConfig = previousIt.next().getValue();
			}
		} else {
			// The position is resolved against the current values() order.
			previousConfig = previousConfigMap.values().toArray(new Previous[previousConfigMap.values().size()])[previous];
		}
		return previousConfig;
	}

	public Map<Transition, Configuration> getLTS() {
		return LTS;
	}

	public int nbPrevious() {
		return previousConfigMap.size();
	}

	public Map<Integer, Previous> getPreviousList() {
		return previousConfigMap;
	}

	/**
	 * Cycles through predecessors. After an add, the first call selects position size-1 and later
	 * calls move on and wrap. With 3 entries: 2, 0, 1, 2.
	 */
	public void switchPrevious() {
		if(previousSet) {
			previous++;   
		}
		if(previous > previousConfigMap.size() -1) previous = 0;
		previousSet = true;
	}

	/**
	 * Unknown ids are ignored. Because previousSet stays false, the next switchPrevious selects
	 * this position without incrementing.
	 */
	public void setPrevious(int previousId) {
		if(previousConfigMap.containsKey(previousId)) {
			Iterator<Map.Entry<Integer, Previous>> previousIt = previousConfigMap.entrySet().iterator();

			int i = 0;
			while(previousIt.hasNext()) {
				if(previousId == previousIt.next().getKey()) {
					previous = i;
					previousSet = false;
				}
				i++;
			}
		}
	}



}
