/*
 * Runs one MoCCML transition. The guard holds only when the behaviour's configuration is in the
 * source state. The action moves the configuration to the target state, replaces its data with the
 * target's row and records one InformalAction per ticking clock.
 */
package obp.languages.MoCCML;

import java.util.List;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;
import obp.languages.MoCCML.runtime.MoCCMLConfiguration;

/**
 * Transition of a MoCCML behaviour LTS: it goes from a source state to a
 * target state and ticks a set of clocks.
 */
public class LTSTransition extends Transition {

	int sourceID;

	int targetID;

	int[] tickingClocks;

	int[] targetData;

	public LTSTransition(short behaviorId) {
		super(behaviorId);
	}

	@Override
	public boolean guard(Configuration configuration, ExplorationContext context) {

		MoCCMLConfiguration me = (MoCCMLConfiguration) configuration.behaviorConfigurations[behaviorId];

		return me.state == sourceID;
	}

	@Override
	public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {

		MoCCMLConfiguration me = (MoCCMLConfiguration) configuration.behaviorConfigurations[behaviorId];
		me.state = targetID;
		// The configuration now refers to the same target data array as the transition, so that
		// array is shared by reference.
		me.data = targetData;
		
		for (int i = 0; i < tickingClocks.length; i++) {
			// Each clock index is narrowed to short for the action, one action per ticking clock
			// in file order.
			actions.add(new InformalAction(behaviorId, (short) tickingClocks[i]));
		}

		return true;
	}
}
