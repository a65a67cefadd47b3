/*
 * A loaded program: it exposes metadata and per-channel IO queue sizes, builds its component root
 * from a symbols table, and unloads external libraries.
 */
package obp.explorer.runtime;

import java.util.Map;

public interface Program {

	public Map<String, String> getMetaInformations();
	
	public int getIoQueueSize(String genericChannelName);
	
	public Component getRoot(SymbolsTable symbols) throws Exception;
	
	public void unloadExternalLibrary();
	
}
