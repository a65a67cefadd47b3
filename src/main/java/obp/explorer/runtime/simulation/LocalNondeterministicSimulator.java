/*
 * Simulates one step by letting the policy choose within each process behavior's own guarded
 * transitions, so several processes can move in the same step. Unsynchronized choices execute at
 * once. Synchronized ones are queued by channel and combined by the executor after all behaviors
 * are visited.
 */
package obp.explorer.runtime.simulation;

import java.util.ArrayList;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.core.Transition;

public class LocalNondeterministicSimulator extends Simulator {
	
	public LocalNondeterministicSimulator(ProgramLoader programLoader) {
		this(programLoader, null);
	}

	public LocalNondeterministicSimulator(ProgramLoader programLoader, ConcreteContext context) {
		this(programLoader, context, null);
	}
	
	public LocalNondeterministicSimulator(ProgramLoader programLoader, ConcreteContext context, ITransitionSelectionPolicy policy) {
		super(programLoader, context, policy);
	}
	
	@Override
	protected void simulate(Configuration configuration) {
		
		List<Transition> fireable = null;
		for (short i = 0; i < behaviorCount; i++) {
			ProcessBehavior behavior = ((ProcessBehavior) behaviors[i]);
			// A fresh list per behavior means the policy only ever sees that behavior's
			// transitions; a null choice from an empty list skips the behavior.
			fireable = new ArrayList<Transition>();
			for (Transition transition : behavior.getTransitions(configuration)) {
				if (transition.guard(configuration, this))
					fireable.add(transition);
			}
			List<Transition> toFire = mSelectionPolicy.selectFromFireable(fireable);
			if (toFire != null) {
				for (Transition transition : toFire) {
					short channelId = transition.getSynchronisationChannelId();
					if (channelId == -1) { // -- Without synchronization.
						transitionExecutor.executeAlone(configuration, transition);
						continue;
					}
					synchronizationExecuter.addTransition(channelId, transition);
				}
			}
		}
		// Called even when nothing was queued, once per step after every behavior has chosen.
		synchronizationExecuter.computeSynchronizedTransition(configuration, transitionExecutor);
	}
}
