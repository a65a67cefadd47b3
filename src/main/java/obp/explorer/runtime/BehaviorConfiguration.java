package obp.explorer.runtime;

/**
 * A behavior configuration (aka one state of the behavior).
 */
public abstract class BehaviorConfiguration {

	/**
	 * Create a copy of the current internal state.
	 * 
	 * @return a copy
	 */
	public abstract BehaviorConfiguration createCopy();
	
	/**
	 * @see java.lang.Object#equals(Object obj)
	 */
	public abstract boolean equals(Object object);
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public abstract int hashCode();
	
}
