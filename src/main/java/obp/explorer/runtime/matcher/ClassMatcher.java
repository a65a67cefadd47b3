/*
 * Matches when the argument's runtime class is exactly the given type, compared with ==, so
 * subclasses fail; toString prints "is" and the simple class name.
 */
package obp.explorer.runtime.matcher;

import obp.explorer.runtime.ExplorationContext;

public class ClassMatcher extends Matcher {
	private final Class<?> type;

	public ClassMatcher(ExplorationContext context, Class<?> type) {
		super(context);
		this.type = type;
	}

	@Override
	public boolean match(Object argument) {
		return argument.getClass() == type;
	}
	
	@Override
	public String toString() {
		return "is " + type.getSimpleName();
	}
	
}
