/*
 * Loads an Aut from a file by running AutParser over a buffered file stream; parse failures
 * propagate as exceptions after the parser has closed the stream.
 */
package obp.aut.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import obp.aut.Aut;
import obp.aut.parser.AutParser;

/**
 * Utility methods for Aut LTS representation
 *
 */
public class AutUtil {

	public static Aut readAut(File file) throws Exception {
		InputStream in = new BufferedInputStream(new FileInputStream(file));
		AutParser parser = new AutParser(in);
		parser.parse();
		Aut result = parser.getGraph();
		in.close();
		return result;
	}
}
