/*
 * Keeps the per-code configuration maps in a HashMap keyed by UniversalHashedInt, for code counts
 * too large for the array variant. Each access wraps the code in a fresh key object, which matches
 * a stored key because equality compares the wrapped value.
 */
package obp.explorer.runtime.types;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import obp.explorer.runtime.Configuration;

public class HashedCtxConfMap extends ContextConfigurationMap {

	Map<UniversalHashedInt, Map<Configuration, Configuration>> contextMap;

	public HashedCtxConfMap(int n) {
		Random r = new Random();
		// Draws a and b in 1..104711 and fixes p and m. These are static fields shared by every
		// UniversalHashedInt, so each construction re-sets the hashing of all keys.
		UniversalHashedInt.a = r.nextInt(104711) + 1;
		UniversalHashedInt.b = r.nextInt(104711) + 1;
		UniversalHashedInt.p = 104711;
		UniversalHashedInt.m = 64 * 1024;
		this.contextMap = new HashMap<UniversalHashedInt, Map<Configuration, Configuration>>(UniversalHashedInt.m);
		this.tally = n;
	}

	@Override
	protected Map<Configuration, Configuration> internalGet(int code) {
		UniversalHashedInt hashedKey = new UniversalHashedInt(code);
		return contextMap.get(hashedKey);
	}

	@Override
	protected void setMap(int code, Map<Configuration, Configuration> map) {
		UniversalHashedInt hashedKey = new UniversalHashedInt(code);
		contextMap.put(hashedKey, map);
	}

	/**
	 * Keeps the key but maps it to null, which internalGet then returns just as it would for an
	 * absent code.
	 */
	@Override
	public void remove(int code) {
		UniversalHashedInt hashedKey = new UniversalHashedInt(code);
		contextMap.put(hashedKey, null);
	}

}
