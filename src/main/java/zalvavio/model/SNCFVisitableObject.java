package zalvavio.model;

/**
 * An object that is accepting visitors
 * 
 * 
 */
public interface SNCFVisitableObject {
	/**
	 * explore the object within the visit
	 * 
	 * @param visitor
	 *            an explorer
	 */
	public void accept(SNCFModelVisitor visitor);
}
