/*
 * Renders events of the event model as readable text, reads a single event from CDL source, and
 * wraps an event in a named declaration plus a reference to it. printEvent creates a fresh visitor
 * whose visit methods append to one private buffer. Events that carry a message call back into the
 * same visitor for it, so the message text lands between the keyword and the process ids. Process
 * ids are printed through CDLUtil.toString.
 */
package obp.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import obp.cdl.EventDeclaration;
import obp.cdl.EventReference;
import obp.cdl.parser.CDLLexer;
import obp.cdl.parser.CDLParser;
import obp.event.Event;
import obp.event.EventVisitor;
import obp.event.GammaEvent;
import obp.event.Informal;
import obp.event.Input;
import obp.event.Output;
import obp.event.PredicateEvent;
import obp.event.Signal;
import obp.event.Synchronous;
import obp.event.Value;
import obp.literal.Literal;
import obp.predicate.LogicOperator;
import obp.predicate.LogicPredicate;
import obp.predicate.Predicate;

public class EventUtil implements EventVisitor {

	// a well-known name for an event reference that is based on an anonymous event declaration
	public static final String anonymousName = "*anonymous*";

	/**
	 * A new instance per call keeps each buffer private, so separate calls never share text; the
	 * result is exactly what the visit methods appended, in visiting order.
	 */
	public static String printEvent(Event event) {
		// prints the event to a string for debug purposes ....
		EventUtil eventUtil = new EventUtil();
		event.accept(eventUtil);
		return eventUtil.string.toString();
	}

	/**
	 * The declaration and the reference both get the same fixed name, so the name alone does not
	 * tell apart references made here; only the attached declaration does.
	 */
	public static EventReference createAnonymousEventReference(Event is) {
		// wrap the event into an event declaration and create a reference to it
		// the name of the reference is the well-known anonymous name
		EventDeclaration declaration = new EventDeclaration();
		declaration.setName(anonymousName);
		declaration.setIs(is);
		EventReference reference = new EventReference();
		reference.setName(anonymousName);
		reference.setReference(declaration);
		return reference;
	}

	/**
	 * Reads one event rather than a whole unit; parser failures arriving as RuntimeException are
	 * rethrown as a checked Exception that keeps only the message.
	 */
	public static Event read(String source) throws Exception {
		InputStream in = new BufferedInputStream(new ByteArrayInputStream(source.getBytes("UTF-8")));
		CDLLexer lexer = new CDLLexer(in);
		CDLParser parser = new CDLParser();
		Event event = null;
		try {
			// parse starting from the event production
			event = (Event)parser.parse(lexer, (short) 83);
		} catch (RuntimeException e) {
			throw new Exception(e.getMessage());
		}
		in.close();
		return event;
	}

	/**
	 * Output buffer written by every visit method of this instance; nested accept calls append
	 * into it in call order.
	 */
	private final StringBuilder string = new StringBuilder();

	private EventUtil() {
		// only used internally, through the static api
	}

	@Override
	public void visitInput(Input toVisit) {
		// The message is printed by visiting it with this same visitor, so a null sender yields,
		// for example, "receive <message> from {env}1 to {name}id", because CDLUtil.toString maps
		// a null id to the environment.
		string.append("receive ");
		toVisit.getMessage().accept(this);
		string.append(" from ");
		string.append(CDLUtil.toString(toVisit.getFrom()));
		string.append(" to ");
		string.append(CDLUtil.toString(toVisit.getTo()));
	}

	@Override
	public void visitOutput(Output toVisit) {
		string.append("send ");
		toVisit.getMessage().accept(this);
		string.append(" from ");
		string.append(CDLUtil.toString(toVisit.getFrom()));
		string.append(" to ");
		string.append(CDLUtil.toString(toVisit.getTo()));
	}

	@Override
	public void visitSynchronous(Synchronous toVisit) {
		string.append("sync ");
		toVisit.getMessage().accept(this);
		string.append(" from ");
		string.append(CDLUtil.toString(toVisit.getFrom()));
		string.append(" to ");
		string.append(CDLUtil.toString(toVisit.getTo()));
	}

	@Override
	public void visitPredicateEvent(PredicateEvent toVisit) {
		// Only a top-level NOT is unwrapped: NOT p prints as "p becomes false", every other
		// predicate prints whole followed by "becomes true", and NOT(NOT p) loses just its outer
		// NOT.
		String value = "true";
		Predicate predicate = toVisit.getPredicate();
		if (predicate instanceof LogicPredicate) {
			LogicPredicate logicPredicate = (LogicPredicate)predicate;
			if (logicPredicate.getOperator() == LogicOperator.NOT) {
				predicate = logicPredicate.getLeft();
				value = "false";
			}
		}
		string.append(PredicateUtil.printPredicate(predicate));
		string.append(" becomes ");
		string.append(value);
	}

	@Override
	public void visitGammaEvent(GammaEvent toVisit) {
		string.append("gamma");
	}

	@Override
	public void visitInformal(Informal toVisit) {
		string.append("#");
		string.append(toVisit.getTag());
		string.append("#");
		// The sender part is left out when the id is null, unlike the message events, where a null
		// id prints as the environment.
		if (toVisit.getFrom() != null) {
			string.append(" from ");
			string.append(CDLUtil.toString(toVisit.getFrom()));
		}
	}

	@Override
	public void visitSignal(Signal toVisit) {
		string.append(CDLUtil.toString(toVisit.getPid()));
		string.append(":");
		string.append(toVisit.getName());
		// arguments
		string.append("(");
		// The length right after the opening parenthesis marks where arguments start: the first
		// argument sees no growth and gets no comma, later ones do, so two arguments print as
		// "(a,b)" and none as "()".
		int length = string.length();
		for (Literal argument: toVisit.getArgumentList()) {
			if (string.length() > length)
				string.append(",");
			string.append(LiteralUtil.print(argument));
		}
		string.append(")");
	}
	
	@Override
	public void visitValue(Value toVisit) {
		string.append(LiteralUtil.print(toVisit.getLiteral()));
	}
}
