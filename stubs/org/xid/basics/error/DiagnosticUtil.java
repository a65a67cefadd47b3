// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.error;

public final class DiagnosticUtil {
	private DiagnosticUtil() { }

	/** One line: the exception class and its message. */
	public static String createMessage(Throwable e) {
		String message = e.getMessage();
		String text = e.getClass().getSimpleName() + (message == null ? "" : ": " + message);
		return text.replace('\n', ' ').replace('\r', ' ');
	}
}
