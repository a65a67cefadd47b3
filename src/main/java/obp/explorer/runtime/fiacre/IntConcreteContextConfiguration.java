/*
 * Holds a concrete context's state as a plain int. Equality and hash code depend only on that int,
 * so any two configurations with the same state are equal.
 */
package obp.explorer.runtime.fiacre;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Context state index stored as an int.
 */
public class IntConcreteContextConfiguration extends ConcreteContextConfiguration {

	public int state;

	public IntConcreteContextConfiguration(int state) {
		this.state = state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		// The copy is a separate object, so setState on it leaves this one unchanged.
		return new IntConcreteContextConfiguration(state);
	}

	@Override
	public int getState() {
		return state;
	}

	@Override
	public void setState(int state) {
		this.state = state;
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof IntConcreteContextConfiguration) {
			return state == ((IntConcreteContextConfiguration) object).state;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// For example, state 5 hashes to 37 * 17 + 5 = 634.
		return 37 * 17 + state;
	}
}
