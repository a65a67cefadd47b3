/*
 * Matches an argument equal to a fixed constant using the constant's equals method, so a null
 * argument simply fails; toString prints " = " and the constant.
 */
package obp.explorer.runtime.matcher;

import obp.explorer.runtime.ExplorationContext;

public class ConstantMatcher extends Matcher {
	private final Object constant;

	public ConstantMatcher(ExplorationContext context, Object constant) {
		super(context);
		this.constant = constant;
	}

	@Override
	public boolean match(Object argument) {
		return constant.equals(argument);
	}
		
	@Override
	public String toString() {
		return " = " + constant;
	}
	
}
