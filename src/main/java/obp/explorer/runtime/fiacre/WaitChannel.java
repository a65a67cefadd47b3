package obp.explorer.runtime.fiacre;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.ITransitionExecutor;
import obp.explorer.runtime.core.Transition;

/**
 * The channel of a Fiacre wait statement: each wait transition (reported as an output) fires alone
 * once the clock of its state reaches the bounds of the wait.
 */
public class WaitChannel extends Channel {

	public WaitChannel(String name, SymbolsTable symbols) {
		super(name, symbols);
	}

	/**
	 * The clock is the one of the process at the offset of the wait in its state.
	 */
	public WaitChannel(String name, SymbolsTable symbols, short behaviorId, short offset, int minBound, boolean minBoundStrict) {
		// The clock index is resolved once, here, from the behavior id and the wait's offset
		// within its state.
		super(name, symbols, symbols.getClockIndexFromOffset(behaviorId, offset), minBound, minBoundStrict);
	}

	public WaitChannel(String name, SymbolsTable symbols, short behaviorId, short offset, int minBound, boolean minBoundStrict, int maxBound, boolean maxBoundStrict) {
		super(name, symbols, symbols.getClockIndexFromOffset(behaviorId, offset), minBound, minBoundStrict, maxBound, maxBoundStrict);
	}

	@Override
	protected boolean isActive(Transition[] outputs, int outputCount, Transition[] inputs, int inputCount) {
		// Only outputs count: a wait needs no partner, so one enabled wait transition is enough.
		return outputCount > 0;
	}

	@Override
	protected void computeSynchronizations(Configuration configuration, Transition[] outputs, int outputCount, Transition[] inputs, int inputCount,
			ITransitionExecutor executer) {
		// Each output is added and executed on its own, so two enabled waits give two separate
		// successors, never a joint one.
		for (int i = 0; i < outputCount; i++) {
			executer.addOutput(outputs[i]);
			executer.execute(configuration, this);
		}
	}

}
