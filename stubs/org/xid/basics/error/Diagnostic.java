// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.error;

/** A message with a level: 0 info, 1 warning, 2 error. */
public interface Diagnostic {
	int getLevel();

	String getMessage();

	public static class Stub implements Diagnostic {
		private final int level;
		private final String message;

		public Stub(int level, String message) {
			this.level = level;
			this.message = message;
		}

		public int getLevel() { return level; }

		public String getMessage() { return message; }

		@Override
		public String toString() { return message; }
	}
}
