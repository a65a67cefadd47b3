package obp.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.obs.Observer;
import obp.predicate.Predicate;
import obp.transfo.cc.ConcreteContextCache;

import org.xid.basics.serializer.JBoost;

/**
 * Helpers that serialize, copy and analyse concrete contexts, which are graphs of states and
 * transitions from a start state to a stop state.
 */
public class ConcreteContextUtil {

	// create the serializer for concrete contexts, version 1
	private static JBoost createBoost() {
		// Every load and save here uses this one setup and the entry name "cc", so data written by
		// saveCC or writeCC can be read back by loadCC.
		return new JBoost("cc", 1);
	}

	public static ConcreteContext loadCC(File file) throws FileNotFoundException {
		// read a serialized concrete context from the file, 
		// assuming the content is zipped and using the version 1 protocol
		return loadCC(new FileInputStream(file));
	}

	public static ConcreteContext loadCC(InputStream in) {
		// read a serialized concrete context from the input stream, 
		// assuming the content is zipped and using the version 1 protocol
		JBoost boost = createBoost();
		boost.initializeZippedReading(new ZipInputStream(in), "cc");
		ConcreteContext cc = (ConcreteContext)boost.readObject(ConcreteContext.class);
		boost.close();
		return cc;
	}

	public static void saveCC(ConcreteContext cc, File file) throws FileNotFoundException {
		// write the serialized concrete context into a file, 
		// assuming the content is zipped and using the version 1 protocol
		saveCC(cc, new FileOutputStream(file));
	}

	public static void saveCC(ConcreteContext cc, OutputStream out) {
		// write the serialized concrete context into the output stream, 
		// assuming the content is zipped and using the version 1 protocol
		JBoost boost = createBoost();
		boost.initializeZippedWriting(new ZipOutputStream(out), "cc");
		boost.writeObject(cc);
		boost.close();
	}

	public static byte[] writeCC(ConcreteContext cc) {
		// write the serialized concrete context to a byte array it returns
		// assuming the content is zipped and using the version 1 protocol
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		JBoost boost = createBoost();
		boost.initializeZippedWriting(new ZipOutputStream(out), "cc");
		boost.writeObject(cc);
		boost.close();
		return out.toByteArray();
	}

	/**
	 * The copy gets new State and Transition objects. Only the name, the unstable flags and the
	 * actions carry over. Observers, asserts and the folding predicate are left to
	 * copyObserversAndAsserts.
	 */
	public static ConcreteContext copyConcreteContext(ConcreteContext original) {
		// copy our concrete context, but leave out the observers
		if (original == null)
			return null;
		ConcreteContext copy = new ConcreteContext();
		copy.setName(original.getName());
		// declare our states
		Map<State, State> originalToCopyState = new HashMap<State, State>();
		for (State state: original.getStateList()) {
			State copyState = copyState(state);
			copy.addState(copyState);
			originalToCopyState.put(state, copyState);
		}
		// establish start and stop state in the copy
		copy.setStartState(originalToCopyState.get(original.getStartState()));
		copy.setStopState(originalToCopyState.get(original.getStopState()));
		// declare our transitions
		for (Transition transition: original.getTransitionList()) {
			Transition copyTransition = copyTransition(transition);
			copyTransition.setSource(originalToCopyState.get(transition.getSource()));
			copyTransition.setTarget(originalToCopyState.get(transition.getTarget()));
			copy.addTransition(copyTransition);
		}
		return copy;
	}

	public static void copyObserversAndAsserts(ConcreteContext source, ConcreteContext destination) {
		// adds the observers and asserts from the source to the destination concrete context
		if (source == null || destination == null)
			return;
		for (Observer observer: source.getObserverList()) {
			// Observers and asserts are shared by reference and appended to what the destination
			// already holds. The folding predicate is overwritten, even with null.
			destination.addObserver(observer);
		}
		for (Predicate predicate: source.getAssertList()) {
			destination.addAssert(predicate);
		}
		destination.setFoldingPredicate(source.getFoldingPredicate());
	}

	public static Transition copyTransition(Transition original) {
		Transition newTransition = new Transition();
		// The action object is shared with the original. The caller sets source and target.
		newTransition.setAction(original.getAction());
		return newTransition;
	}

	public static State copyState(State original) {
		State newState = new State();
		newState.setUnstable(original.isUnstable());
		return newState;
	}

	/**
	 * One frame of the depth-first walk. transitionIndex is the last out-transition tried; it
	 * starts at -1, so the first increment selects index 0.
	 */
	public static class Context {
		public final State state;
		public int transitionIndex;
		// the weight is used for the optimization of bulk alternative transitions
		public int weight;
		
		public Context(State state, int transitionIndex) {
			this.state = state;
			this.transitionIndex = transitionIndex;
			this.weight = 0;
		}
	}

	public static BigInteger countPaths(ConcreteContext cc) throws InterruptedException {
		// choose the counting method from the properties of the model:
		// when the ratio of transitions versus states is significantly larger than 'one',
		// the method that folds alternative transitions is used
		float ratio = (float)cc.getTransitionCount() / (float)cc.getStateCount();
		if (ratio > 5)
			return countPathsOptimizedForAlternatives(cc);
		return countPathsSimple(cc);
	}
	
	public static BigInteger countPathsSimple(ConcreteContext cc) throws InterruptedException {
		ConcreteContextCache cache = new ConcreteContextCache(cc);
		// paths are counted with a depth-first walk; a long counter is stepped up and
		// transferred into the big result from time to time
		BigInteger result = BigInteger.ZERO;
		long count = 0;
		// the list is used as a LIFO stack of the states on the current path
		LinkedList<Context> context = new LinkedList<Context>();
		context.addLast(new Context(cc.getStartState(), -1));
		while(context.isEmpty() == false) {
			// Additions in the loop stay on a long, and the BigInteger is touched only every
			// 500000 paths. This sleep is why the method declares InterruptedException.
			if (count >= 500000) {
				// transfer the counter into the result
				result = result.add(BigInteger.valueOf(count));
				count = 0;
				// give other threads a chance to run
				Thread.sleep(0);
			}
			Context current = context.peekLast();
			current.transitionIndex++;
			List<Transition> outTransitions = cache.getOutTransitions(current.state);
			if (current.transitionIndex < outTransitions.size()) {
				Transition transition = outTransitions.get(current.transitionIndex);
				// get the target
				State state = transition.getTarget();
				// The stop state is counted but never pushed, so its own out-transitions are never
				// followed.
				if (cc.getStopState().equals(state)) {
					// bingo, another path has been found
					count++;
					continue;
				} else {
					context.addLast(new Context(state, -1));
					continue;
				}
			} else {
				// All out-transitions of this state have been tried. Pop it, and its parent
				// resumes at its next transition.
				context.removeLast();
			}
		}
		result = result.add(BigInteger.valueOf(count));
		return result;
	}
	
	public static BigInteger countPathsOptimizedForAlternatives(ConcreteContext cc) throws InterruptedException {
		ConcreteContextCache cache = new ConcreteContextCache(cc);
		// paths are counted with a depth-first walk; a long counter is stepped up and
		// transferred into the big result from time to time
		BigInteger result = BigInteger.ZERO;
		// the list is used as a LIFO stack of the states on the current path
		long count = 0;
		LinkedList<Context> context = new LinkedList<Context>();
		context.addLast(new Context(cc.getStartState(), -1));
		while(context.isEmpty() == false) {
			if (count >= 500000) {
				// transfer the counter into the result
				result = result.add(BigInteger.valueOf(count));
				count = 0;
				// give other threads a chance to run
				Thread.sleep(0);
			}
			Context current = context.peekLast();
			current.transitionIndex++;
			List<Transition> outTransitions = cache.getOutTransitions(current.state);
			// assuming that we cannot have more than 2.1 billion alternatives inside a single
			// state (otherwise integers would not be big enough), we use an int to calculate
			// the amount of alternatives
			current.weight = 1;
			// Adjacent out-transitions with the same target object are folded into one step, and
			// weight records how many were folded. Example: targets A, A, A, B give weight 3 with
			// the index on the last A; the next visit gives weight 1 on B. Only adjacent runs
			// fold, so the order of the cached list matters.
			while (current.transitionIndex < (outTransitions.size() - 1)) {
				Transition transition = outTransitions.get(current.transitionIndex);
				Transition nextTransition = outTransitions.get(current.transitionIndex + 1);
				// given that there is a next transition available, compare the two targets;
				// if they are the same, then we advance the transition index and we 
				// increment the weight, for the number of transitions we're skipping
				if (transition.getTarget() == nextTransition.getTarget()) {
					current.transitionIndex++;
					current.weight++;
				} else
					break;
			}
			if (current.transitionIndex < outTransitions.size()) {
				Transition transition = outTransitions.get(current.transitionIndex);
				// get the target
				State state = transition.getTarget();
				if (cc.getStopState().equals(state)) {
					// bingo, another path has been found
					// XXX: could it be that a path causes the count() to overflow?
					long localCount = 1;
					// The paths represented are the product of the weights of every frame on the
					// stack, the current one included. Example: weights 3 and 2 give 6 paths.
					for (Context oneContext: context) {
						localCount *= oneContext.weight;
					}
					count += localCount;
					continue;
				} else {
					context.addLast(new Context(state, -1));
					continue;
				}
			} else {
				context.removeLast();
			}
		}
		result = result.add(BigInteger.valueOf(count));
		return result;
	}
	
	public static boolean hasOnePath(ConcreteContext cc) {
		// Tells whether exactly one path leads from start to stop. The walk ends as soon as a
		// second path is found.
		ConcreteContextCache cache = new ConcreteContextCache(cc);
		// paths are counted with a depth-first walk
		short count = 0;
		// the list is used as a LIFO stack of the states on the current path
		LinkedList<Context> context = new LinkedList<Context>();
		context.addLast(new Context(cc.getStartState(), -1));
		while(context.isEmpty() == false) {
			Context current = context.peekLast();
			current.transitionIndex++;
			List<Transition> outTransitions = cache.getOutTransitions(current.state);
			if (current.transitionIndex < outTransitions.size()) {
				Transition transition = outTransitions.get(current.transitionIndex);
				// get the target
				State state = transition.getTarget();
				if (cc.getStopState().equals(state)) {
					// bingo, another path has been found
					count++;
					// a second path answers the question, no further inspection needed
					if (count > 1)
						return false;
					continue;
				} else {
					context.addLast(new Context(state, -1));
					continue;
				}
			} else {
				context.removeLast();
			}
		}
		
		// indicates whether there is only one path in there
		assert count == 1;
		// Reaching here means at most one path was found.
		return true;
	}
	
	/**
	 * Relies on list order. Every target must come after its source so that count[j] is filled
	 * before it is read, and index 0 must be the start state. Every state without out-transitions
	 * counts as one path end. Example: edges 0→1, 0→2 and 1→2 give count[2]=1, count[1]=1 and
	 * count[0]=2.
	 */
	public static BigInteger countPathsLinear(ConcreteContext cc) {
		// use a simple dynamic programming approach to get the number of paths from 
		// the initial state to the final state in a graph
		// assume that the states are ordered topologically
		//
		// assume there is only one initial state and one end state
		//
		// iterate backwards through all the states
		//
		// initialize the counters associated with each state
		ConcreteContextCache cache = new ConcreteContextCache(cc);
		List<obp.cc.State> states = cc.getStateList();
		BigInteger[] count = new BigInteger[cc.getStateCount()];
		for (int i = cc.getStateCount() - 1; i >= 0; i--) {
			count[i] = BigInteger.ZERO;
			List<obp.cc.Transition> fanout = cache.getOutTransitions(states.get(i));
			if (fanout.size() == 0) {
				// found an exit state
				count[i] = BigInteger.ONE;
				continue;
			}
			for (obp.cc.Transition t: fanout) {
				// indexOf is a linear scan, so this loop grows quadratically with the number of
				// states.
				int j = states.indexOf(t.getTarget());
				count[i] = count[i].add(count[j]);
			}
		}
		return count[0];
	}
	
	/**
	 * Walks the states in list order, marking each state and its targets. It reports the largest
	 * number of marked states between the current index and the farthest target index seen so far.
	 */
	public static int maxAccumulatedReachability(ConcreteContext cc) {
		ConcreteContextCache cache = new ConcreteContextCache(cc);
		boolean[] reach = new boolean[cc.getStateCount()];
		List<obp.cc.State> states = cc.getStateList();
		int maxReach = 0;
		int farthestState = 0;
		for (int i = 0; i < cc.getStateCount(); i++) {
			// mark the current state as reachable
			reach[i] = true;
			
			// if we're changing levels, reset the farthest state pointer
			if (i > farthestState)
				farthestState = i;
			
			// examine the out transitions of our current state
			for (obp.cc.Transition t: cache.getOutTransitions(states.get(i))) {
				obp.cc.State target = t.getTarget();
				int targetId = states.indexOf(target);
				reach[targetId] = true;
				
				// update the index of the farthest state in the level
				if (targetId > farthestState)
					farthestState = targetId;
			}
			
			// count how many nodes are reachable at the level of the current state
			int currentReach = 0;
			for (int j = i; j < farthestState; j++) {
				currentReach += (reach[j]) ? 1 : 0;
			}
			
			// update the max value
			if (currentReach > maxReach)
				maxReach = currentReach;
			
			// unmark our current node; it's not needed anymore
			reach[i] = false;
		}
		
		return maxReach;
	}
}
