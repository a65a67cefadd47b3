/*
 * Writes and reads a Configuration as its id, then its dbm short array, then one behavior
 * configuration per behavior. Each behavior configuration is encoded by the Behavior at the same
 * index, so the writer and the reader must be given behavior arrays in the same order.
 */
package obp.explorer.runtime.util;

import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostUtil;

public class ConfigurationUtil {

	public static void write(Boost bs, Behavior[] behaviors, Configuration configuration) {
		if (configuration == null) {
			// Id -1 marks a null configuration, and read treats any negative id as null.
			bs.writeInt(-1);
			return;
		}
		bs.writeInt(configuration.id);
		BoostUtil.writeShortArray(bs, configuration.dbm);
		BehaviorConfiguration[] behaviorConfigurations = configuration.behaviorConfigurations;
		for (short c = 0; c < behaviorConfigurations.length; c++) {
			behaviors[c].writeConfiguration(bs, behaviorConfigurations[c]);
		}
	}

	public static Configuration read(Boost bs, Behavior[] behaviors) {
		int id = bs.readInt();
		if (id < 0) {
			return null;
		}
		short[] dbm = BoostUtil.readShortArray(bs);
		// An empty dbm array is restored as null.
		if (dbm.length == 0) {
			dbm = null;
		}
		BehaviorConfiguration[] behaviorConfigurations = new BehaviorConfiguration[behaviors.length];
		// Reads one entry per behavior, so the written configuration must have held exactly as
		// many behavior configurations as there are behaviors.
		for (short c = 0; c < behaviors.length; c++) {
			behaviorConfigurations[c] = behaviors[c].readConfiguration(bs);
		}
		Configuration result = new Configuration(behaviorConfigurations, dbm);
		result.id = id;
		return result;
	}

}
