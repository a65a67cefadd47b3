/*
 * A typed accessor that reads and writes a value of type T inside a Configuration, tagged with the
 * short id of the behavior that owns the attribute.
 */
package obp.explorer.runtime;

public abstract class ReferencedArgument<T extends Object> {

	/**
	 * Id of behavior owning this attribute.
	 */
	public final short ownerId;
	
	public ReferencedArgument(short ownerId) {
		this.ownerId = ownerId;
	}
	
	public abstract T get(Configuration configuration);
	
	public abstract void set(Configuration configuration, T value);

	public abstract Class<T> getArgumentType();
	
}
