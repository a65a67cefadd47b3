// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.generation.java;

/** Java source elements. Modifier ints: 1 private, 4 public, 8 static, 16 final, 32 abstract. */
public final class Java {
	private Java() { }

	public static String modifiers(int modifiers) {
		return ((modifiers & 1) != 0 ? "private " : "") + ((modifiers & 4) != 0 ? "public " : "")
				+ ((modifiers & 32) != 0 ? "abstract " : "") + ((modifiers & 8) != 0 ? "static " : "")
				+ ((modifiers & 16) != 0 ? "final " : "");
	}

	public static class Parameter {
		public final int modifiers;
		public final String type;
		public final String name;

		public Parameter(int modifiers, String type, String name) {
			this.modifiers = modifiers;
			this.type = type;
			this.name = name;
		}

		@Override
		public String toString() { return modifiers(modifiers) + type + " " + name; }
	}
}
