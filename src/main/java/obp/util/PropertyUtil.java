package obp.util;

import java.util.List;

import obp.cdl.EventReference;
import obp.obs.Observer;
import obp.obs.Transition;
import obp.predicate.ComparisonOperator;
import obp.property.Arity;
import obp.property.Immediacy;
import obp.property.Nullity;
import obp.property.NullityExpression;
import obp.property.Occurrence;
import obp.property.OccurrenceEvent;
import obp.property.OccurrenceExpression;
import obp.property.Precedency;
import obp.property.PrecedencyExpression;
import obp.property.Property;
import obp.property.PropertyAbsence;
import obp.property.PropertyBuchi;
import obp.property.PropertyExistence;
import obp.property.PropertyObserver;
import obp.property.PropertyPrecedence;
import obp.property.PropertyPrecedenceResponse;
import obp.property.TempGuard;

/**
 * Renders properties and observer transitions in CDL syntax.
 */
public class PropertyUtil {

	public static String print(Property property) {
		StringBuilder string = new StringBuilder();
		// When a scope exists it takes the first line, e.g. `strong scope any@idle` followed by a
		// newline, and the pattern follows below it.
		if (property.getScope() != null) {
			string.append(property.getScope().isStrong() ? "strong scope " : "weak scope ");
			string.append(PredicateUtil.printPredicate(property.getScope().getPredicate()));
			string.append("\n");
		}
		// The classes are tested in this order; a property matching none of them yields only the
		// scope header, or an empty string.
		if (property instanceof PropertyAbsence) {
			PropertyAbsence absence = (PropertyAbsence) property;
			print(string, absence.getOccurrenceExpression());
			// Example: `an { exactly one occurrence of req } occurs never [0..5]`, with the time
			// guard and repeatability lines added only when present.
			string.append(" occurs never");
			print(string, absence.getTempGuard());
			printRepeatability(string, absence.isRepeatability());
		} else if (property instanceof PropertyExistence) {
			PropertyExistence existence = (PropertyExistence) property;
			print(string, existence.getOccurrenceExpression());
			string.append(" occurs");
			print(string, existence.getTempGuard());
			printRepeatability(string, existence.isRepeatability());
		} else if (property instanceof PropertyPrecedenceResponse) {
			PropertyPrecedenceResponse pattern = (PropertyPrecedenceResponse) property;
			print(string, pattern.getPreExpression());
			// Any immediacy other than `Immediately` prints as `eventually`.
			string.append(pattern.getTemporalOperator().getImmediacy() == Immediacy.Immediately ? "\nimmediately" : "\neventually");
			// Within this branch a `PropertyPrecedence` prints `precedes` and every other instance
			// prints `leads to`.
			string.append(property instanceof PropertyPrecedence ? " precedes" : " leads to");
			print(string, pattern.getTemporalOperator().getTempGuard());
			string.append("\n");
			print(string, pattern.getPostExpression());
			for (NullityExpression nullity : pattern.getNullityExpressionList()) {
				string.append("\n");
				string.append(nullity.getEvent().getName());
				// Any nullity other than `MayNever` prints as `must occur`.
				string.append(nullity.getNullity() == Nullity.MayNever ? " may never occur" : " must occur");
			}
			for (PrecedencyExpression precedency : pattern.getPrecedencyExpressionList()) {
				string.append("\none of ");
				printNames(string, precedency.getPreEventList(), ", ");
				// Any precedency other than `Cannot` prints as `may`. Example line: `one of a, b
				// cannot occur before the first one of c`.
				string.append(precedency.getPrecedency() == Precedency.Cannot ? " cannot" : " may");
				string.append(" occur before the first one of ");
				printNames(string, precedency.getPostEventList(), ", ");
			}
			printRepeatability(string, pattern.isRepeatability());
		} else if (property instanceof PropertyObserver) {
			Observer observer = ((PropertyObserver) property).getObserver();
			// A non-greedy observer is marked with a leading `sync`.
			if (!observer.isGreedy())
				string.append("sync ");
			if (observer.getClock() != null)
				string.append("clock " + observer.getClock() + ";\n");
			// Transitions are separated by `;` and a newline, with nothing after the last one;
			// each uses the `print(Transition)` format.
			for (int i = 0; i < observer.getTransitionCount(); i++) {
				if (i > 0)
					string.append(";\n");
				string.append(print(observer.getTransition(i)));
			}
		} else if (property instanceof PropertyBuchi) {
			// The Buchi types are named in full because `Transition` here refers to the imported
			// observer transition.
			obp.buchi.BuchiAutomaton buchi = ((PropertyBuchi) property).getBuchi();
			string.append("accepting ");
			String separator = "";
			// Only accepting states are listed; the separator starts empty so the names come out
			// as `a, b` with no leading comma.
			for (obp.buchi.State state : buchi.getStateList()) {
				if (state.isAccepting()) {
					string.append(separator + state.getName());
					separator = ", ";
				}
			}
			string.append(";\ninit " + buchi.getStartState().getName() + ";");
			for (obp.buchi.Transition transition : buchi.getTransitionList()) {
				string.append("\n" + transition.getSource().getName() + " -- ");
				// A null guard prints as `all`.
				string.append(transition.getGuard() == null ? "all" : PredicateUtil.printPredicate(transition.getGuard()));
				string.append(" -> " + transition.getTarget().getName() + ";");
			}
			// no separator after the last transition
			string.setLength(string.length() - 1);
		}
		return string.toString();
	}

	/**
	 * Example: "s0 -- c > 5 / idle / ping & pong / c := 0 -> s1".
	 */
	public static String print(Transition transition) {
		return transition.getSource().getName() + " -- " + label(transition) + " -> " + transition.getTarget().getName();
	}

	/**
	 * Always four slash-separated slots: clock guard, predicate guard, events and reset. Empty
	 * slots leave bare slashes, e.g. a reset only gives `/ / / c := 0`, and a guard only gives `c
	 * > 5 / / /`.
	 */
	static String label(Transition transition) {
		StringBuilder string = new StringBuilder();
		if (transition.getWhen() != null) {
			string.append(transition.getWhen().getClock());
			string.append(operator(transition.getWhen().getType()));
			string.append(transition.getWhen().getValue());
			string.append(" ");
		}
		string.append("/ ");
		if (transition.getGuard() != null)
			string.append(PredicateUtil.printPredicate(transition.getGuard()) + " ");
		string.append("/ ");
		if (transition.getEventsCount() > 0) {
			printNames(string, transition.getEventsList(), " & ");
			string.append(" ");
		}
		string.append("/");
		if (transition.getReset() != null)
			string.append(" " + transition.getReset().getClock() + " := " + transition.getReset().getValue());
		return string.toString();
	}

	/**
	 * Same mapping as in `PredicateUtil`; unmatched operators print as ` >= `.
	 */
	private static String operator(ComparisonOperator operator) {
		switch (operator) {
		case LESSER:
			return " < ";
		case LESSER_OR_EQUAL:
			return " <= ";
		case GREATER:
			return " > ";
		default:
			return " >= ";
		}
	}

	/**
	 * Appends only event names, with the separator between them; an empty list appends nothing.
	 */
	private static void printNames(StringBuilder string, List<EventReference> events, String separator) {
		for (int i = 0; i < events.size(); i++) {
			if (i > 0)
				string.append(separator);
			string.append(events.get(i).getName());
		}
	}

	private static void print(StringBuilder string, OccurrenceExpression expression) {
		// `An` prints `an`, `AllOrdered` prints `all ordered`, and every other occurrence prints
		// `all combined`.
		if (expression.getOccurrence() == Occurrence.An)
			string.append("an { ");
		else
			string.append(expression.getOccurrence() == Occurrence.AllOrdered ? "all ordered { " : "all combined { ");
		List<OccurrenceEvent> events = expression.getOccurrenceEventList();
		for (int i = 0; i < events.size(); i++) {
			if (i > 0)
				string.append("; ");
			// Any arity other than `ExactlyOne` prints as `one or more occurrences of`.
			string.append(events.get(i).getArity() == Arity.ExactlyOne ? "exactly one occurrence of " : "one or more occurrences of ");
			string.append(events.get(i).getEvent().getName());
		}
		string.append(" }");
	}

	private static void print(StringBuilder string, TempGuard tempGuard) {
		// Example: "]0..5[" for 0 < t < 5
		if (tempGuard == null)
			return;
		// A strict bound turns its bracket outward. Example: non-strict min 0 and strict max 5
		// give ` [0..5[`, with the leading space separating it from the preceding text.
		string.append(tempGuard.getMin().isStrict() ? " ]" : " [");
		string.append(tempGuard.getMin().getValue());
		string.append("..");
		string.append(tempGuard.getMax().getValue());
		string.append(tempGuard.getMax().isStrict() ? "[" : "]");
	}

	private static void printRepeatability(StringBuilder string, boolean repeatability) {
		// The line is written only for true; false leaves no trace in the text.
		if (repeatability)
			string.append("\nrepeatability : true");
	}
}
