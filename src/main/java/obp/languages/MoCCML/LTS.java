/*
 * Stores a labelled transition system: state names, clock names, the initial state, initial data
 * and the transitions grouped by source state. The constructor sorts the given transitions into a
 * temporary map keyed by state index, then turns each bucket into an array in transitionGraph.
 * getFanout can then return a state's outgoing transitions in their input order.
 */
package obp.languages.MoCCML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class LTS {

	public String[] states;

	public int initialStateID;

	public String[] clocks;

	public LTSTransition[][] transitionGraph;

	public int[] initialData;

	public int nbTransitions;

	Map<String, Integer> state2id;

	public LTS(String[] clocks, String[] stateNames, int init, LTSTransition[] trs, int[] initialData) {

		Map<Integer, List<LTSTransition>> adjacentTransitions = new HashMap<Integer, List<LTSTransition>>(stateNames.length);

		this.clocks = clocks;
		this.states = stateNames;
		this.initialStateID = init;
		// An identity map matches only the same String object, so getStateID works with the
		// interned names produced by LTSReader or with other interned strings.
		this.state2id = new IdentityHashMap<String, Integer>(states.length);
		for (int i = 0; i < states.length; i++) {
			this.state2id.put(states[i], i);
		}
		this.nbTransitions = trs.length;

		for (int i = 0; i < states.length; i++)
			adjacentTransitions.put(i, new ArrayList<LTSTransition>());

		for (LTSTransition t : trs) {

			// A sourceID outside 0..states.length-1 finds no bucket, and the add throws a
			// NullPointerException.
			adjacentTransitions.get(t.sourceID).add(t);

		}

		this.transitionGraph = new LTSTransition[states.length][];
		for (int i = 0; i < states.length; i++) {
			List<LTSTransition> fanout = adjacentTransitions.get(i);
			transitionGraph[i] = fanout.toArray(new LTSTransition[fanout.size()]);
		}
		
		this.initialData = initialData;
	}

	public int getStateID(String name) {

		Integer id = state2id.get(name);
		// Unknown names give -1 instead of throwing.
		if (id == null)
			return -1;
		return id;
	}
	
	public String[] getStates(){
		return states;
	}
	
	public String[] getClocks() {
		return clocks;
	}
	
	public int getStateCount() {
		return states.length;
	}
	
	public int getTransitionCount() {
		return nbTransitions;
	}
	
	public LTSTransition[] getFanout(int state) {
		return transitionGraph[state];
	}
}
