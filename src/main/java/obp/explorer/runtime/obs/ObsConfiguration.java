package obp.explorer.runtime.obs;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Holds only the observer state index, -1 while the observer is inactive.
 */
public class ObsConfiguration extends BehaviorConfiguration {

	/**
	 * Current location (read by reflection as 'state').
	 */
	public short state;

	public ObsConfiguration() {}

	public ObsConfiguration(ObsConfiguration other) {
		// A plain field copy is enough: state is the only field.
		this.state = other.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new ObsConfiguration(this);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof ObsConfiguration) {
			return state == ((ObsConfiguration) object).state;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Matches equals by using only state: 37 * 17 = 629, so state -1 hashes to 628 and state 2
		// to 631.
		return 37 * 17 + state;
	}
}
