/*
 * Translates model types into Java source text for generated code and answers questions about
 * those types. Nearly every helper first resolves named type references through referencedType, so
 * an alias is judged by the type it names. toJavaDeclaration, generateEqualsTest and
 * generateToStringCode return strings to be pasted into generated Java. The last two pick the deep
 * Arrays variants when needDeepMethod reports that the elements are themselves arrays, queues,
 * records or unions. computeArraySizeExpression evaluates constant size expressions to an int
 * while the code is being generated.
 */
package obp.fiacre.util;

import java.util.Map;

import obp.fiacre.model.Array;
import obp.fiacre.model.BasicType;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.Exp;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.Union;

import org.xid.basics.generation.java.DependencyManager;

public class TypeUtil {

	/**
	 * Maps booleans to boolean and every integer kind, intervals included, to int. A type
	 * reference is followed to its declaration, and arrays and queues both become an array of
	 * their element type, so an array of queues of nat gives int[][]. Any other type is looked up
	 * in typeNames, which yields null when the map holds no entry for it.
	 */
	public static String toJavaDeclaration(Type type, Map<Type, String> typeNames) {
		if (type instanceof BoolType) {
			return "boolean";
		} else if (type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return "int";
		} else if (type instanceof TypeId) {
			return toJavaDeclaration(((TypeId) type).getDecl().getIs(), typeNames);
		} else if (type instanceof Array) {
			Array arrayType = (Array) type;
			return toJavaDeclaration(arrayType.getType(), typeNames) + "[]";
		} else if (type instanceof Queue) {
			Queue queueType = (Queue) type;
			return toJavaDeclaration(queueType.getType(), typeNames) + "[]";
		} else {
			return typeNames.get(type);
		}
	}

	public static boolean isPrimitiveJavaType(Type type) {
		type = referencedType(type);
		return type instanceof BasicType || type instanceof Interval;
	}

	public static boolean isGeneratedClassType(Type type) {
		type = referencedType(type);
		return type instanceof Record || type instanceof Union;
	}

	/**
	 * True when values of this element type need the deep Arrays variants, meaning nested arrays
	 * or queues, records and unions; booleans, integers and intervals give false.
	 */
	public static boolean needDeepMethod(Type inner) {
		inner = referencedType(inner);
		if (arrayOrQueueDimension(inner) > 1) {
			return true;
		} else {
			return inner instanceof Queue //
					|| inner instanceof Array //
					|| inner instanceof Record //
					|| inner instanceof Union;
		}
	}

	public static boolean isUnionType(Type type) {
		type = referencedType(type);
		return type instanceof Union;
	}

	public static boolean isArrayType(Type type) {
		type = referencedType(type);
		return type instanceof Array;
	}

	public static boolean isQueueType(Type type) {
		type = referencedType(type);
		return type instanceof Queue;
	}

	public static boolean isIntegerType(Type type) {
		type = referencedType(type);
		return type instanceof IntType || type instanceof NatType || type instanceof Interval;
	}

	/**
	 * Follows a chain of type references until it reaches a type that is not a reference; any
	 * other type, null included, comes back unchanged.
	 */
	public static Type referencedType(Type type) {
		if (type instanceof TypeId) {
			return referencedType(((TypeId) type).getDecl().getIs());
		} else {
			return type;
		}
	}

	/**
	 * Strips every array and queue layer, also through references, and returns the innermost
	 * element type.
	 */
	public static Type arrayOrQueueOf(Type inner) {
		inner = referencedType(inner);
		if (inner instanceof Array) {
			return arrayOrQueueOf(((Array) inner).getType());
		} else if (inner instanceof Queue) {
			return arrayOrQueueOf(((Queue) inner).getType());
		}
		return inner;
	}

	/**
	 * Counts one per array or queue layer plus one for the innermost type, so an int gives 1 and
	 * an array of arrays of int gives 3.
	 */
	public static int arrayOrQueueDimension(Type inner) {
		inner = referencedType(inner);
		if (inner instanceof Array) {
			return 1 + arrayOrQueueDimension(((Array) inner).getType());
		} else if (inner instanceof Queue) {
			return 1 + arrayOrQueueDimension(((Queue) inner).getType());
		}
		return 1;
	}

	/**
	 * Evaluates a size expression with Java int arithmetic, replacing each constant reference by
	 * its declared value; with a constant N of 4, N * 2 + 1 gives 9. Division and modulo truncate
	 * toward zero, and a zero divisor throws ArithmeticException.
	 */
	public static int computeArraySizeExpression(Exp exp) {
		if (exp instanceof NatLiteral) {
			return ((NatLiteral) exp).getValue();
		} else if (exp instanceof UnExp) {
			UnExp un = (UnExp) exp;
			// The operand is evaluated before the operator is checked, so an unsupported operand
			// fails first.
			int child = computeArraySizeExpression(un.getExp());
			switch (un.getUnop()) {
			case UMINUS:
				return -child;
			default:
				// unsupported operator, reported below
			}
		} else if (exp instanceof BinExp) {
			BinExp bin = (BinExp) exp;
			int left = computeArraySizeExpression(bin.getLeft());
			int right = computeArraySizeExpression(bin.getRight());
			switch (bin.getBinOp()) {
			case BADD:
				return left + right;
			case BMINUS:
				return left - right;
			case BMUL:
				return left * right;
			case BDIV:
				return left / right;
			case BMOD:
				return left % right;
			default:
				// unsupported operator, reported below
			}
		} else if (exp instanceof ConstantRef) {
			ConstantRef ref = (ConstantRef) exp;
			return computeArraySizeExpression(ref.getDecl().getValue());
		}
		// Reached by literals of other kinds and by unary or binary operators that have no case
		// above.
		throw new IllegalArgumentException(
				"Doesn't support expression '" + FiacrePrinter.toString(exp) + "' in array size declaration.");
	}

	/**
	 * Builds a Java boolean expression comparing left and right. Arrays and queues use
	 * Arrays.equals or Arrays.deepEquals, records and unions use equals, and everything else,
	 * primitives included, uses ==.
	 */
	public static String generateEqualsTest(String left, String right, Type type) {
		type = referencedType(type);
		Type inner = null;
		if (type instanceof Array) {
			inner = ((Array) type).getType();
		} else if (type instanceof Queue) {
			inner = ((Queue) type).getType();
		}
		if (inner != null) {
			if (TypeUtil.needDeepMethod(inner)) {
				return "Arrays.deepEquals(" + left + ", " + right + ")";
			} else {
				return "Arrays.equals(" + left + ", " + right + ")";
			}
		} else if (TypeUtil.isGeneratedClassType(type)) {
			return left + ".equals(" + right + ")";
		} else {
			return left + " == " + right;
		}
	}

	public static String generateToStringCode(String name, Type type, DependencyManager dependencyManager) {
		type = referencedType(type);
		if (type instanceof Array) {
			Array array = (Array) type;
			// The returned short name is discarded, and the generated text writes Arrays
			// unqualified either way.
			dependencyManager.getShortName("java.util.Arrays");
			if (needDeepMethod(array.getType())) {
				return "Arrays.deepToString(" + name + ")";
			} else {
				return "Arrays.toString(" + name + ")";
			}
		} else if (type instanceof Queue) {
			Queue queue = (Queue) type;
			dependencyManager.getShortName("java.util.Arrays");
			if (needDeepMethod(queue.getType())) {
				return "Arrays.deepToString(" + name + ")";
			} else {
				return "Arrays.toString(" + name + ")";
			}
		} else if (isIntegerType(type)) {
			return "Integer.toString(" + name + ")";
		} else if (type instanceof BoolType) {
			return "Boolean.toString(" + name + ")";
		} else {
			// Records, unions and any type with no case above call toString on the value.
			return name + ".toString()";
		}
	}
}
