// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics;

public final class Basics {
	/** Flags for NumberValidator. */
	public static final int POSITIVE = 1;
	public static final int NOT_ZERO = 2;

	private static final String OS = System.getProperty("os.name", "").toLowerCase();

	private Basics() { }

	public static boolean isWindows() { return OS.startsWith("windows"); }

	public static boolean isMac() { return OS.startsWith("mac"); }
}
