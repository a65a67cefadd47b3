// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp;

import java.io.IOException;

/** Builders for (key value) attributes and their decoders. */
public final class S {
	private S() { }

	public static SExp satom(String value) { return new SAtom(value); }

	public static SExp slist(SExp... children) {
		SList list = new SList();
		for (SExp child : children) list.addChild(child);
		return list;
	}

	public static SExp stringToSExp(String key, String value) {
		return value == null ? null : slist(satom(key), satom(value));
	}

	public static SExp booleanToSExp(String key, boolean value) {
		return slist(satom(key), satom(Boolean.toString(value)));
	}

	public static SExp intToSExp(String key, int value) {
		return slist(satom(key), satom(Integer.toString(value)));
	}

	public static SExp enumToSExp(String key, Enum<?> value) {
		return value == null ? null : slist(satom(key), satom(value.name()));
	}

	public static void addChildIfNotNull(SExp parent, SExp child) {
		if (child != null) parent.addChild(child);
	}

	public static String sexpToString(SExp attribute) throws IOException {
		SExp value = attribute.getChild(1);
		if (!(value instanceof SAtom)) throw new IOException("Expected an atom in '" + attribute + "'.");
		return ((SAtom) value).value;
	}

	public static boolean sexpToBoolean(SExp attribute) throws IOException {
		return Boolean.parseBoolean(sexpToString(attribute));
	}

	public static int sexpToInt(SExp attribute) throws IOException {
		try {
			return Integer.parseInt(sexpToString(attribute));
		} catch (NumberFormatException e) {
			throw new IOException("Expected an integer in '" + attribute + "'.");
		}
	}

	public static <E extends Enum<E>> E sexpToEnum(Class<E> type, SExp attribute) throws IOException {
		try {
			return Enum.valueOf(type, sexpToString(attribute));
		} catch (IllegalArgumentException e) {
			throw new IOException("Unknown " + type.getSimpleName() + " in '" + attribute + "'.");
		}
	}
}
