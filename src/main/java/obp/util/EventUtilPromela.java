/*
 * Renders events as text, reads a single event from CDL source, and wraps events in anonymous
 * declarations, just as EventUtil does, except that inputs and outputs are written as channel
 * operations. An input becomes a receive on toContext and an output a send on fromContext, each
 * ended by a semicolon. All other event kinds print in the readable form. Each printEvent call
 * uses a fresh visitor that accumulates text in its private buffer.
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

public class EventUtilPromela implements EventVisitor {

	// a well-known name for an event reference that is based on an anonymous event declaration
	public static final String anonymousName = "*anonymous*";

	/**
	 * A fresh instance per call keeps buffers separate; the result is the text appended by the
	 * visit methods in order.
	 */
	public static String printEvent(Event event) {
		// prints the event to a string for debug purposes ....
		EventUtilPromela eventUtil = new EventUtilPromela();
		event.accept(eventUtil);
		return eventUtil.string.toString();
	}

	/**
	 * Every reference built here carries the same fixed name, so only the attached declaration
	 * distinguishes them.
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
	 * Parses exactly one event; a RuntimeException from the parser is rethrown as a checked
	 * Exception carrying only its message.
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

	private final StringBuilder string = new StringBuilder();

	private EventUtilPromela() {
		// only used internally, through the static api
	}

	@Override
	public void visitInput(Input toVisit) {
		// Sender and receiver ids are not printed; the channel name stands for the direction,
		// giving for example "toContext? <message>;". The literal matches CDLUtil.TO_CONTEXT but
		// is written separately, so changing one does not change the other.
		string.append("toContext? ");
		toVisit.getMessage().accept(this);
		string.append(";");
	}

	@Override
	public void visitOutput(Output toVisit) {
		// Mirrors the input case on the fromContext channel with the ! send marker, for example
		// "fromContext! <message>;".
		string.append("fromContext! ");
		toVisit.getMessage().accept(this);
		string.append(";");
	}

	@Override
	public void visitSynchronous(Synchronous toVisit) {
		// Synchronous events keep the readable "sync ... from ... to ..." form instead of a
		// channel operation, and null ids print as the environment.
		string.append("sync ");
		toVisit.getMessage().accept(this);
		string.append(" from ");
		string.append(CDLUtil.toString(toVisit.getFrom()));
		string.append(" to ");
		string.append(CDLUtil.toString(toVisit.getTo()));
	}

	@Override
	public void visitPredicateEvent(PredicateEvent toVisit) {
		String value = "true";
		Predicate predicate = toVisit.getPredicate();
		// A top-level NOT is stripped and reported as "becomes false"; anything else, including an
		// inner NOT, prints whole with "becomes true".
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
		// Commas go only before arguments after the first, since the buffer has grown past the
		// recorded length only once an argument has been appended; for example "(a,b)", or "()"
		// with no arguments.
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
