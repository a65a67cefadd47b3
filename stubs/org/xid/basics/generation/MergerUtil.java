// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.generation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class MergerUtil {
	private MergerUtil() { }

	/** Replaces the file with the content (no merging). */
	public static void writeFile(File file, String content, String charsetName) throws IOException {
		Files.write(file.toPath(), content.getBytes(charsetName));
	}
}
