/*
 * Renders a concrete context as text in three forms: a labelled Graphviz dot digraph, a reduced
 * dot digraph with point nodes and bare edges, and a plain listing with one line per transition.
 * Each method numbers the states by their position in the state list and writes every transition
 * through that numbering.
 */
package obp.transfo.cc;

import java.util.HashMap;
import java.util.Map;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.util.EventUtil;

public class ConcreteContextExport {
	public static String toDot(ConcreteContext cc) {
		StringBuilder dot = new StringBuilder();
		
		dot.append("digraph ");
		if (cc.getName() != null) {
			dot.append(cc.getName());
		} 
		else {
			dot.append("Context");
		}
		dot.append(" { \n\trankdir=TB;\n");
		// States are numbered from 0 in state-list order, so with states A, B, C the edge from A
		// to C is written as 0 -> 2.
		Map<State, Integer> idMap = new HashMap<State, Integer>();
		int currentId = 0;
		for(State conf : cc.getStateList()) {
			idMap.put(conf, currentId++);
		}
		dot.append("\t");
		dot.append(idMap.get(cc.getStartState()));
		// The start state is drawn with a double outline, and the stop state below it is drawn as
		// a box.
		dot.append(" [peripheries=2];\n");
		dot.append("\t");
		dot.append(idMap.get(cc.getStopState()));
		dot.append(" [shape=\"box\"];\n");
		for (Transition transition : cc.getTransitionList()) {
			dot.append("\t");
			dot.append(idMap.get(transition.getSource()));
			dot.append(" -> ");
			dot.append(idMap.get(transition.getTarget()));
			dot.append(" [label=\"");
			if (transition.getAction() != null) {
				dot.append(transition.getAction().getName());
			}
			else {
				// A transition without an action is labelled tau.
				dot.append("tau");
			}
			dot.append("\"];\n");
		}
		dot.append("}");
		return dot.toString();
	}
	
	public static String toSimpleDot(ConcreteContext cc) {
		StringBuilder dot = new StringBuilder();
		
		dot.append("digraph ");
		if (cc.getName() != null) {
			dot.append(cc.getName());
		} 
		else {
			dot.append("Context");
		}
		dot.append(" { \n\trankdir=TB;\n");
		dot.append("node [shape=point];\n");
		dot.append("edge [arrowhead=none,arrowtail=none];\n");
		Map<State, Integer> idMap = new HashMap<State, Integer>();
		int currentId = 0;
		for(State conf : cc.getStateList()) {
			idMap.put(conf, currentId++);
		}
		dot.append("\t");
		dot.append(idMap.get(cc.getStartState()));
		dot.append(" [peripheries=2];\n");
		dot.append("\t");
		dot.append(idMap.get(cc.getStopState()));
		dot.append(" [shape=\"box\"];\n");
		for (Transition transition : cc.getTransitionList()) {
			dot.append("\t");
			dot.append(idMap.get(transition.getSource()));
			dot.append(" -> ");
			// Edges here carry no label and no line break, so they follow one another on the same
			// output line.
			dot.append(idMap.get(transition.getTarget())+";");
		}
		dot.append("}");
		return dot.toString();
	}
	
	public static String toSimple(ConcreteContext context) {

		Map<State, String> stateMap = new HashMap<State, String>();
		// Numbering here starts at 1, unlike the dot exports, so the first listed state is written
		// as 1.
		int count = 1;
		for (State sourceState : context.getStateList()) {
			stateMap.put(sourceState, count + "");
			count++;
		}
		StringBuilder simple = new StringBuilder();
		simple.append("(StartState=");
		simple.append(stateMap.get(context.getStartState()));
		simple.append(")\n");
		// Each transition becomes (source;"event";target); a transition without an action gets an
		// empty pair of quotes.
		for (Transition transition : context.getTransitionList()) {
			simple.append("(");
			simple.append(stateMap.get(transition.getSource()));
			simple.append(";\"");
			if (transition.getAction() != null) {
				simple.append(EventUtil.printEvent(transition.getAction().getReference().getIs()));
			}
			simple.append("\";");
			simple.append(stateMap.get(transition.getTarget()));
			simple.append(")\n");
		}
		return simple.toString();
    }
}
