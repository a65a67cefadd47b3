/*
 * Turns a literal into a matcher of program values by visiting it on a matcher stack, with one
 * matcher pushed per visit. Strings, booleans, integers and constant references are converted to
 * Java values by LiteralToJavaObject and wrapped in constant matchers. Arrays become a composed
 * matcher with one element matcher per index of the literal. Records and unions become a composed
 * matcher that checks the class and then each field the literal gives; fields it does not name are
 * not checked. 'any' is the only literal that matches without a value.
 */
package obp.explorer.runtime.fiacre;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.matcher.ArrayMatcher;
import obp.explorer.runtime.matcher.ClassMatcher;
import obp.explorer.runtime.matcher.ComposedMatcher;
import obp.explorer.runtime.matcher.ConstantMatcher;
import obp.explorer.runtime.matcher.FieldMatcher;
import obp.explorer.runtime.matcher.Matcher;
import obp.explorer.runtime.matcher.TrueMatcher;
import obp.literal.AnyLiteral;
import obp.literal.ArrayLiteral;
import obp.literal.BooleanLiteral;
import obp.literal.ConstantReference;
import obp.literal.IntegerLiteral;
import obp.literal.Literal;
import obp.literal.LiteralField;
import obp.literal.LiteralVisitor;
import obp.literal.RecordLiteral;
import obp.literal.StringLiteral;
import obp.literal.UnionLiteral;

/**
 * Converts a literal into a matcher of program values: 'any' matches everything, records and
 * unions are matched by class then field by field, arrays element by element. Each visit pushes
 * exactly one matcher.
 */
public class LiteralToMatcher implements LiteralVisitor {

	public static Matcher toMatcher(Literal literal, ExplorationContext context) {
		LiteralToMatcher transformer = new LiteralToMatcher(context);
		literal.accept(transformer);
		// A fresh transformer per call, so the top of the stack is this literal's matcher.
		return transformer.matcherStack.pop();
	}

	private final ExplorationContext context;

	private final Stack<Matcher> matcherStack = new Stack<>();

	private LiteralToMatcher(ExplorationContext context) {
		this.context = context;
	}

	private void pushConstant(Literal literal) {
		// Conversion errors from LiteralToJavaObject, such as an unknown constant, propagate
		// unchanged.
		matcherStack.push(new ConstantMatcher(context, LiteralToJavaObject.toJava(literal, context.getProgram())));
	}

	private Matcher fieldMatcher(Class<?> type, String name, Literal value) {
		value.accept(this);
		// The field is looked up on the record or union class resolved from the literal, not on
		// the class of the value being matched.
		return new FieldMatcher(context, LiteralToJavaObject.getField(type, name), matcherStack.pop());
	}

	@Override
	public void visitAnyLiteral(AnyLiteral toVisit) {
		// 'any' can also stand for one field or element, leaving that part unchecked.
		matcherStack.push(new TrueMatcher(context));
	}

	@Override
	public void visitStringLiteral(StringLiteral toVisit) {
		pushConstant(toVisit);
	}

	@Override
	public void visitBooleanLiteral(BooleanLiteral toVisit) {
		pushConstant(toVisit);
	}

	@Override
	public void visitIntegerLiteral(IntegerLiteral toVisit) {
		pushConstant(toVisit);
	}

	@Override
	public void visitConstantReference(ConstantReference toVisit) {
		pushConstant(toVisit);
	}

	@Override
	public void visitArrayLiteral(ArrayLiteral toVisit) {
		Matcher[] matchers = new Matcher[toVisit.getValueCount()];
		for (int i = 0; i < matchers.length; i++) {
			toVisit.getValue(i).accept(this);
			// Each element matcher is tied to its index: a two-element literal yields element
			// matchers for indexes 0 and 1. An empty literal yields a composed matcher with no
			// children.
			matchers[i] = new ArrayMatcher(context, i, matcherStack.pop());
		}
		matcherStack.push(new ComposedMatcher(context, matchers));
	}

	/**
	 * Pushes nothing: visitRecordLiteral builds the field matchers itself.
	 */
	@Override
	public void visitLiteralField(LiteralField toVisit) {
	}

	@Override
	public void visitRecordLiteral(RecordLiteral toVisit) {
		Class<?> type = LiteralToJavaObject.getRecordClass(context.getProgram(), toVisit);
		List<Matcher> matchers = new ArrayList<>();
		// The class check goes first in the list, ahead of the field matchers built from that
		// class's fields.
		matchers.add(new ClassMatcher(context, type));
		for (LiteralField field : toVisit.getFieldList()) {
			matchers.add(fieldMatcher(type, field.getName(), field.getValue()));
		}
		matcherStack.push(new ComposedMatcher(context, matchers.toArray(new Matcher[matchers.size()])));
	}

	@Override
	public void visitUnionLiteral(UnionLiteral toVisit) {
		Class<?> type = LiteralToJavaObject.getUnionClass(context.getProgram(), toVisit);
		List<Matcher> matchers = new ArrayList<>();
		matchers.add(new ClassMatcher(context, type));
		// A union case without a value is matched by class alone.
		if (toVisit.getValue() != null) {
			matchers.add(fieldMatcher(type, "value", toVisit.getValue()));
		}
		matcherStack.push(new ComposedMatcher(context, matchers.toArray(new Matcher[matchers.size()])));
	}
}
