package zalvavio.model;

/**
 * Represents an SNCF Action, which is made of execution of various instructions
 * on the transition execution.
 * 
 * This class contains operations which provides a parser-specific
 * representation of the implementation of the Coordination model. These
 * operations encapsulate the definition of this representation.
 * 
 *
 */
public interface SNCFAction extends SNCFVisitableObject {

	/**
	 * Constant for an empty action
	 */
	public static final SNCFAction EMPTY = new SNCFActionSequence();

}
