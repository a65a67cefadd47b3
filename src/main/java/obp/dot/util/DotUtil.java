/*
 * Turns DOT text into a Graph. loadDot parses a file as it stands. layoutDot can first pipe the
 * text through an external executable with -Tdot and then parse whatever it prints. Writing to and
 * reading from the process run on two threads, so neither side blocks while the other's pipe
 * buffer is full.
 */
package obp.dot.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;

import obp.dot.Graph;
import obp.dot.parser.DotParser;

import org.xid.basics.error.ErrorHandler;

public class DotUtil {
	
	/**
	 * Path of the layout executable; when it is null or not an executable file, layoutDot parses
	 * its input unchanged.
	 */
	public static String dotExecutable = null;

	public static Graph loadDot(final File dotfile) throws Exception {
		Reader reader = new BufferedReader(new FileReader(dotfile));
		DotParser parser = new DotParser(reader, ErrorHandler.simple);
		parser.parse();
		return parser.getGraph();
	}

	public static Graph layoutDot(String dotDescription) throws Exception {
		if (dotExecutable != null) {
			File dotExecutableFile = new File(dotExecutable);
			if (dotExecutableFile.exists() && dotExecutableFile.isFile() && dotExecutableFile.canExecute()) {
				Process process = null;
				try {
					// With -Tdot the program prints DOT again, with layout attributes such as pos
					// and bb added for the parser to decode.
					process = Runtime.getRuntime().exec(new String[] { dotExecutable, "-Tdot" });
					final OutputStream outputStream = process.getOutputStream();
					final InputStream inputStream = process.getInputStream();
					// Both encoding here and decoding the output use the platform default charset.
					final byte[] toWrite = dotDescription.getBytes();
					// Write to process
					Thread pumperWrite = new Thread(new Runnable() {
		
						@Override
						public void run() {
							try {
								BufferedOutputStream output = new BufferedOutputStream(outputStream);
								for (int offset = 0; offset < toWrite.length; ) {
									int size = Math.min(toWrite.length - offset, 1024);
									output.write(toWrite, offset, size);
									offset += size;
								}
								// Closing stdin tells the process that its input is complete.
								output.close();
							} catch (Exception exception) {
							}
						}
					});
					pumperWrite.start();
					// Read back the process result.
					final StringBuilder layouted = new StringBuilder();
					Thread pumperRead = new Thread(new Runnable() {
		
						@Override
						public void run() {
							try {
								BufferedInputStream input = new BufferedInputStream(inputStream);
								byte[] buffer = new byte[1024];
								ByteArrayOutputStream bytes = new ByteArrayOutputStream();
								for (int read = input.read(buffer); read > -1; read = input.read(buffer)) {
									bytes.write(buffer, 0, read);
								}
								input.close();
								// The output is appended only after the stream ends, so an error
								// while reading leaves the builder empty.
								layouted.append(bytes.toString());
							} catch (Exception exception) {
							}
						}
					});
					pumperRead.start();
					// Wait for the threads and the process to end.
					pumperWrite.join();
					process.waitFor();
					pumperRead.join();
					dotDescription = layouted.toString();
				} catch (InterruptedException exception) {
					if (process != null) {
						process.destroy();
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		}
		StringReader reader = new StringReader(dotDescription);
		DotParser parser = new DotParser(reader, ErrorHandler.simple);
		parser.parse();
		reader.close();
		return parser.getGraph();
	}

}
