// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.error;

public interface ErrorHandler {
	/** Level 0 info, 1 warning, 2 error. */
	void handleError(int level, String message);

	void handleError(Diagnostic diagnostic);

	/** Prints every message to System.err. */
	public static final ErrorHandler simple = new ErrorHandler() {
		public void handleError(int level, String message) {
			System.err.print(message.endsWith("\n") ? message : message + "\n");
		}

		public void handleError(Diagnostic diagnostic) {
			handleError(diagnostic.getLevel(), diagnostic.getMessage());
		}
	};
}
