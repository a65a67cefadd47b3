/*
 * Converts a literal tree into a Fiacre expression as a visitor. Each supported visit pushes
 * exactly one expression onto literalStack. Composite visits recurse into their children and pop
 * each child's result right after visiting it. toFiacre then pops the single remaining result. Any
 * and string literals throw. Constant references and the type names of arrays, records and unions
 * are checked against declarations in the program.
 */
package obp.cc2fiacre;

import java.util.Stack;

import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.ConstantDecl;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.Exp;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.Program;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.ValuedField;
import obp.fiacre.util.FiacreUtil;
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
import obp.util.CDLUtil;

public class LiteralToFiacre implements LiteralVisitor {

	public static Exp toFiacre(Literal literal, Program program) {
		LiteralToFiacre transformer = new LiteralToFiacre(program);
		literal.accept(transformer);
		// After the visit, the converted top-level literal is the only element left on the stack.
		return transformer.literalStack.pop();
	}

	private final Program program;

	/**
	 * Holds intermediate results; a visit of a supported child leaves exactly one element for its
	 * parent to pop.
	 */
	private final Stack<Exp> literalStack = new Stack<>();

	private LiteralToFiacre(Program program) {
		this.program = program;
	}

	@Override
	public void visitAnyLiteral(AnyLiteral toVisit) {
		throw new IllegalArgumentException("Can't print an 'any' literal.");
	}

	@Override
	public void visitStringLiteral(StringLiteral toVisit) {
		throw new IllegalArgumentException("String literal aren't supported in Fiacre.");
	}

	@Override
	public void visitBooleanLiteral(BooleanLiteral toVisit) {
		BoolLiteral literal = new BoolLiteral();
		literal.setValue(toVisit.isValue());
		literalStack.push(literal);
	}

	@Override
	public void visitIntegerLiteral(IntegerLiteral toVisit) {
		NatLiteral literal = new NatLiteral();
		// The integer value is copied into a NatLiteral unchanged; no sign check is done here.
		literal.setValue(toVisit.getValue());
		literalStack.push(literal);
	}

	@Override
	public void visitConstantReference(ConstantReference toVisit) {
		ConstantRef ref = new ConstantRef();
		// The constant is looked up by name among the program's declarations; if none is found, an
		// exception is thrown instead of pushing anything.
		ConstantDecl decl = FiacreUtil.findDeclaration(toVisit.getName(), ConstantDecl.class, program);
		if (decl != null) {
			ref.setDecl(decl);
			literalStack.push(ref);
		} else {
			throw new IllegalArgumentException("Constant named '" + toVisit.getName() + "' doesn't exist in program.");
		}
	}

	@Override
	public void visitArrayLiteral(ArrayLiteral toVisit) {
		// The array's type name is checked before any element is converted.
		checkType(toVisit.getTypeName());

		InlineArray inlineArray = new InlineArray();
		for (Literal literal : toVisit.getValueList()) {
			// Popping right after each accept keeps the elements in the order of the value list.
			literal.accept(this);
			inlineArray.addElem(literalStack.pop());
		}
		literalStack.push(inlineArray);
	}

	/**
	 * Pushes nothing; visitRecordLiteral handles fields itself and visits only each field's value,
	 * never the field.
	 */
	@Override
	public void visitLiteralField(LiteralField toVisit) {

	}

	@Override
	public void visitRecordLiteral(RecordLiteral toVisit) {
		checkType(toVisit.getTypeName());

		InlineRecord inlineRecord = new InlineRecord();
		for (LiteralField field : toVisit.getFieldList()) {
			ValuedField valuedField = new ValuedField();
			valuedField.setField(field.getName());
			field.getValue().accept(this);
			valuedField.setValue(literalStack.pop());
			inlineRecord.addValue(valuedField);
		}
		literalStack.push(inlineRecord);
	}

	@Override
	public void visitUnionLiteral(UnionLiteral toVisit) {
		checkType(toVisit.getTypeName());

		ConstrExp constrExp = new ConstrExp();
		constrExp.setName(toVisit.getName());
		// A union literal without a value becomes a constructor with no argument.
		if (toVisit.getValue() != null) {
			toVisit.getValue().accept(this);
			constrExp.setArg(literalStack.pop());
		}
		literalStack.push(constrExp);
	}

	/**
	 * Built-in type names pass without lookup; any other name must be declared as a type in the
	 * program, or an exception is thrown.
	 */
	private void checkType(String typeName) {
		if (CDLUtil.BUILT_IN_TYPES.contains(typeName))
			return;
		if (FiacreUtil.findDeclaration(typeName, TypeDecl.class, program) == null) {
			throw new IllegalArgumentException("Type named '" + typeName + "' doesn't exist in program.");
		}
	}

}
