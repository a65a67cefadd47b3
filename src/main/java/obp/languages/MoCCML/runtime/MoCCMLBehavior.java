/*
 * Exposes a transition graph held in an LTS to the explorer as one ProcessBehavior. A
 * MoCCMLConfiguration carries the current state index plus an int data array. The initial
 * configuration takes the graph's initial state and data, and getTransitions returns the outgoing
 * transitions stored for the current state. readConfiguration and writeConfiguration use the same
 * layout (state, array length, elements), so each must mirror the other.
 */
package obp.languages.MoCCML.runtime;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.languages.MoCCML.LTS;

import org.xid.basics.serializer.Boost;

public class MoCCMLBehavior extends ProcessBehavior {
	LTS clockConfigurationGraph;

	public MoCCMLBehavior(LTS clockConfiguration, SymbolsTable symbols) {
		super("MoCCML", symbols);
		this.clockConfigurationGraph = clockConfiguration;
	}

	@Override
	public int getStateId(String name) {
		short id = (short)clockConfigurationGraph.getStateID(name);
		// After the narrowing cast to short, any id outside 0 to stateCount-1 is rejected with an
		// IllegalArgumentException that names the state and this process.
		if (id < 0 || id >= clockConfigurationGraph.getStateCount()) {
			throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
		}
		else {
			return id;
		}
	}

	@Override
	public void link(ExplorationContext context, SymbolsTable symbols) {
		// Nothing to do
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		MoCCMLConfiguration initialConfiguration = new MoCCMLConfiguration((short)clockConfigurationGraph.initialStateID);
		// The graph's initialData array is shared by reference here; MoCCMLConfiguration's copy
		// constructor clones it when createCopy is used.
		initialConfiguration.data = clockConfigurationGraph.initialData;
		return initialConfiguration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		MoCCMLConfiguration me = (MoCCMLConfiguration)behaviorConfiguration;
		StringBuilder text = new StringBuilder();
		text.append("'");
		text.append(name);
		text.append("' [");
		// The state index selects the display entry from the graph's states array, giving text
		// shaped like '<name>' [@<state> data=[...]].
		text.append("@" + clockConfigurationGraph.states[me.state]);
		text.append(" data="+Arrays.toString(me.data));
		text.append("]");
		return text.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		return toStringConfiguration(behaviorConfiguration);
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		// Reads in exactly the order writeConfiguration writes: state, then array length, then
		// each element.
		MoCCMLConfiguration conf = new MoCCMLConfiguration(boost.readInt());
		conf.data = new int[boost.readInt()];
		for (int i = 0 ; i < conf.data.length ; i++) {
			conf.data[i] = boost.readInt();
		}
		return conf;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration processConfiguration) {
		MoCCMLConfiguration me = (MoCCMLConfiguration) processConfiguration;
		boost.writeInt(me.state);
		boost.writeInt(me.data.length);
		for (int x : me.data) {
			boost.writeInt(x);
		}
	}

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// id is this behavior's slot in the configuration's behaviorConfigurations. The graph's
		// own per-state array is returned directly, so callers must not modify it.
		MoCCMLConfiguration me = (MoCCMLConfiguration)configuration.behaviorConfigurations[id];
		return clockConfigurationGraph.transitionGraph[me.state];
	}

}
