package obp.explorer.runtime;

import java.util.Arrays;

/**
 * The internal state of an exploration: all attributes of all behaviors.
 */
public class Configuration {
	
	/**
	 * Unique identifier.
	 */
	public int id = -1;
	
	/**
	 * The configuration for each behavior.
	 */
	public final BehaviorConfiguration[] behaviorConfigurations;
	
	/**
	 * Clocks values in current state.
	 */
	public final short[] dbm;
	
	/**
	 * Constructor.
	 * 
	 * @param behaviorConfigurations
	 * @param dbm
	 */
	public Configuration(BehaviorConfiguration[] behaviorConfigurations, short[] dbm) {
		// Both arrays are stored as given, not copied.
		this.behaviorConfigurations = behaviorConfigurations;
		this.dbm = dbm;
	}
	
	/**
	 * Copy an existing configuration; the behavior configurations themselves are shared.
	 * 
	 * @param other the configuration to copy 
	 */
	public Configuration(Configuration other) {
		// The array copy is shallow: behavior configurations stay shared until
		// replaceBehaviorConfigurationByCopy swaps one.
		this(Arrays.copyOf(other.behaviorConfigurations, other.behaviorConfigurations.length), DBM.copy(other.dbm));
	}
	
	/**
	 * Duplicate the current configuration of the given behavior id.
	 *  
	 * @param behaviorId the behavior id
	 * @return the duplicated configuration
	 */
	public BehaviorConfiguration replaceBehaviorConfigurationByCopy(short behaviorId) {
		// Copy-on-write: only this configuration gets the copy, so others built from the same
		// source keep the old one. Modify the returned copy.
		BehaviorConfiguration result = behaviorConfigurations[behaviorId].createCopy();
		behaviorConfigurations[behaviorId] = result;
		return result;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Each entry is weighted by (i+1), so swapping two behavior configurations changes the
		// hash. The id is excluded, as in equals.
		int code = 17;
		for (int i = 0; i < behaviorConfigurations.length; i++) {			
			code = code * 37 + (i+1) * behaviorConfigurations[i].hashCode(); 
		}
		if (dbm != null) {
			for (int c : dbm) {
				code = code * 37 + c;
			}
		}
		return code;
	}
	
	/**
	 * @see java.lang.Object#equals(Object obj)
	 */
	@Override
	public boolean equals(Object object) {
		// Equality ignores the id; two null dbm arrays are equal.
		if (object instanceof Configuration) {
			Configuration other = (Configuration) object;
			if (!Arrays.equals(behaviorConfigurations, other.behaviorConfigurations)) {
				return false;
			}
			return Arrays.equals(dbm, other.dbm);
		}
		return false;
	}
	
}
