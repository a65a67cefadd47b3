package obp.partition;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.transfo.cc.ConcreteContextCache;
import obp.util.ConcreteContextUtil;
import obp.util.ConcreteContextUtil.Context;

/**
 * This Iterator generate a set of instance of {@link ConcreteContext}s given
 * a master {@link ConcreteContext} that is partionned.
 *
 * A partition is defined by a trace (using a the depth (given as an parameter to the constructor))
 * that will be followed. At the end of this trace, all the transitions that are not used (compared to the master context)
 * are added in the path to stay in consistency with the master context.
 *
 * ------- First partition example (depth 2)
 * master context:
 * 		--a--> [a0] --b--> [b0] --c--> [c0] --d--> [d0] --e--> [stop]
 * 	                   \         \--f--> [b1]
 * 	                    \--i--> [a1]
 *
 * partition:
 * 		[start] --a--> [a0] --b--> [b0] --c--> [c0] --d--> [d0] --e--> [stop]
 * 	                   \         \--f--> [b1]
 * 	                    \--i--> [a1]
 *
 * ------- Second partition example (depth 2)
 * master context:
 * 		--a--> [a0] --b--> [b0] --c--> [c0] --d--> [d0] --e--> [stop]
 * 	                   \         \--f--> [b1]
 * 	                    \--i--> [a1]
 *
 * partition:
 * 	          [start] --a--> [a0] --b--> [b0] --c--> [c0] --d--> [d0] --e--> [stop]
 *
 */
public class SimplePartitioner extends ConcreteContextPartitioner {
    /**
     * Stack of states on the current prefix, each with the index of the outgoing transition being
     * followed; -1 means none tried yet.
     */
    private final Stack<Context> contextStack;

    private final ConcreteContext cc;
    private final ConcreteContextCache cache;
    private int count;
    /**
     * Number of branching states (with more than one outgoing transition) a prefix must cross
     * before it is cut and turned into a part.
     */
    private final int splitDepth;

    public SimplePartitioner(ConcreteContext cc) {
        this(cc, 1);
    }
    public SimplePartitioner(ConcreteContext cc, int splitDepth) {
        this.contextStack	= new Stack<Context>();

        this.cc	= cc;
        this.splitDepth = splitDepth;
        this.count = 0;
        this.cache = new ConcreteContextCache(cc);

        this.contextStack.push(new Context(cc.getStartState(), -1));
    }

    // Access to member variables ----------------------------------------------
    /**
     * @return The exploration depth.
     */
    public int getSplitDepth() {
        return this.splitDepth;
    }

    // Methods -----------------------------------------------------------------
    @Override
    public boolean hasNext() {
        return !this.contextStack.isEmpty();
    }
    @Override
    public ConcreteContext next() {
        if(!hasNext()) {
            throw new IndexOutOfBoundsException("No more partition available.");
        }
        // Finds the next transition that is off the path
        boolean goalReached = false;
        // Depth-first search for the next prefix that either reaches splitDepth branching states
        // or ends at the stop state.
        while(!this.contextStack.isEmpty() && !goalReached) {
            Context current = this.contextStack.peek();

            // Is there another trace to follow?
            current.transitionIndex++;

            List<Transition> outTransitions = this.cache.getOutTransitions(current.state);
            if(current.transitionIndex < outTransitions.size()) {
                Transition ccTransition = outTransitions.get(current.transitionIndex);

                // Count the number of point where there is a choice to make
                int depth = 0;
                // Counts the branching states on the stack, including the current one. Example: a
                // prefix through states with 3, 1 and 2 outgoing transitions gives depth 2.
                for(Context oneContext: this.contextStack) {
                    if(this.cache.getOutTransitions(oneContext.state).size() > 1) {
                        depth ++;
                    }
                }
                goalReached = (depth >= this.splitDepth) || this.cc.getStopState().equals(ccTransition.getTarget());

                // Keep in the expected depth
                if(!this.cc.getStopState().equals(ccTransition.getTarget()) && !goalReached) {
                    this.contextStack.add(new Context(ccTransition.getTarget(), -1));
                }
            } else { // Nope, remove the current context...
                this.contextStack.pop();
            }
        }

        // Create the partition from the current state (Big hard-coded bloc)
        ConcreteContext next = new ConcreteContext();
        ConcreteContextUtil.copyObserversAndAsserts(this.cc, next);

        next.setName(this.cc.getName() + "_" + this.count++);

        HashMap<State, State> stateMap	= new HashMap<State, State>();

        State startNextState = ConcreteContextUtil.copyState(this.cc.getStartState());
        next.addState(startNextState);
        next.setStartState(startNextState);
        // Maps master states to their copies so that a state reached again reuses one copy instead
        // of duplicating it.
        stateMap.put(this.cc.getStartState(), startNextState);

        State currentCcState	= this.cc.getStartState();
        State currentNextState	= startNextState;
        for(int i = 0 ; i < this.contextStack.size() ; i++) {
            Context current = this.contextStack.get(i);

            List<Transition> outTransitions = this.cache.getOutTransitions(current.state);
            Transition ccTransition = outTransitions.get(current.transitionIndex);

            Transition nextTransition = ConcreteContextUtil.copyTransition(ccTransition);
            nextTransition.setSource(currentNextState);

            // Creates the target state
            State targetNextState = ConcreteContextUtil.copyState(ccTransition.getTarget());
            next.addState(targetNextState);
            stateMap.put(ccTransition.getTarget(), targetNextState);
            nextTransition.setTarget(targetNextState);

            next.addTransition(nextTransition);

            // Iter
            currentCcState	= ccTransition.getTarget();
            currentNextState = targetNextState;
        }

        // Finish with the current next state
        if(this.cc.getStopState().equals(currentCcState)) {
            // Handle the stop state differently
            next.setStopState(stateMap.get(currentCcState));
        } else {
            // Breadth-first copy of everything reachable from the end of the prefix. States
            // already in stateMap are only linked, which ends cycles and merges paths.
            LinkedList<State> toSee = new LinkedList<State>();
            toSee.addFirst(currentCcState);
            while(!toSee.isEmpty()) {
                // Iter
                currentCcState	= toSee.removeFirst();
                currentNextState = stateMap.get(currentCcState);

                // Build the new transition
                List<Transition> outTransitions = this.cache.getOutTransitions(currentCcState);
                for(Transition ccTransition: outTransitions) {
                    Transition nextTransition = ConcreteContextUtil.copyTransition(ccTransition);
                    nextTransition.setSource(currentNextState);

                    State targetCcState = ccTransition.getTarget();
                    State targetNextState = stateMap.get(targetCcState);
                    // Creates the target if needed (keep tracks of the already visited states)
                    if(targetNextState == null) {
                        targetNextState = ConcreteContextUtil.copyState(targetCcState);
                        next.addState(targetNextState);
                        stateMap.put(targetCcState, targetNextState);

                        // Shall we continue to explore
                        if(this.cc.getStopState().equals(targetCcState)) {
                            next.setStopState(targetNextState);
                        } else {
                            toSee.addLast(targetCcState);
                        }
                    }
                    nextTransition.setTarget(targetNextState);
                    next.addTransition(nextTransition);
                }
            }
        }

        // Must remove from the stack all parent node that does not have any transitions anymore
        while(!this.contextStack.isEmpty()) {
            Context current	= this.contextStack.peek();
            List<Transition> outTransitions = this.cache.getOutTransitions(current.state);
            if(!(current.transitionIndex+1 < outTransitions.size())) {
                this.contextStack.pop();
            } else break;
        }

        return next;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    /**
     * Will calculate the expected number of partition. It does not increment any counter.
     *
     * @return the expected number of partition.
     */
    public long expectedPartitionCount() {
        long count = 0L;
        LinkedList<Context> localContextStack	= new LinkedList<Context>();
        localContextStack.addLast(new Context(this.cc.getStartState(), -1));
        while(!localContextStack.isEmpty()) {
            Context current = localContextStack.peekLast();
            // Is there another trace to follow?
            current.transitionIndex++;
            List<Transition> outTransitions = this.cache.getOutTransitions(current.state);
            if(current.transitionIndex < outTransitions.size()) {
                Transition ccTransition = outTransitions.get(current.transitionIndex);
                int depth = 0;
                for(Context oneContext: localContextStack) {
                    if(this.cache.getOutTransitions(oneContext.state).size() > 1) {
                        depth ++;
                    }
                }
                // Must match the rule in next() or the count will not equal the parts produced.
                boolean goalReached = (depth >= this.splitDepth);
                // Keep in the expected depth
                if(!this.cc.getStopState().equals(ccTransition.getTarget()) && !goalReached) {
                    localContextStack.add(new Context(ccTransition.getTarget(), -1));
                } else {
                    count ++;
                }
            } else { // Nope, remove the current context...
                localContextStack.removeLast();
            }
        }
        return count;
    }
}
