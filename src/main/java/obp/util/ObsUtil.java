package obp.util;

import obp.cdl.EventReference;
import obp.cdl.parser.CDLParserHelper;
import obp.obs.Observer;
import obp.obs.Reset;
import obp.obs.State;
import obp.obs.Transition;
import obp.obs.Type;
import obp.obs.When;
import obp.predicate.ComparisonOperator;

/**
 * Builders of observer parts, as CDLParserHelper makes them while parsing, and a Graphviz export.
 */
public class ObsUtil {

	/**
	 * One helper instance is held statically and shared by all calls to `createWhen` and
	 * `createReset`.
	 */
	private static final CDLParserHelper helper = new CDLParserHelper();

	public static State createState(String name, Type type) {
		State state = new State();
		state.setName(name);
		state.setType(type);
		return state;
	}

	/**
	 * when, event and reset may be null.
	 */
	public static Transition createTransition(State source, State target, When when, EventReference event, Reset reset) {
		Transition transition = new Transition();
		transition.setSource(source);
		transition.setWhen(when);
		// A null event leaves the event list as it is; at most one event can be attached through
		// this factory.
		if (event != null)
			transition.addEvents(event);
		transition.setReset(reset);
		transition.setTarget(target);
		return transition;
	}

	public static When createWhen(String clock, ComparisonOperator type, int value) {
		return helper.createWhen(clock, type, value);
	}

	public static Reset createReset(String clock, int value) {
		return helper.createReset(clock, value);
	}

	public static String toDot(Observer observer) {
		StringBuilder dot = new StringBuilder();
		dot.append("digraph \"");
		// An observer without a name is emitted as `digraph "Observer"`.
		dot.append(observer.getName() != null ? observer.getName() : "Observer");
		dot.append("\" {\n");
		for (State state : observer.getStateList()) {
			dot.append("\t\"" + state.getName() + "\"");
			// The start-state test comes first, so a start state gets only the double periphery
			// even when its type is Reject, Success or Cut. Other state types get no attributes.
			if (state == observer.getStartState())
				dot.append(" [peripheries=2]");
			else if (state.getType() == Type.Reject)
				dot.append(" [shape=box,color=red]");
			else if (state.getType() == Type.Success)
				dot.append(" [shape=box,color=green]");
			else if (state.getType() == Type.Cut)
				dot.append(" [shape=box,color=gray]");
			dot.append(";\n");
		}
		for (Transition transition : observer.getTransitionList()) {
			dot.append("\t\"" + transition.getSource().getName() + "\" -> \"" + transition.getTarget().getName() + "\"");
			// Double quotes in the label are escaped so it stays inside the DOT string. Example
			// output: `"s0" -> "s1" [label="/ / ping / c := 0"];`.
			dot.append(" [label=\"" + PropertyUtil.label(transition).replace("\"", "\\\"") + "\"];\n");
		}
		dot.append("}");
		return dot.toString();
	}
}
