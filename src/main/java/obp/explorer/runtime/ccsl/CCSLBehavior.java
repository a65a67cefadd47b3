/*
 * Runs a clock graph read from a CCSL '.lts' file as one behavior of the explored system. link
 * must run before getTransitions: it gives each clock of the graph an informal id in the symbols
 * table and builds one transition table row per graph state from that state's fanout.
 * getTransitions picks the row from this behavior's current MoCCMLConfiguration state. Each
 * transition runs the graph's own guard and action, then turns the ticks that action reports into
 * InformalActions of this behavior. A configuration is a state id plus an int data array, and it
 * is serialized as the state, then the data length, then each value.
 */
package obp.explorer.runtime.ccsl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;
import obp.languages.MoCCML.LTS;
import obp.languages.MoCCML.LTSTransition;
import obp.languages.MoCCML.runtime.MoCCMLConfiguration;

import org.xid.basics.serializer.Boost;

/**
 * Runs the CCSL clock graph next to the program: each graph transition ticks its clocks, reported
 * as informal actions named after the clocks.
 */
public class CCSLBehavior extends ProcessBehavior {

	/**
	 * The LTS itself, taken from the configuration graph; state ids index both its states array
	 * and the transition table.
	 */
	private final LTS graph;

	/**
	 * Indexed by [state id][position in that state's fanout]; null until link has run.
	 */
	private Transition[][] transitions;

	/**
	 * Maps a clock's index in graph.getClocks() to its informal id in the symbols table, so a tick
	 * on clock index i is reported with clockInformalIds[i].
	 */
	private short[] clockInformalIds;

	public CCSLBehavior(CCSLConfigurationGraph graph, SymbolsTable symbols) {
		super("ccsl", symbols);
		this.graph = graph.lts;
	}

	@Override
	public int getStateId(String name) {
		int id = graph.getStateID(name.intern());
		// A negative id from the graph means no state has that name.
		if (id < 0) {
			throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
		}
		return id;
	}

	@Override
	public void link(ExplorationContext context, SymbolsTable symbols) {
		clockInformalIds = new short[graph.getClocks().length];
		for (int i = 0; i < clockInformalIds.length; i++) {
			String clock = graph.getClocks()[i];
			// A clock whose name is already an informal shares that id, so two clocks with the
			// same name get one id; any other name gets a fresh id.
			clockInformalIds[i] = symbols.doesInformalExist(clock) ? symbols.getInformalId(clock) : symbols.newInformalId(clock);
		}
		// One row per graph state, with the transitions in the graph's fanout order.
		transitions = new Transition[graph.getStateCount()][];
		for (int i = 0; i < transitions.length; i++) {
			LTSTransition[] fanout = graph.getFanout(i);
			transitions[i] = new Transition[fanout.length];
			for (int j = 0; j < fanout.length; j++) {
				transitions[i][j] = createTransition(fanout[j]);
			}
		}
	}

	/**
	 * The graph transitions work on a behavior at id 0: they are run on a one-behavior view of the
	 * configuration, and their clock ticks are renumbered for this behavior.
	 */
	private Transition createTransition(final LTSTransition graphTransition) {
		return new Transition(this.id) {

			// The second constructor argument is null, so the graph transition sees only this
			// behavior's configuration and nothing of the other behaviors.
			private Configuration local(Configuration configuration) {
				return new Configuration(new BehaviorConfiguration[] { configuration.behaviorConfigurations[id] }, null);
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				return graphTransition.guard(local(configuration), context);
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				// Ticks go to a private list so they can be renumbered before reaching the shared
				// list; each must be an InformalAction whose informalId is a clock index, or the
				// cast or the lookup fails.
				List<AtomicAction> ticks = new ArrayList<>();
				graphTransition.action(context, ticks, local(configuration));
				for (AtomicAction tick : ticks) {
					actions.add(new InformalAction(id, clockInformalIds[((InformalAction) tick).informalId]));
				}
				return true;
			}
		};
	}

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// This behavior's configuration must be a MoCCMLConfiguration, and its state must lie
		// within the table built by link.
		return transitions[((MoCCMLConfiguration) configuration.behaviorConfigurations[id]).state];
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		MoCCMLConfiguration me = new MoCCMLConfiguration(graph.initialStateID);
		me.data = graph.initialData;
		return me;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		MoCCMLConfiguration me = (MoCCMLConfiguration) behaviorConfiguration;
		return "ccsl: '" + name + "' [@" + graph.states[me.state] + " data=" + Arrays.toString(me.data) + "]";
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		// Reads in exactly the order writeConfiguration writes: state, data length, then the
		// values.
		MoCCMLConfiguration me = new MoCCMLConfiguration(boost.readInt());
		me.data = new int[boost.readInt()];
		for (int i = 0; i < me.data.length; i++) {
			me.data[i] = boost.readInt();
		}
		return me;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		MoCCMLConfiguration me = (MoCCMLConfiguration) configuration;
		// For example, state 3 with data [5, 7] is written as 3, 2, 5, 7.
		boost.writeInt(me.state);
		boost.writeInt(me.data.length);
		for (int x : me.data) {
			boost.writeInt(x);
		}
	}
}
