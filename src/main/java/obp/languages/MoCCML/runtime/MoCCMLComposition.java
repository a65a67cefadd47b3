/*
 * Presents one MoCCMLBehavior, built over the given LTS, as the only component of a composition
 * with no channels; getComponents returns the same array on every call.
 */
package obp.languages.MoCCML.runtime;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.languages.MoCCML.LTS;

public class MoCCMLComposition extends Composition {
	private final Component[] instances;

	public MoCCMLComposition(LTS lts, SymbolsTable symbols) {
		instances = new Component[] {new MoCCMLBehavior(lts,symbols)};
	}

	@Override
	public Component[] getComponents() {
		return instances;
	}

	@Override
	public Channel[] getChannels() {
		return new Channel[0];
	}

}
