/*
 * Groups configurations by an integer code, and each code owns a map from a configuration to
 * itself. This lets get return the stored instance that equals a given one. Subclasses supply the
 * per-code storage through internalGet and setMap, and add creates a code's map lazily on first
 * use.
 */
package obp.explorer.runtime.types;

import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Configuration;

public abstract class ContextConfigurationMap {

	int tally;

	public static ContextConfigurationMap createMap(int n) {
		// The storage depends on the code count: n=1000 gives a 1000-slot array, while n=70000
		// (not below 65536) gives the hash-keyed variant.
		if (n < 64 * 1024) {
			return new ArrayedCtxConfMap(n);
		} else {
			return new HashedCtxConfMap(n);
		}
	}

	public Configuration get(int code, Configuration c) {
		Map<Configuration, Configuration> map = internalGet(code);
		if (map == null) {
			return null;
		}
		return map.get(c);
	}

	/**
	 * Each configuration is stored as both key and value, so a later get with an equal
	 * configuration returns this instance.
	 */
	public void add(int code, Configuration c) {
		Map<Configuration, Configuration> map = internalGet(code);
		if (map == null) {
			map = new HashMap<Configuration, Configuration>();
			setMap(code, map);
		}
		map.put(c, c);
	}

	/**
	 * Sums size(i) over codes 0..tally-1, and a code with no map adds zero.
	 */
	public long size() {
		long size = 0;
		for (int i = 0; i < tally; i++) {
			size += size(i);
		}
		return size;
	}

	public long size(int code) {
		Map<Configuration, Configuration> map = internalGet(code);
		if (map == null) {
			return 0;
		}
		return map.size();
	}

	public abstract void remove(int code);

	protected abstract Map<Configuration, Configuration> internalGet(int code);

	protected abstract void setMap(int code, Map<Configuration, Configuration> map);

}
