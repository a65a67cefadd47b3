/*
 * Keeps a concrete context's state index in a 16-bit field, so copying, equality and hashing
 * depend only on that value. setState narrows its int with a cast, so 40000 is stored as -25536.
 */
package obp.explorer.runtime.fiacre;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Context state index stored as a short.
 */
public class ShortConcreteContextConfiguration extends ConcreteContextConfiguration {

	public short state;

	public ShortConcreteContextConfiguration(short state) {
		this.state = state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new ShortConcreteContextConfiguration(state);
	}

	@Override
	public int getState() {
		return state;
	}

	@Override
	public void setState(int state) {
		this.state = (short) state;
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof ShortConcreteContextConfiguration) {
			return state == ((ShortConcreteContextConfiguration) object).state;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// 37 * 17 is 629 plus the state, so state 3 hashes to 632 and equal states hash alike.
		return 37 * 17 + state;
	}
}
