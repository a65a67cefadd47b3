// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.system;

import java.io.File;
import java.io.PrintWriter;

import org.xid.basics.error.ErrorHandler;

/** Holds the output writers and the working directory; runs no commands. */
public class BasicShell {
	private final PrintWriter out;
	private final PrintWriter err;
	private File workingDirectory;
	private boolean verbose;
	private ErrorHandler errorHandler = ErrorHandler.simple;

	public BasicShell(File workingDirectory, PrintWriter out, PrintWriter err) {
		this.workingDirectory = workingDirectory;
		this.out = out;
		this.err = err;
	}

	public void setVerbose(boolean verbose) { this.verbose = verbose; }

	public void setErrorHandler(ErrorHandler errorHandler) { this.errorHandler = errorHandler; }

	public void cd(String path) {
		File file = new File(path);
		workingDirectory = file.isAbsolute() ? file : new File(workingDirectory, path);
		if (verbose) out.println("cd " + workingDirectory.getPath());
	}

	public PrintWriter getOut() { return out; }

	public PrintWriter getErr() { return err; }
}
