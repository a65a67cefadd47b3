/*
 * Renders a literal tree as CDL text by double dispatch. `print` makes a fresh visitor, and
 * `literal.accept` calls back into the matching visit method, which appends to the shared builder.
 * Composite literals (arrays, records, fields, unions) call `accept(this)` on their parts, so
 * nested output lands in the same builder in reading order. Each call to `print` gets its own
 * builder, so results never mix.
 */
package obp.util;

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
 * Visitor that renders a literal in CDL syntax into a single builder.
 */
public class LiteralUtil implements LiteralVisitor {

	/**
	 * Entry point; the private constructor forces callers through here, and the builder's content
	 * after the single `accept` is the whole rendering.
	 */
	public static String print(Literal literal) {
		LiteralUtil literalUtil = new LiteralUtil();
		literal.accept(literalUtil);
		return literalUtil.string.toString();
	}

	/**
	 * Accumulates the output for one `print` call only; every visit method appends here and none
	 * resets it.
	 */
	private final StringBuilder string = new StringBuilder();

	private LiteralUtil() {
		// only used internally, through the static api
	}

	@Override
	public void visitAnyLiteral(AnyLiteral toVisit) {
		string.append("any");
	}

	@Override
	public void visitStringLiteral(StringLiteral toVisit) {
		// The value is placed between double quotes as it stands, with no escaping of characters
		// inside it.
		string.append("\"");
		string.append(toVisit.getValue());
		string.append("\"");
	}

	@Override
	public void visitBooleanLiteral(BooleanLiteral toVisit) {
		// Appends `true` or `false` through `StringBuilder.append(boolean)`.
		string.append(toVisit.isValue());
	}

	@Override
	public void visitIntegerLiteral(IntegerLiteral toVisit) {
		string.append(toVisit.getValue());
	}

	@Override
	public void visitConstantReference(ConstantReference toVisit) {
		string.append(toVisit.getName());
	}

	@Override
	public void visitArrayLiteral(ArrayLiteral toVisit) {
		// Example: type `T` with values 1 and 2 renders as `T[1,2]`; with no values it renders as
		// `T[]`.
		string.append(toVisit.getTypeName());
		string.append("[");
		for (int i = 0; i < toVisit.getValueCount(); i++) {
			if (i > 0)
				string.append(",");
			toVisit.getValue(i).accept(this);
		}
		string.append("]");
	}

	@Override
	public void visitLiteralField(LiteralField toVisit) {
		// A field renders as `name=value`, with the value visited recursively, so `x=T[1]` is
		// possible.
		string.append(toVisit.getName());
		string.append("=");
		toVisit.getValue().accept(this);
	}

	@Override
	public void visitRecordLiteral(RecordLiteral toVisit) {
		// Example: record type `P` with fields `x=1` and `y=2` renders as `P{x=1,y=2}`, with
		// commas only between fields.
		string.append(toVisit.getTypeName());
		string.append("{");
		for (int i = 0; i < toVisit.getFieldCount(); i++) {
			if (i > 0)
				string.append(",");
			toVisit.getField(i).accept(this);
		}
		string.append("}");
	}

	@Override
	public void visitUnionLiteral(UnionLiteral toVisit) {
		string.append(toVisit.getTypeName());
		string.append(".");
		string.append(toVisit.getName());
		// Without a payload a union renders as `Color.red`; with one it renders as `Opt.some(3)`.
		if (toVisit.getValue() != null) {
			string.append("(");
			toVisit.getValue().accept(this);
			string.append(")");
		}
	}
}
