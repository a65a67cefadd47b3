/*
 * Turns a literal into a Java value by visiting it on a value stack: each visit pushes one value,
 * and composite literals pop the values of their parts. Record and union literals become new
 * instances of classes loaded by name from the program class's package, and their fields are set
 * by reflection. Constant references are read from static fields of the program class. An array
 * whose elements are all ints or all booleans becomes a primitive array; any other array stays an
 * Object array. The static class and field lookups are shared with LiteralToMatcher and
 * PredicateToEvaluator.
 */
package obp.explorer.runtime.fiacre;

import java.lang.reflect.Field;
import java.util.Stack;

import obp.explorer.runtime.Program;
import obp.explorer.runtime.util.NameUtil;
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
 * Converts a literal to the Java value the generated program uses: Integer, Boolean, instances of
 * the generated record and union classes, arrays and the program constants. Each visit pushes
 * exactly one value.
 */
public class LiteralToJavaObject implements LiteralVisitor {

	public static Object toJava(Literal literal, Program program) {
		// A fresh transformer per call, so after accept the stack holds only this literal's value.
		LiteralToJavaObject transformer = new LiteralToJavaObject(program);
		literal.accept(transformer);
		return transformer.valueStack.pop();
	}

	/**
	 * Loads a class generated next to the program class; a nested class is given as "Outer$Inner".
	 */
	static Class<?> loadProgramClass(Program program, String simpleName) {
		String programName = program.getClass().getName();
		// For a program class "a.b.Prog" the prefix is "a.b."; in the default package lastIndexOf
		// gives -1, so the prefix is empty.
		String packagePrefix = programName.substring(0, programName.lastIndexOf('.') + 1);
		try {
			return program.getClass().getClassLoader().loadClass(packagePrefix + simpleName);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Type '" + simpleName + "' doesn't exist in program.");
		}
	}

	static Field getField(Class<?> type, String name) {
		try {
			// Class.getField finds only public fields, inherited ones included; the literal's name
			// is passed through NameUtil.uncapName first.
			Field field = type.getField(NameUtil.uncapName(name));
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException("Field '" + name + "' doesn't exist in '" + type.getSimpleName() + "'.");
		}
	}

	static Class<?> getRecordClass(Program program, RecordLiteral literal) {
		return loadProgramClass(program, NameUtil.capName(literal.getTypeName()));
	}

	static Class<?> getUnionClass(Program program, UnionLiteral literal) {
		// A union case is a class nested in the union type's class, so the binary name joins the
		// type name and the case name with '$'.
		return loadProgramClass(program, NameUtil.capName(literal.getTypeName()) + "$" + NameUtil.capName(literal.getName()));
	}

	private final Program program;

	private final Stack<Object> valueStack = new Stack<>();

	private LiteralToJavaObject(Program program) {
		this.program = program;
	}

	private Object newInstance(Class<?> type) {
		try {
			// Needs a public no-argument constructor; any failure is rethrown as
			// IllegalArgumentException, with the cause kept.
			return type.getConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("Can't create a '" + type.getSimpleName() + "' value.", e);
		}
	}

	private void setField(Object object, String name, Literal value) {
		// The value is visited first so that its result, which can be a nested record or array, is
		// on top of the stack when it is popped.
		value.accept(this);
		try {
			getField(object.getClass(), name).set(object, valueStack.pop());
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public void visitAnyLiteral(AnyLiteral toVisit) {
		// Only matchers accept 'any' (LiteralToMatcher turns it into a TrueMatcher); as a value it
		// is an error.
		throw new IllegalArgumentException("An 'any' literal has no value.");
	}

	@Override
	public void visitStringLiteral(StringLiteral toVisit) {
		valueStack.push(toVisit.getValue());
	}

	@Override
	public void visitBooleanLiteral(BooleanLiteral toVisit) {
		valueStack.push(toVisit.isValue());
	}

	@Override
	public void visitIntegerLiteral(IntegerLiteral toVisit) {
		valueStack.push(toVisit.getValue());
	}

	@Override
	public void visitConstantReference(ConstantReference toVisit) {
		// Constants are static fields of the program class.
		try {
			// get(null) reads a static field; any failure, including a missing field, becomes
			// IllegalArgumentException without the cause.
			valueStack.push(program.getClass().getField(NameUtil.capName(toVisit.getName())).get(null));
		} catch (Exception e) {
			throw new IllegalArgumentException("Constant named '" + toVisit.getName() + "' doesn't exist in program.");
		}
	}

	@Override
	public void visitArrayLiteral(ArrayLiteral toVisit) {
		Object[] values = new Object[toVisit.getValueCount()];
		// For example, [1, 2] gives int[] {1, 2}, [true, false] gives boolean[], and [1, true]
		// gives Object[] {1, true}.
		boolean allInt = true;
		boolean allBoolean = true;
		for (int i = 0; i < values.length; i++) {
			toVisit.getValue(i).accept(this);
			values[i] = valueStack.pop();
			allInt &= values[i] instanceof Integer;
			allBoolean &= values[i] instanceof Boolean;
		}
		// An empty literal leaves both flags true, and the length test sends it to the Object[]
		// case as Object[0].
		if (values.length > 0 && allInt) {
			int[] result = new int[values.length];
			for (int i = 0; i < values.length; i++) {
				result[i] = (Integer) values[i];
			}
			valueStack.push(result);
		} else if (values.length > 0 && allBoolean) {
			boolean[] result = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				result[i] = (Boolean) values[i];
			}
			valueStack.push(result);
		} else {
			valueStack.push(values);
		}
	}

	/**
	 * Pushes nothing: visitRecordLiteral sets each field itself.
	 */
	@Override
	public void visitLiteralField(LiteralField toVisit) {
	}

	@Override
	public void visitRecordLiteral(RecordLiteral toVisit) {
		// Fields are set in literal order; fields the literal does not name keep the values the
		// constructor gave them.
		Object record = newInstance(getRecordClass(program, toVisit));
		for (LiteralField field : toVisit.getFieldList()) {
			setField(record, field.getName(), field.getValue());
		}
		valueStack.push(record);
	}

	@Override
	public void visitUnionLiteral(UnionLiteral toVisit) {
		Object union = newInstance(getUnionClass(program, toVisit));
		// A union case without a value gets no field set.
		if (toVisit.getValue() != null) {
			setField(union, "value", toVisit.getValue());
		}
		valueStack.push(union);
	}
}
