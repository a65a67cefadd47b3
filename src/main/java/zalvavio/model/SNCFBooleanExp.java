package zalvavio.model;

/**
 * A boolean condition used on the edges of the automaton. It follows the
 * description of the Composite Design Pattern (GoF). Objects in this class are
 * either simple terms or logical operators. Thus, an SNCF boolean condition is
 * modeled as a tree and can be evaluated recursively.
 *
 */
public interface SNCFBooleanExp extends SNCFVisitableObject {

	/** Empty boolean condition, always evaluates to <tt>true</tt> */
	public static final SNCFBooleanExp EMPTY = new SNCFBooleanEmptyExp();

	/**
	 * If this method returns <tt>true</tt>, then the object is an And operator or
	 * an Or operator, so that it should be converted recursively. Otherwise, it
	 * represents a condition to evaluate.
	 * 
	 * @return <tt>true</tt> for boolean operators
	 */
	public boolean isOp();

}
