/*
 * Combines child matchers with a logical AND: match calls them in array order and stops at the
 * first that fails. An empty array therefore matches every argument.
 */
package obp.explorer.runtime.matcher;

import java.util.Arrays;

import obp.explorer.runtime.ExplorationContext;

public class ComposedMatcher extends Matcher {
	private final Matcher[] children;

	public ComposedMatcher(ExplorationContext context, Matcher[] children) {
		super(context);
		this.children = children;
	}

	@Override
	public boolean match(Object argument) {
		for (Matcher child : children) {
			if (!child.match(argument))
				return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return Arrays.toString(children);
	}
	
}
