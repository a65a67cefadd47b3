/*
 * Holds the current state index of one Büchi behavior, with copy, equality and hash based only on
 * that index, so configurations in the same state compare equal.
 */
package obp.explorer.runtime.buchi;

import obp.explorer.runtime.BehaviorConfiguration;

public class BuchiConfiguration extends BehaviorConfiguration {
	
	/**
	 * Current location.
	 */
	public short state;

	private BuchiConfiguration(short state) {
		this.state = state;
	}

	public BuchiConfiguration() {}

	public BuchiConfiguration(BuchiConfiguration other) {
		this(other.state);
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new BuchiConfiguration(this);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof BuchiConfiguration) {
			final BuchiConfiguration other = (BuchiConfiguration) object;
			return state == other.state ;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int code = 17;
		// For example, state 2 gives 37 * 17 + 2 = 631.
		code = 37 * code + state;
		return code;
	}
}
