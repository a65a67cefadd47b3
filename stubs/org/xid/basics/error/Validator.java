// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.error;

public interface Validator<T> {
	/** value is null for an empty field. */
	boolean isValid(T value);

	Diagnostic getDiagnostic();

	public static abstract class Stub<T> implements Validator<T> {
		private final Diagnostic diagnostic;

		public Stub(int level, String message) {
			this.diagnostic = new Diagnostic.Stub(level, message);
		}

		public Diagnostic getDiagnostic() { return diagnostic; }
	}
}
