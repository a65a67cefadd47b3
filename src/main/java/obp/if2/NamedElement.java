package obp.if2;

/**
 * Common contract for named model elements that can be visited.
 */
public interface NamedElement {

	/**
	 * Gets the value of the name feature.
	 */
	public String getName();

	/**
	 * Sets the value of the name feature.
	 */
	public void setName(String newValue);

	public void accept(If2Visitor if2Visitor);
}
