// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.serializer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.xid.basics.error.ErrorHandler;

/** Boost on streams (plain or one zip entry), with a header of protocol name and version. */
public class JBoost extends Boost {
	private final String protocolName;
	private final int version;
	private ErrorHandler errorHandler;
	private ZipOutputStream zipOut;
	private Closeable stream;

	public JBoost(String protocolName, int version) {
		this(protocolName, version, null);
	}

	public JBoost(String protocolName, int version, ClassLoader classLoader) {
		this.protocolName = protocolName;
		this.version = version;
		this.classLoader = classLoader;
		this.fileVersion = version;
	}

	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	public void initializeWriting(OutputStream out) {
		stream = out;
		writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
		writeString(protocolName);
		writeInt(version);
	}

	public void initializeZippedWriting(ZipOutputStream out, String entryName) {
		try {
			out.putNextEntry(new ZipEntry(entryName));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		zipOut = out;
		initializeWriting(out);
	}

	/** Reads the header; a wrong one is reported to the error handler, or thrown without one. */
	public void initializeReading(InputStream in) {
		stream = in;
		reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		String message = null;
		try {
			String name = readString();
			if (!protocolName.equals(name)) {
				message = "Invalid header: expected protocol '" + protocolName + "', found '" + name + "'.";
			} else {
				fileVersion = readInt();
			}
		} catch (RuntimeException e) {
			message = "Invalid header for protocol '" + protocolName + "'.";
		}
		if (message != null) {
			if (errorHandler == null) throw new RuntimeException(message);
			errorHandler.handleError(2, message);
		}
	}

	public void initializeZippedReading(ZipInputStream in, String entryName) {
		try {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				if (entry.getName().equals(entryName)) {
					initializeReading(in);
					return;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		throw new RuntimeException("No entry '" + entryName + "' in zip stream.");
	}

	/** Flushes, closes the zip entry if any, and closes the stream. */
	public void close() {
		try {
			if (writer != null) writer.flush();
			if (zipOut != null) zipOut.closeEntry();
			if (stream != null) stream.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
