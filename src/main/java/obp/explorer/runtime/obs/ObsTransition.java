package obp.explorer.runtime.obs;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.evaluator.Tester;
import obp.obs.Reset;
import obp.obs.When;
import obp.predicate.ComparisonOperator;

/**
 * One observer edge: it fires when the observer is in sourceState, the guard holds on the target
 * configuration, the clock constraint is satisfiable and the awaited events occurred.
 */
public class ObsTransition {

	public final short behaviorId;
	private final short sourceState;
	private final Tester guardTester;
	private final short targetState;
	private final short[] eventIds;
	private final When when;
	private final short whenClock;
	private final Reset reset;
	private final short resetClock;

	public ObsTransition(short behaviorId, short sourceState, Tester guardTester, short targetState, short[] eventIds,
			When when, short whenClock, Reset reset, short resetClock) {
		this.behaviorId = behaviorId;
		this.sourceState = sourceState;
		this.guardTester = guardTester;
		this.targetState = targetState;
		this.eventIds = eventIds;
		this.when = when;
		this.whenClock = whenClock;
		this.reset = reset;
		this.resetClock = resetClock;
	}

	public boolean guard(Configuration source, Configuration target) {
		// The observer's current state is the one in target: it may already have moved in this
		// step.
		final ObsConfiguration me = (ObsConfiguration) target.behaviorConfigurations[behaviorId];
		// A transition fires only from its own source state; the scope transition uses source -1.
		if (me.state != sourceState) {
			return false;
		}
		return guardTester.test(target);
	}

	public void when(short[] dbm) {
		// Without a when clause the zone is left as it is.
		if (when == null) {
			return;
		}
		final ComparisonOperator operator = when.getType();
		// Only GREATER and LESSER give strict bounds; the OR_EQUAL forms give non-strict ones.
		final boolean strict = operator == ComparisonOperator.GREATER || operator == ComparisonOperator.LESSER;
		if (operator == ComparisonOperator.GREATER || operator == ComparisonOperator.GREATER_OR_EQUAL) {
			// clock >= value is 0 - clock <= -value
			DBM.andGuard(dbm, 0, whenClock, DBM.computeInternal(-when.getValue(), strict));
		} else {
			// Every other operator becomes an upper bound clock - 0 <= value; "clock < 5" adds
			// clock - 0 < 5.
			DBM.andGuard(dbm, whenClock, 0, DBM.computeInternal(when.getValue(), strict));
		}
	}

	public short[] getEventIds() {
		return eventIds;
	}

	public void action(Configuration target) {
		final ObsConfiguration me = (ObsConfiguration) target.behaviorConfigurations[behaviorId];
		// The state moves before the clock reset, and whether or not a zone exists.
		me.state = targetState;
		// Without a dbm there are no clocks, so only the state change applies.
		if (reset != null && target.dbm != null) {
			// A negative value (unknown) restarts the clock at 0.
			DBM.set(target.dbm, resetClock, Math.max(0, reset.getValue()));
		}
	}

	@Override
	public String toString() {
		return sourceState + " -- " + java.util.Arrays.toString(eventIds) + " -> " + targetState;
	}
}
