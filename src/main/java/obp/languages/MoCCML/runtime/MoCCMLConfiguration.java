/*
 * Holds one process state: the current graph state index and an int data array. Copies clone the
 * data array, so changing a copy's data leaves the original untouched.
 */
package obp.languages.MoCCML.runtime;

import obp.explorer.runtime.BehaviorConfiguration;

public class MoCCMLConfiguration extends BehaviorConfiguration {
	public int state;
	public int[] data;

	public MoCCMLConfiguration(int state) {
		this.state = state;
	}

	/**
	 * The state and a copy of the data array are copied.
	 */
	public MoCCMLConfiguration(MoCCMLConfiguration other) {
		state = other.state;
		data = (other.data == null) ? null : other.data.clone();
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new MoCCMLConfiguration(this);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof MoCCMLConfiguration) {
			MoCCMLConfiguration other = (MoCCMLConfiguration)object;
			// Only state is compared, so two configurations that differ only in data are equal.
			return (state == other.state);
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hash is 17*37 + state; for example, state 5 gives 634. It uses the same field as equals.
		int total = 17;
		total *= 37;
		total += this.state;
		return total;
	}

}
