/*
 * Rebuilds a concrete context with the same start, stop, transitions, observers, asserts, Buchi
 * entries and folding predicate, but with its states in the order a traversal from the start state
 * emits them. runOn must reset the order list and build the cache before bfs walks the graph
 * through that cache. Only states reachable from the start state end up in the new context.
 */
package obp.transfo.cc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Stack;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;

public class ConcreteContextTopological {
	List<State> order;
	ConcreteContextCache cache;

	public static final boolean DISPLAY_STATS = false;

	public static ConcreteContext orderCC(ConcreteContext cc) {
		return new ConcreteContextTopological().runOn(cc);
	}

	public ConcreteContext runOn(ConcreteContext cc) {
		this.order = new ArrayList<State>(cc.getStateCount());
		this.cache = new ConcreteContextCache(cc);

		this.bfs(cc.getStartState());

		ConcreteContext topologicalCC = new ConcreteContext();
		topologicalCC.setName(cc.getName());
		topologicalCC.setStartState(cc.getStartState());
		topologicalCC.setStopState(cc.getStopState());

		for (int i=0; i < this.order.size(); i++) {
			topologicalCC.addState(this.order.get(i));
		}
		
		topologicalCC.addAllTransition(cc.getTransitionList());
		topologicalCC.addAllObserver(cc.getObserverList());
		topologicalCC.addAllAssert(cc.getAssertList());
		topologicalCC.addAllBuchi(cc.getBuchiList());
		topologicalCC.setFoldingPredicate(cc.getFoldingPredicate());

		return topologicalCC;
	}


	public void bfs(State startState) {
		Map<State, StackMarker> closed = new IdentityHashMap<State, StackMarker>();
		// States with the fewest remaining incoming transitions come first.
		PriorityQueue<StackMarker> open = new PriorityQueue<StackMarker>(11, new Comparator<StackMarker>() {
			@Override
			public int compare(StackMarker o1, StackMarker o2) {
				return o1.inIndex - o2.inIndex;
			}
		});
		// The start marker keeps its full incoming count. Every other state's count is reduced by
		// one when it is discovered, for the transition that reached it.
		StackMarker startSM = new StackMarker(startState, this.cache.getOutTransitions(startState).size(), this.cache.getInTransitions(startState).size());
		
		closed.put(startState, startSM);
		open.add(startSM);

		while (!open.isEmpty()) {
			final StackMarker u = open.peek();
			// The count is 0 only if the start state has no incoming transitions and the graph has
			// no cycle. Otherwise the smallest remaining count stays above 0.
			assert u.inIndex >= 0;
			if (u.index <= 0) {
				open.poll();
				this.order.add(u.state);
			}
			else {
				// Outgoing transitions are consumed from last to first by counting index down, so
				// each marker records how far its exploration has got.
				State v = this.cache.getOutTransitions(u.state).get(--u.index).getTarget();
				StackMarker vSM = closed.get(v);
				if (vSM == null) {
					// Example: a state with three incoming transitions enters the queue with count
					// 2, and reaching it again while it is still queued lowers that to 1.
					vSM = new StackMarker(v, this.cache.getOutTransitions(v).size(), this.cache.getInTransitions(v).size()-1);
					closed.put(v, vSM);
					open.add(vSM);
				}
				else {
					// The marker is removed and re-added because PriorityQueue does not reorder an
					// element whose key changes in place. States already emitted are no longer
					// queued and keep their count.
					if (open.remove(vSM)) {
						vSM.inIndex--;
						open.add(vSM);
					}
				}
			}
		}
	}

	/**
	 * Tracks one state being explored: index counts the outgoing transitions still to follow, and
	 * inIndex counts the incoming transitions not yet seen. The two-argument constructor leaves
	 * inIndex at 0.
	 */
	private class StackMarker {
		public State state;
		public int inIndex;
		public int index;

		public StackMarker(State state, int index) {
			this.state = state;
			this.index = index;
		}

		public StackMarker(State state, int index, int inIndex) {
			this(state, index);
			this.inIndex = inIndex;
		}

		@Override
		public String toString() {
			return this.state.toString() + "[" + this.inIndex + ", " + this.index + "]";
		}
	}

	@Deprecated
	public void recursiveDfs(State v, Map<State, StateColors> known) {
		if (known.get(v) == null) {
			known.put(v, StateColors.GRAY);

			for (Transition t : this.cache.getOutTransitions(v)) {
				this.recursiveDfs(t.getTarget(), known);
			}

			known.put(v, StateColors.BLACK);
			this.order.add(v);
		}
	}

	/**
	 * Same post-order walk, but with an explicit stack instead of recursion; each state is pushed
	 * at most once.
	 */
	public void dfs(State startState) {
		Map<State, Boolean> closed = new IdentityHashMap<State, Boolean>();
		Stack<StackMarker> open = new Stack<StackMarker>();

		closed.put(startState, true);
		open.push(new StackMarker(startState, this.cache.getOutTransitions(startState).size()));

		while (!open.isEmpty()) {
			final StackMarker u = open.peek();
			if (u.index <= 0) {
				open.pop();
				this.order.add(u.state);
			}
			else {
				State v = this.cache.getOutTransitions(u.state).get(--u.index).getTarget();
				if (closed.get(v) == null) {
					closed.put(v, true);
					open.push(new StackMarker(v, this.cache.getOutTransitions(v).size()));
				}
			}
		}
	}

	private enum StateColors {
		GRAY,
		RED,
		BLACK,
	}
}
