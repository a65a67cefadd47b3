/*
 * Holds the root behaviour's state as an array of events, with value-based copying, equality and
 * hashing, so two configurations with equal event lists compare equal.
 */
package obp.interpreter.runtime;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class RootConfigurationImpl extends BehaviorConfiguration {

	public EventImpl[] events;

	@Override
	public BehaviorConfiguration createCopy() {
		RootConfigurationImpl copy = new RootConfigurationImpl();
		// Arrays.copyOf copies only the array; the new array refers to the same EventImpl objects.
		copy.events = Arrays.copyOf(events, events.length);
		return copy;
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof RootConfigurationImpl) {
			RootConfigurationImpl other = (RootConfigurationImpl) object;
			return Arrays.deepEquals(events, other.events);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return Arrays.deepHashCode(events);
	}
}
