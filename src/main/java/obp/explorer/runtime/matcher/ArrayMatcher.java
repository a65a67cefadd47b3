/*
 * Matches an array argument by reading the element at a fixed index through
 * java.lang.reflect.Array and passing it to a child matcher. toString prints the index in brackets
 * before the child's text.
 */
package obp.explorer.runtime.matcher;

import java.lang.reflect.Array;

import obp.explorer.runtime.ExplorationContext;

public class ArrayMatcher extends Matcher {
	private final int index;
	private final Matcher child;

	public ArrayMatcher(ExplorationContext context, int index, Matcher child) {
		super(context);
		this.index = index;
		this.child = child;
	}

	@Override
	public boolean match(Object argument)  {
		return child.match(Array.get(argument, index));
	}
	@Override
	public String toString() {
		return "[" + index + "] " + child.toString();
	}
}
