/*
 * Stores each code's configuration map in a plain array slot indexed by the code. tally is set to
 * the array length, so the base size() sums every slot. Codes must lie in 0..size-1, and a slot
 * stays null until add fills it.
 */
package obp.explorer.runtime.types;

import java.util.Map;

import obp.explorer.runtime.Configuration;

public class ArrayedCtxConfMap extends ContextConfigurationMap {

	Object[] contextMap;

	public ArrayedCtxConfMap(int size) {
		this.contextMap = new Object[size];
		this.tally = size;
	}

	@SuppressWarnings("unchecked")
	protected Map<Configuration, Configuration> internalGet(int code) {
		return (Map<Configuration, Configuration>) contextMap[code];
	}

	protected void setMap(int code, Map<Configuration, Configuration> map) {
		contextMap[code] = map;
	}

	@Override
	public void remove(int code) {
		contextMap[code] = null;
	}

}
