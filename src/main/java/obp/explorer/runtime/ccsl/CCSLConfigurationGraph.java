package obp.explorer.runtime.ccsl;

import java.io.File;

import obp.languages.MoCCML.LTS;
import obp.languages.MoCCML.LTSReader;

/**
 * The clock configuration graph explored from CCSL relations, read from a '.lts' file.
 */
public class CCSLConfigurationGraph {

	public final LTS lts;

	public CCSLConfigurationGraph(File ccslFile) {
		// A null result from the reader becomes an exception, so lts is never null once
		// constructed.
		lts = new LTSReader().read(ccslFile);
		if (lts == null) {
			throw new IllegalArgumentException("Can't read CCSL file '" + ccslFile.getPath() + "'.");
		}
	}
}
