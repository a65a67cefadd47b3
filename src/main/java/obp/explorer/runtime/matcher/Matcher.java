/*
 * Base of the matcher tree: each subclass decides in match whether one object satisfies it and
 * keeps the shared exploration context passed in at construction.
 */
package obp.explorer.runtime.matcher;

import obp.explorer.runtime.ExplorationContext;

public abstract class Matcher {
	protected final ExplorationContext context;

	public Matcher(ExplorationContext context) {
		this.context = context;
	}

	public abstract boolean match(Object argument);
}
