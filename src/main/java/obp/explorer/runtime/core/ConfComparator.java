/*
 * Orders configurations by the state of the behavior at contextId, lowest state first, so the
 * priority queue in ContextDrivenExplorer hands out configurations with smaller context states
 * first.
 */
package obp.explorer.runtime.core;

import java.util.Comparator;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.fiacre.ConcreteContextConfiguration;

/**
 * Configuration comparator depending on the current state of a process/behavior.
 */
class ConfComparator implements Comparator<Configuration> {

	int contextId;

	public ConfComparator(int id) {
		contextId = id;
	}

	@Override
	public int compare(Configuration o1, Configuration o2) {
		return ((ConcreteContextConfiguration) o1.behaviorConfigurations[contextId]).getState() - ((ConcreteContextConfiguration) o2.behaviorConfigurations[contextId]).getState();
	}

}
