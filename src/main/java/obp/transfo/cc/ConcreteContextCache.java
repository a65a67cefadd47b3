/*
 * Indexes a concrete context's transitions by state, so callers can get the transitions entering
 * or leaving a state without scanning the whole transition list. Both maps are filled once in the
 * constructor and are only read afterwards.
 */
package obp.transfo.cc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;

public class ConcreteContextCache {
    private final ConcreteContext cc;
    private final HashMap<State, List<Transition>> inTransitionMap;
    private final HashMap<State, List<Transition>> outTransitionMap;

    public ConcreteContextCache(ConcreteContext cc) {
        this.cc = cc;
        this.inTransitionMap = new HashMap<State, List<Transition>>();
        this.outTransitionMap = new HashMap<State, List<Transition>>();

        // The start state gets its entries before the state list is walked, so it has lists even
        // if the state list omits it. If a transition's source or target has no entry, get returns
        // null and add throws NullPointerException.
        this.inTransitionMap.put(cc.getStartState(), new ArrayList<Transition>());
        this.outTransitionMap.put(cc.getStartState(), new ArrayList<Transition>());
        for (State state : cc.getStateList()) {
            this.inTransitionMap.put(state, new ArrayList<Transition>());
            this.outTransitionMap.put(state, new ArrayList<Transition>());
        }
        for (Transition transition : cc.getTransitionList()) {
            this.inTransitionMap.get(transition.getTarget()).add(transition);
            this.outTransitionMap.get(transition.getSource()).add(transition);
        }
    }

    public ConcreteContext getConcreteContext() {
        return this.cc;
    }

    /**
     * 
     * @param target
     * @return the transitions that lead to the given state.
     */
    public List<Transition> getInTransitions(State target) {
        // Returns the stored list itself: empty for a listed state with no such transitions, and
        // null for a state the context did not list.
        return this.inTransitionMap.get(target);
    }

    /**
     * 
     * @param source
     * @return the transitions that leave the given state.
     */
    public List<Transition> getOutTransitions(State source) {
        return this.outTransitionMap.get(source);
    }
}
