/*
 * Renders a concrete context as the text of one IF process named context. States are numbered s1,
 * s2, ... in list order. Each state then becomes a block, marked #start if it is the start state,
 * with one entry per outgoing transition: the printed event, if any, and a nextstate jump to the
 * target's name.
 */
package obp.cc2ifx;

import java.util.HashMap;
import java.util.Map;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.transfo.cc.ConcreteContextCache;
import obp.util.EventUtil;

/**
 *  Prints a ConcreteContext as an IF process.
 */
public class ConcreteContextToIF {

    public static String toProcess( ConcreteContext source )
    {
        ConcreteContextCache cache = new ConcreteContextCache( source );
        StringBuilder process = new StringBuilder();
        
        // make names (otherwise we don't know the next state when we need it)
        Map<State, String> stateMap = new HashMap<State, String>();
        int count = 1;

        // For a list of three states the map holds s1, s2, s3, with the numbers following list
        // order.
        for (State sourceState : source.getStateList())
        {
            stateMap.put(sourceState, "s" + count);
            count++;
        }


        process.append("process context(1);\n\n");
        for (State state : source.getStateList())
        {
            process.append("state ");
            process.append(stateMap.get(state));
            // Identity comparison, so only the very object returned as the start state gets the
            // #start marker.
            if (state == source.getStartState())
                process.append(" #start ");
            process.append(";\n");

            for (Transition transition : cache.getOutTransitions(state)) {
                process.append("\t");
                // A transition without an action still gets its tab and newline, which leaves an
                // empty line before nextstate.
                if (transition.getAction() != null) {

                    process.append(EventUtil.printEvent(transition.getAction().getReference().getIs()));

                }
                process.append("\n");
                process.append("\tnextstate ").append(stateMap.get(transition.getTarget())).append(";\n\n");
            }

            process.append("endstate;\n\n");

        }
        process.append("endprocess;\n");

        return process.toString();
    }
}
