/*
 * Matches an object by reading one reflected field from it and passing that value to a child
 * matcher. Together with the other matchers this forms paths such as "x [2]  = 5", each step
 * narrowing the value that the next step sees.
 */
package obp.explorer.runtime.matcher;

import java.lang.reflect.Field;

import obp.explorer.runtime.ExplorationContext;

public class FieldMatcher extends Matcher {
	private final Field field;
	private final Matcher child;

	public FieldMatcher(ExplorationContext context, Field field, Matcher child) {
		super(context);
		this.field = field;
		this.child = child;
	}

	@Override
	public boolean match(Object argument)  {
		try {
			return child.match(field.get(argument));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public String toString() {
		return field.getName() + " " + child.toString();
	}
}
