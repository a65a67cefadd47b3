package zalvavio.model;

/**
 * SNCF objects having a prefix and a body.
 *
 */
public abstract class AbstractSNCFPrefixedModelObject implements SNCFModelObject {

	/**
	 * Gets the prefix of this SNCF object.
	 * 
	 * @return the prefix of this object
	 */
	public abstract SNCFPrefix getPrefix();

	/**
	 * Gets the body of this SNCF object.
	 * 
	 * @return the body of this object
	 */
	public abstract String getBody();

	/**
	 * Gets a unique name combining prefix and body of this SNCF object, separated
	 * by an underscore.
	 * 
	 * @return a prefixed name for this object
	 */
	public String getPrefixedName() {
		// The prefix is concatenated through its toString. Example: prefix CDV, body "12" give
		// "CDV_12".
		return getPrefix() + "_" + getBody();
	}

	@Override
	public String toString() {
		// Subclasses must give getName a defined value before printing, or toString fails the same
		// way getName does.
		return getName();
	}

}
