/*
 * Turns predicates into CDL text and reads CDL text back into a predicate or a system access.
 * Printing uses a visitor: `printPredicate` makes a fresh instance, and the visit methods append
 * to its builder, recursing with `accept(this)`. Literal right-hand sides go through
 * `LiteralUtil.print` and process ids through `CDLUtil.toString`. Reading encodes the text, runs
 * `CDLParser` with an alternate goal that selects which grammar rule to start from, and casts the
 * result to the type that goal yields.
 */
package obp.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import obp.cdl.ProcessId;
import obp.cdl.parser.CDLLexer;
import obp.cdl.parser.CDLParser;
import obp.predicate.AllPredicate;
import obp.predicate.ArrayAccess;
import obp.predicate.AtomicAccess;
import obp.predicate.ComparisonOperator;
import obp.predicate.FieldAccess;
import obp.predicate.LiteralComparisonPredicate;
import obp.predicate.LiteralEqualityPredicate;
import obp.predicate.LogicOperator;
import obp.predicate.LogicPredicate;
import obp.predicate.Predicate;
import obp.predicate.PredicateReference;
import obp.predicate.PredicateVisitor;
import obp.predicate.StatePredicate;
import obp.predicate.SystemAccess;
import obp.predicate.VariableComparisonPredicate;
import obp.predicate.VariableEqualityPredicate;

/**
 * Visitor that renders a predicate in CDL syntax, and readers of a lone predicate or system access.
 */
public class PredicateUtil implements PredicateVisitor {

	/**
	 * Each call renders into its own new builder, so concurrent or nested calls never share
	 * output.
	 */
	public static String printPredicate(Predicate predicate) {
		PredicateUtil predicateUtil = new PredicateUtil();
		predicate.accept(predicateUtil);
		return predicateUtil.string.toString();
	}

	public static Predicate readPredicate(String source) throws Exception {
		// The cast relies on the `predicate` goal producing a `Predicate`; `readAccess` relies on
		// the same for `system_access`.
		return (Predicate) read(source, CDLParser.AltGoals.predicate);
	}

	public static SystemAccess readAccess(String source) throws Exception {
		return (SystemAccess) read(source, CDLParser.AltGoals.system_access);
	}

	private static Object read(String source, short goal) throws Exception {
		// The text is encoded as UTF-8 bytes and wrapped in a stream, because the lexer reads from
		// an `InputStream`.
		InputStream in = new BufferedInputStream(new ByteArrayInputStream(source.getBytes("UTF-8")));
		CDLParser parser = new CDLParser();
		Object result = null;
		try {
			// Runtime failures from the lexer or parser become a plain checked `Exception` that
			// keeps only the message; the original type and stack are not carried over.
			result = parser.parse(new CDLLexer(in), goal);
		} catch (RuntimeException e) {
			throw new Exception(e.getMessage());
		}
		in.close();
		return result;
	}

	/**
	 * The output buffer for one `printPredicate` call.
	 */
	private final StringBuilder string = new StringBuilder();

	private PredicateUtil() {
		// only used internally, through the static api
	}

	private void printOperand(Predicate predicate) {
		// composed operands are parenthesized, so the text reads back with the same structure
		if (predicate instanceof LogicPredicate) {
			string.append("(");
			predicate.accept(this);
			string.append(")");
		} else {
			predicate.accept(this);
		}
	}

	/**
	 * A null process id prints as `any`; any other id is formatted by `CDLUtil`.
	 */
	private static String pid(ProcessId pid) {
		return pid == null ? "any" : CDLUtil.toString(pid);
	}

	/**
	 * Only three constants are matched by name; every other value, including `GREATER_OR_EQUAL`,
	 * prints as ` >= `.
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

	@Override
	public void visitAllPredicate(AllPredicate toVisit) {
		string.append("all");
	}

	@Override
	public void visitPredicateReference(PredicateReference toVisit) {
		string.append(toVisit.getName());
	}

	@Override
	public void visitStatePredicate(StatePredicate toVisit) {
		// Example: a null pid and state `idle` render as `any@idle`.
		string.append(pid(toVisit.getPid()));
		string.append("@");
		string.append(toVisit.getState());
	}

	@Override
	public void visitLogicPredicate(LogicPredicate toVisit) {
		// Negation uses only the left operand and ignores the right. A nested logic operand is
		// parenthesized, e.g. `not (a and b)`.
		if (toVisit.getOperator() == LogicOperator.NOT) {
			string.append("not ");
			printOperand(toVisit.getLeft());
			return;
		}
		// Example: AND of (OR of a, b) and c renders as `(a or b) and c`, keeping the grouping the
		// tree had.
		printOperand(toVisit.getLeft());
		switch (toVisit.getOperator()) {
		case AND:
			string.append(" and ");
			break;
		case OR:
			string.append(" or ");
			break;
		case IMPLICATION:
			string.append(" -> ");
			break;
		// Every operator not listed above falls back to ` <-> `.
		default:
			string.append(" <-> ");
		}
		printOperand(toVisit.getRight());
	}

	@Override
	public void visitLiteralEqualityPredicate(LiteralEqualityPredicate toVisit) {
		toVisit.getLeft().accept(this);
		string.append(" = ");
		// The right side is a `Literal`, rendered by a separate `LiteralUtil` pass and appended as
		// text.
		string.append(LiteralUtil.print(toVisit.getRight()));
	}

	@Override
	public void visitVariableEqualityPredicate(VariableEqualityPredicate toVisit) {
		// Both sides are visited in place, as system accesses or other predicate nodes, with ` = `
		// between them.
		toVisit.getLeft().accept(this);
		string.append(" = ");
		toVisit.getRight().accept(this);
	}

	@Override
	public void visitVariableComparisonPredicate(VariableComparisonPredicate toVisit) {
		toVisit.getLeft().accept(this);
		// Both sides are visited in place; the operator text comes from the same mapping as the
		// literal comparison.
		string.append(operator(toVisit.getOperator()));
		toVisit.getRight().accept(this);
	}

	@Override
	public void visitLiteralComparisonPredicate(LiteralComparisonPredicate toVisit) {
		toVisit.getLeft().accept(this);
		string.append(operator(toVisit.getOperator()));
		// Same layout as the variable comparison, but the right side is a literal, e.g.
		// `any:x.count > 5`.
		string.append(LiteralUtil.print(toVisit.getRight()));
	}

	@Override
	public void visitSystemAccess(SystemAccess toVisit) {
		// Example: "{server}1:table[2].count"
		string.append(pid(toVisit.getPid()));
		string.append(":");
		// Access steps are joined by dots with none at the ends; a null pid gives a prefix such as
		// `any:`.
		for (int i = 0; i < toVisit.getAccessCount(); i++) {
			if (i > 0)
				string.append(".");
			AtomicAccess access = toVisit.getAccess(i);
			access.accept(this);
		}
	}

	@Override
	public void visitFieldAccess(FieldAccess toVisit) {
		string.append(toVisit.getName());
	}

	@Override
	public void visitArrayAccess(ArrayAccess toVisit) {
		// An array step renders as name plus index, e.g. `table[2]`.
		string.append(toVisit.getName());
		string.append("[");
		string.append(toVisit.getIndex());
		string.append("]");
	}
}
