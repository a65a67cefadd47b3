/*
 * A primitive int counterpart of ReferencedArgument that gets and sets a value in a Configuration
 * for the behavior identified by ownerId.
 */
package obp.explorer.runtime;

public abstract class ReferencedArgumentInt {

	/**
	 * Id of behavior owning this attribute.
	 */
	public final short ownerId;
	
	public ReferencedArgumentInt(short ownerId) {
		this.ownerId = ownerId;
	}
	
	public abstract int get(Configuration configuration);
	
	public abstract void set(Configuration configuration, int value);

}
