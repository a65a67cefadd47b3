package zalvavio.model;

/**
 * A visitor for exploring building a model
 * 
 * 
 */
public interface SNCFModelVisitor {
	/**
	 * Explore a model element
	 * 
	 * @param model
	 *            a model
	 */
	public void visitModel(SNCFModel model);

	/**
	 * Explore an identifier element
	 * 
	 * @param identifier
	 *            an identifier
	 */
	public void visitIdentifier(SNCFIdentifier identifier);

	/**
	 * Explore a variable element
	 * 
	 * @param variable
	 *            a variable
	 */
	public void visitVariable(SNCFBooleanVariable variable);

	/**
	 * Explore a tempo element
	 * 
	 * @param tempo
	 *            a tempo
	 */
	public void visitTempo(SNCFTempo tempo);

	/**
	 * Explore a env element
	 * 
	 * @param env
	 *            a env
	 */
	public void visitEnv(SNCFEnv env);

	/**
	 * Explore an automate element
	 * 
	 * @param automate
	 *            an automate
	 */
	public void visitAutomate(SNCFAutomate automate);

	/**
	 * Explore a place element
	 * 
	 * @param place
	 *            a place
	 */
	public void visitPlace(SNCFPlace place);

	/**
	 * Explore a transition element
	 * 
	 * @param transition
	 *            a transition
	 */
	public void visitTransition(SNCFTransition transition);

	/**
	 * Explore an event element
	 * 
	 * @param event
	 *            an event
	 */
	public void visitEvent(SNCFEvent event);

	/**
	 * Explore a boolean expression of the form "true"
	 * 
	 * @param emptyExpression
	 *            an empty expression
	 */
	public void visitBTrue(SNCFBooleanEmptyExp emptyExpression);

	/**
	 * Explore a boolean expression of the form "or"
	 * 
	 * @param orExpression
	 *            an or expression
	 */
	public void visitBOr(SNCFBooleanOr orExpression);

	/**
	 * Explore a boolean expression of the form "and"
	 * 
	 * @param andExpression
	 *            an and expression
	 */
	public void visitBAnd(SNCFBooleanAnd andExpression);

	/**
	 * Explore a boolean expression of the form "test variable"
	 * 
	 * @param testVariable
	 *            a test variable expression
	 */
	public void visitBTest(SNCFBooleanTestVariable testVariable);

	/**
	 * Explore a sequence action
	 * 
	 * @param sequence
	 *            a sequence action
	 */
	public void visitActionSequence(SNCFActionSequence sequence);

	/**
	 * Explore an assignment action
	 * 
	 * @param assignment
	 *            an assignment action
	 */
	public void visitActionAssignment(SNCFVariableAssignment assignment);

	/**
	 * Explore a sendEvent action
	 * 
	 * @param sendEvent
	 *            a sendEvent action
	 */
	public void visitActionSendEvent(SNCFSendEvent sendEvent);

	/**
	 * Explore a meta action used to encode an aborted action
	 * 
	 * @param metaAction
	 *            a meta action
	 */
	public void visitMetaAction(SNCFMetaAction metaAction);
}
