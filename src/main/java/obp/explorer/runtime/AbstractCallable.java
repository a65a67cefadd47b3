/*
 * An abstract task that yields a T from call(), which declares no checked exceptions.
 */
package obp.explorer.runtime;

public abstract class AbstractCallable<T> {

	public abstract T call();
	
}
