package obp.partition;

import java.util.LinkedList;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.transfo.cc.ConcreteContextCache;
import obp.util.ConcreteContextUtil;
import obp.util.ConcreteContextUtil.Context;

/**
 * This partitioner will generate all the possible paths from the start state to the stop state.
 */
public class PathPartioner extends ConcreteContextPartitioner {
    /**
     * Number of paths built so far; it also numbers the generated names "Path0", "Path1" and so
     * on.
     */
    private int count;

    /**
     * Depth-first stack of states on the current path, each with the index of the outgoing
     * transition being followed; -1 means none tried yet.
     */
    private final LinkedList<Context> context;
    private final ConcreteContext cc;
    private final ConcreteContextCache cache;
    private ConcreteContext pending;

    public PathPartioner(ConcreteContext cc) {
        this.context = new LinkedList<Context>();

        this.cc	= cc;
        this.count = 0;
        this.cache = new ConcreteContextCache(cc);

        // Seeds the walk at the start state with no transition chosen yet.
        this.context.addLast(new Context(cc.getStartState(), -1));
    }

    @Override
    public boolean hasNext() {
        if(this.pending == null && !this.context.isEmpty()) {
            try {
                this.pending = next();
            } catch(IndexOutOfBoundsException e) {
                // The walk ran out without reaching the stop state again
            }
        }
        return this.pending != null;
    }

    @Override
    public ConcreteContext next() {
        if(this.pending != null) {
            ConcreteContext found = this.pending;
            this.pending = null;
            return found;
        }
        ConcreteContext next = null;
        // Advances the depth-first walk until a second path is found, so that one path is returned
        // and the walk is left ready to continue from the next one.
        while(!this.context.isEmpty()) {
            Context current = this.context.peekLast();
            // Is there another trace to follow?
            current.transitionIndex++;
            List<Transition> outTransitions = this.cache.getOutTransitions(current.state);
            if(current.transitionIndex < outTransitions.size()) {
                // A path was already built in this call; undo the increment so the next call
                // retries this same transition.
                if(next != null) { // A new path is available now...
                    current.transitionIndex--;
                    break;
                }

                // Handle the stop state differently
                Transition transition = outTransitions.get(current.transitionIndex);
                State state = transition.getTarget();
                // Reaching the stop state completes a path; it is not pushed, so the stop state's
                // own outgoing transitions are never followed. States already on the current path
                // are not pushed again, so cycles are not followed.
                if(this.cc.getStopState().equals(state)) {
                    next = createFromTrace(this.context);
                } else if(!isOnPath(state)) {
                    this.context.addLast(new Context(state, -1));
                }
            } else { // Nope, remove the current context...
                this.context.removeLast();
            }
        }
        if(next == null) {
            // Thrown when the walk runs out without ever reaching the stop state.
            throw new IndexOutOfBoundsException("No next available");
        }
        return next;
    }

    private boolean isOnPath(State state) {
        for(Context c : this.context) {
            if(c.state.equals(state)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return this.count;
    }


    /**
     * Builds a linear context with fresh states, one copied transition per trace entry, ending at
     * a new stop state. Every entry's transitionIndex must be valid when called.
     */
    private ConcreteContext createFromTrace(List<Context> trace) {
        // Will hold the generated path
        ConcreteContext newCc = new ConcreteContext();
        ConcreteContextUtil.copyObserversAndAsserts(this.cc, newCc);
        newCc.setName("Path" + this.count ++);

        // Add the start state
        State currentState = new State();
        newCc.addState(currentState);
        newCc.setStartState(currentState);

        for(Context context : trace) {
            State nextState = new State();
            newCc.addState(nextState);

            Transition transition = this.cache.getOutTransitions(context.state).get(context.transitionIndex);

            Transition newTransition = ConcreteContextUtil.copyTransition(transition);
            newTransition.setSource(currentState);
            newTransition.setTarget(nextState);
            newCc.addTransition(newTransition);

            currentState = nextState;
        }

        // Add the stop state
        newCc.setStopState(currentState);

        return newCc;
    }
}
