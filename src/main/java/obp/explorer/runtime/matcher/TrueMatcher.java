/*
 * Matcher that accepts every argument, null included, and prints as "true"; it serves as a leaf
 * when no constraint applies.
 */
package obp.explorer.runtime.matcher;

import obp.explorer.runtime.ExplorationContext;

public class TrueMatcher extends Matcher {
	public TrueMatcher(ExplorationContext context) {
		super(context);
	}

	@Override
	public boolean match(Object argument) {
		return true;
	}
	@Override
	public String toString() {
		return "true";
	}
}
