/*
 * An ExplorerResult that stands for a failed exploration; the no-argument form passes null for all
 * four inputs, and toString always returns a fixed error message.
 */
package obp.explorer;

import java.io.File;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.ProgramLoader;

public class NullExplorerResult extends ExplorerResult {

	public NullExplorerResult(
			ProgramLoader programLoader,
			ConcreteContext context, 
			File ccslFile,
			File resultFile) {
		super(programLoader, context, ccslFile, resultFile);
	}

	public NullExplorerResult() {
		super(null, null, null, null);
	}
	
	@Override
	public String toString() {
		return "No explorer result due to an error during exploration";
	}
}
