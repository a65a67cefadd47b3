package zalvavio.model;

import java.util.LinkedList;
import java.util.List;

/**
 * A boolean condition with a binary operator type (and, or). It has a list of
 * instances of SNCFBooleanExp as arguments. The arguments are sorted in the
 * order in which they are added.
 *
 */
public abstract class AbstractSNCFBooleanOp implements SNCFBooleanExp {

	/** Open parenthesis used in {@link #toString()} */
	public static final String OPEN = "(";

	/** Close parenthesis used in {@link #toString()} */
	public static final String CLOSE = ")";

	/** Space used in {@link #toString()} */
	public static final String SPACE = " ";

	/** Logical OR as a string */
	public static final String OR = "+";

	/** Logical AND as a string */
	public static final String AND = "*";

	/** List of arguments, SNCFBooleanExp or derivatives */
	private final List<SNCFBooleanExp> arguments = new LinkedList<SNCFBooleanExp>();

	/**
	 * Gets the arguments of this boolean operation.
	 * 
	 * @return a list of arguments
	 */
	public List<SNCFBooleanExp> getArguments() {
		return arguments;
	}

	/**
	 * Adds an argument to this boolean operation. Only instances of SNCFBooleanExp
	 * or derivatives should be added as arguments.
	 * 
	 * @param argument an instance of SNCFBooleanExp
	 */
	public void addArgument(SNCFBooleanExp argument) {
		arguments.add(argument);
	}

	/**
	 * A uniform {@link #toString()} for all kinds of boolean operators.
	 * 
	 * @param operator operator name
	 * @return a String representing this operation as SNCF file does
	 */
	protected String toString(String operator) {
		// Example: arguments a, b with "*" give "( a * b )"; no arguments give "( )".
		StringBuilder result = new StringBuilder();
		result.append(OPEN);
		boolean first = true;
		for (SNCFBooleanExp argument : getArguments()) {
			result.append(SPACE);
			if (first) {
				first = false;
			} else {
				// The operator goes before every argument except the first, so it only ever sits
				// between two arguments.
				result.append(operator);
				result.append(SPACE);
			}
			result.append(argument.toString());
		}
		result.append(SPACE);
		result.append(CLOSE);
		return result.toString();
	}

	@Override
	public boolean isOp() {
		return true;
	}

	/**
	 * Both default to false; subclasses are expected to override the one matching their operator.
	 */
	public boolean isOr() {
		return false;
	}

	public boolean isAnd() {
		return false;
	}

	@Override
	public abstract String toString();
}
