package obp.cc2promela;

import java.util.HashMap;
import java.util.Map;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.transfo.cc.ConcreteContextCache;
import obp.util.EventUtilPromela;

public class ConcreteContextToPromela {

    /**
     * Builds one active proctype with a label per state, named s1, s2, ... in list order. It
     * begins with a jump to the start state's label.
     */
    public static String toProcess( ConcreteContext source )
    {
        ConcreteContextCache cache = new ConcreteContextCache( source );
        StringBuilder process = new StringBuilder();


        // make names (otherwise we don't know the next state when we need it)
        Map<State, String> stateMap = new HashMap<State, String>();
        int count = 1;

        for (State sourceState : source.getStateList())
        {
            stateMap.put(sourceState, "s" + count);
            count++;
        }


        process.append("active proctype Context() {\n");
        process.append("goto ").append(stateMap.get(source.getStartState())).append(";\n");

        for (State state : source.getStateList())
        {
            process.append(stateMap.get(state));
            process.append(": ");
            // Only states with outgoing transitions get a do/od loop. A state without any jumps
            // to the end label before the closing brace.
            if(cache.getOutTransitions(state).size()>0){
                process.append("do\n");
            } else {
                process.append("goto end;\n");
            }
            for (Transition transition : cache.getOutTransitions(state)) {
                process.append("\t");

                process.append(":: {");
                // With no action, the option is just ":: { goto sN; }".
                if (transition.getAction() != null) {

                    process.append(EventUtilPromela.printEvent(transition.getAction().getReference().getIs()));

                }
                process.append(" goto ").append(stateMap.get(transition.getTarget())).append("; }\n");
            }
            if(cache.getOutTransitions(state).size()>0){
                process.append("od\n");
            }
        }
        process.append("end: skip\n");
        process.append("}\n");

        return process.toString();
    }
}
