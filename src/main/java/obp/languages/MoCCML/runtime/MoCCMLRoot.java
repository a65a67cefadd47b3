/*
 * Builds the program from an LTS. getRoot registers every clock name of the LTS in the symbols
 * table, then returns a composition of one MoCCMLBehavior over that LTS. There is no meta
 * information, and every IO queue size is 3.
 */
package obp.languages.MoCCML.runtime;

import java.util.Collections;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;
import obp.languages.MoCCML.LTS;

public class MoCCMLRoot implements Program {

	LTS lts;

	public MoCCMLRoot(LTS lts) {
		this.lts = lts;
	}
	
	@Override
	public Map<String,String> getMetaInformations() {
		return Collections.emptyMap();
	}
	
	@Override
	public int getIoQueueSize(String name) {
		return 3;
	}
	
	@Override
	public Component getRoot(SymbolsTable context) {
		// When no LTS is set, clock registration is skipped.
		if (lts != null) {
			for (String clockName : lts.clocks) {
				context.newInformalId(clockName);
			}
		}
		return new MoCCMLComposition(lts, context);
	}
	
	@Override
	public void unloadExternalLibrary() {
		//There is nothing to unload
	}

}
