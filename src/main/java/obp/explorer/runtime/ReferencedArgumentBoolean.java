/*
 * A primitive boolean counterpart of ReferencedArgument that gets and sets a flag in a
 * Configuration for the behavior identified by ownerId.
 */
package obp.explorer.runtime;

public abstract class ReferencedArgumentBoolean {
	
	/**
	 * Id of behavior owning this attribute.
	 */
	public final short ownerId;
	
	public ReferencedArgumentBoolean(short ownerId) {
		this.ownerId = ownerId;
	}
	
	public abstract boolean get(Configuration configuration);
	
	public abstract void set(Configuration configuration, boolean value);

}
