/*
 * Base class for a synchronization point between behaviors. Each instance gets its id from the
 * symbol table and, when built with bounds, holds a clock and the internal DBM encoding of its
 * lower and upper bounds. Subclasses decide when the channel can fire and enumerate its
 * synchronizations. While firing, output stores the sender and its values, and a later input turns
 * them into a SynchronousCommunicationAction; reset clears them.
 */
package obp.explorer.runtime.core;

import java.util.List;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.SynchronousCommunicationAction;

public abstract class Channel {

	public final short id;

	public final String name;
	/**
	 * -1 when the channel has no clock; checkTimeBounds then leaves the configuration unchanged.
	 */
	public final short clockId;

	public final short minBoundInternal;
	public final short maxBoundInternal;

	private short sourceId = -1;
	private Object[] values;

	public Channel(String name, SymbolsTable symbols) {
		super();
		this.name = name;
		this.id = symbols.newChannelId(name);
		this.clockId = -1;
		this.minBoundInternal = 0;
		this.maxBoundInternal = 0;
	}

	public Channel(String name, SymbolsTable symbols, int minBound, boolean minBoundStrict, int maxBound, boolean maxBoundStrict) {
		super();
		this.name = name;
		this.id = symbols.newChannelId(name);
		this.clockId = symbols.newClockIndexWith(minBound, minBoundStrict, maxBound, maxBoundStrict);
		// The lower bound is encoded negated, as the constraint on the constant clock minus the
		// channel clock.
		this.minBoundInternal = DBM.computeInternal(-minBound, minBoundStrict);
		this.maxBoundInternal = DBM.computeInternal(maxBound, maxBoundStrict);
	}

	public Channel(String name, SymbolsTable symbols, int minBound, boolean minBoundStrict) {
		super();
		this.name = name;
		this.id = symbols.newChannelId(name);
		this.clockId = symbols.newClockIndex();
		this.minBoundInternal = DBM.computeInternal(-minBound, minBoundStrict);
		// With only a lower bound given, the upper bound is encoded as infinite.
		this.maxBoundInternal = DBM.computeInternalInfinite();
	}

	/**
	 * Reuses the given clock instead of asking the symbol table for a new one.
	 */
	public Channel(String name, SymbolsTable symbols, short clockId, int minBound, boolean minBoundStrict, int maxBound, boolean maxBoundStrict) {
		super();
		this.name = name;
		this.id = symbols.newChannelId(name);
		this.clockId = clockId;
		this.minBoundInternal = DBM.computeInternal(-minBound, minBoundStrict);
		this.maxBoundInternal = DBM.computeInternal(maxBound, maxBoundStrict);
	}

	public Channel(String name, SymbolsTable symbols, short clockId, int minBound, boolean minBoundStrict) {
		super();
		this.name = name;
		this.id = symbols.newChannelId(name);
		this.clockId = clockId;
		this.minBoundInternal = DBM.computeInternal(-minBound, minBoundStrict);
		this.maxBoundInternal = DBM.computeInternalInfinite();
	}

	protected abstract boolean isActive(Transition[] outputs, int outputCount, Transition[] inputs, int inputCount);

	protected abstract void computeSynchronizations(Configuration configuration, Transition[] outputs, int outputCount, Transition[] inputs, int inputCount, ITransitionExecutor executer);

	public void output(final short behaviorId, final List<AtomicAction> as, final Object... values) {
		sourceId = behaviorId;
		this.values = values;
	}

	public void input(final short behaviorId, final List<AtomicAction> as) {
		// Uses the sender recorded by the last output; if no output ran since construction or
		// reset, the action gets sourceId -1 and null values.
		as.add(new SynchronousCommunicationAction(sourceId, behaviorId, id, values));
	}

	@SuppressWarnings("unchecked")
	public <T> T value(final Class<T> type, final int index) {
		// The cast is unchecked, so a wrong type fails only where the caller uses the result; type
		// only fixes T.
		return (T) values[index];
	}

	public void reset() {
		sourceId = -1;
		values = null;
	}

}
