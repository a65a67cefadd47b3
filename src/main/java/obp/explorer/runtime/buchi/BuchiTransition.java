/*
 * One Büchi automaton edge, bound to a behavior slot. guard fires only when the source
 * configuration's state in that slot equals sourceState and the Tester accepts the target
 * configuration, and action then sets that slot's state to targetState.
 */
package obp.explorer.runtime.buchi;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.evaluator.Tester;

public class BuchiTransition {

	public final short behaviorId;
	private final short sourceState;
	private final Tester guardTester;
	private final short targetState;
	
	public boolean guard(Configuration source, Configuration target) {
		final BuchiConfiguration meSource = (BuchiConfiguration) source.behaviorConfigurations[behaviorId];
		if (meSource.state != sourceState) {
			return false;
		}
		// The guard predicate is evaluated on the target configuration, not on the source.
		return guardTester.test(target);
	}

	public void action(Configuration configuration) {
		// Mutates the given configuration in place, so callers pass the configuration that should
		// receive the new state.
		final BuchiConfiguration me = (BuchiConfiguration) configuration.behaviorConfigurations[behaviorId];
		me.state = targetState;
	}

	public BuchiTransition(short behaviorId, short sourceState, Tester guardTester, short targetState) {
		this.behaviorId = behaviorId;
		this.sourceState = sourceState;
		this.guardTester = guardTester;
		this.targetState = targetState;
	}
	
	@Override
	public String toString() {
		StringBuilder test = new StringBuilder();
		test.append(sourceState);
		test.append(" -- ");
		test.append("?TODO:predicate?");
		test.append(" -> ");
		test.append(targetState);
		return test.toString();
	}
	
}
