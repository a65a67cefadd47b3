/*
 * Helpers for LuaJ values. They load chunks from resources, files or strings and evaluate
 * expressions, rethrowing LuaError as IOException. They deep copy, compare and hash arrays of
 * values, recursing into tables. They also serialize values to and from a Boost stream and build a
 * readable string form. Equality and hashing give tables with the same entries the same result
 * whatever their iteration order.
 */
package obp.lua;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.xid.basics.serializer.Boost;

public class LuaUtil {

	public static LuaValue parseResource(String name, Globals lua) throws IOException {
		// Looked up through this class's class loader, so the name is a classpath path without a
		// leading slash.
		InputStream stream = LuaUtil.class.getClassLoader().getResourceAsStream(name);
		if (stream == null) {
			throw new IOException("Resource '" + name + "' not found.");
		}
		return parse(stream, name, lua);
	}

	public static LuaValue parseFile(File file, Globals lua) throws IOException {
		// The file name serves as the chunk name that Lua reports in error messages.
		return parse(new FileInputStream(file), file.getName(), lua);
	}

	public static LuaValue parseString(String chunk, Globals lua) throws IOException {
		try {
			// Only compiles the chunk; the returned function must be called to run it.
			return lua.load(chunk);
		} catch (LuaError e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	private static LuaValue parse(InputStream stream, String name, Globals lua) throws IOException {
		try {
			// Mode "t" accepts text source only, not binary chunks; the last argument makes lua
			// the chunk's environment.
			return lua.load(stream, name, "t", lua);
		} catch (LuaError e) {
			throw new IOException(e.getMessage(), e);
		} finally {
			// Closes the stream even when loading fails.
			stream.close();
		}
	}

	public static LuaValue evalExpression(String expression, Globals lua) throws IOException {
		// The return prefix makes the chunk yield the expression's value: "1 + 2" loads as "return
		// 1 + 2", and calling it gives 3.
		return parseString("return " + expression, lua).call();
	}

	public static LuaValue[] deepCopy(LuaValue[] values) {
		LuaValue[] copy = new LuaValue[values.length];
		for (int i = 0; i < values.length; i++) {
			copy[i] = deepCopy(values[i]);
		}
		return copy;
	}

	/** Tables are copied with their content, other values are immutable and shared. */
	private static LuaValue deepCopy(LuaValue value) {
		if (!value.istable()) {
			return value;
		}
		LuaTable copy = new LuaTable();
		Varargs entry = value.next(LuaValue.NIL);
		while (!entry.arg1().isnil()) {
			// Keys are shared and only values are copied; rawset bypasses any __newindex
			// metamethod.
			copy.rawset(entry.arg1(), deepCopy(entry.arg(2)));
			entry = value.next(entry.arg1());
		}
		LuaValue metatable = value.getmetatable();
		if (metatable != null) {
			// The metatable is shared with the original, not copied.
			copy.setmetatable(metatable);
		}
		return copy;
	}

	public static boolean deepEquals(LuaValue[] values1, LuaValue[] values2) {
		if (values1.length != values2.length) {
			return false;
		}
		for (int i = 0; i < values1.length; i++) {
			if (!deepEquals(values1[i], values2[i])) {
				return false;
			}
		}
		return true;
	}

	/** Tables are equal when they hold equal values for the same keys. */
	private static boolean deepEquals(LuaValue value1, LuaValue value2) {
		// Non-table values, and pairs where only one side is a table, use raw equality, so __eq
		// metamethods are ignored.
		if (!value1.istable() || !value2.istable()) {
			return value1.raweq(value2);
		}
		// Adds one for each entry of the first table that matches the second, then subtracts one
		// for each entry of the second. Zero means the second has no extra keys; for {a=1} against
		// {a=1, b=2}, count goes to 1 and then to -1, so they differ.
		int count = 0;
		Varargs entry = value1.next(LuaValue.NIL);
		while (!entry.arg1().isnil()) {
			// A key absent from value2 gives nil there, which never equals a stored value, so the
			// comparison fails.
			if (!deepEquals(entry.arg(2), value2.rawget(entry.arg1()))) {
				return false;
			}
			count++;
			entry = value1.next(entry.arg1());
		}
		entry = value2.next(LuaValue.NIL);
		while (!entry.arg1().isnil()) {
			count--;
			entry = value2.next(entry.arg1());
		}
		return count == 0;
	}

	public static int deepHashCode(LuaValue[] values) {
		int[] codes = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			codes[i] = deepHashCode(values[i]);
		}
		// Position matters, as in deepEquals, because the per-value codes are combined in array
		// order.
		return Arrays.hashCode(codes);
	}

	/** Entries are summed, so the table's iteration order doesn't matter. */
	private static int deepHashCode(LuaValue value) {
		if (!value.istable()) {
			return value.hashCode();
		}
		int code = 0;
		Varargs entry = value.next(LuaValue.NIL);
		while (!entry.arg1().isnil()) {
			// Keys use their plain hashCode rather than deepHashCode, matching deepEquals, which
			// looks keys up by raw identity.
			code += entry.arg1().hashCode() ^ deepHashCode(entry.arg(2));
			entry = value.next(entry.arg1());
		}
		return code;
	}

	public static LuaValue readFromBoost(Boost boost) {
		// The type tag written by writeToBoost decides how the rest is read; TINT is kept apart
		// from TNUMBER so integers come back as ints.
		int type = boost.readInt();
		switch (type) {
		case LuaValue.TNIL:
			return LuaValue.NIL;
		case LuaValue.TBOOLEAN:
			return LuaValue.valueOf(boost.readBoolean());
		case LuaValue.TINT:
			return LuaValue.valueOf(boost.readInt());
		case LuaValue.TNUMBER:
			return LuaValue.valueOf(boost.readDouble());
		case LuaValue.TSTRING:
			return LuaValue.valueOf(boost.readString());
		case LuaValue.TTABLE:
			LuaTable table = new LuaTable();
			// An entry count, followed by that many key/value pairs, each read recursively.
			int count = boost.readInt();
			for (int i = 0; i < count; i++) {
				LuaValue key = readFromBoost(boost);
				table.rawset(key, readFromBoost(boost));
			}
			return table;
		default:
			// Functions, userdata and threads have no encoding and are rejected.
			throw new IllegalArgumentException("Can't read a Lua value of type " + type + ".");
		}
	}

	/** Writes the value's type, then its content; only nil, booleans, numbers, strings and tables. */
	public static void writeToBoost(LuaValue value, Boost boost) {
		// Integer values are tagged TINT so they round-trip as ints; other numbers are written as
		// doubles.
		int type = value.isinttype() ? LuaValue.TINT : value.type();
		boost.writeInt(type);
		switch (type) {
		case LuaValue.TNIL:
			break;
		case LuaValue.TBOOLEAN:
			boost.writeBoolean(value.toboolean());
			break;
		case LuaValue.TINT:
			boost.writeInt(value.toint());
			break;
		case LuaValue.TNUMBER:
			boost.writeDouble(value.todouble());
			break;
		case LuaValue.TSTRING:
			boost.writeString(value.tojstring());
			break;
		case LuaValue.TTABLE:
			// Counts the entries in a first pass because the count must precede them in the
			// stream.
			int count = 0;
			Varargs entry = value.next(LuaValue.NIL);
			while (!entry.arg1().isnil()) {
				count++;
				entry = value.next(entry.arg1());
			}
			boost.writeInt(count);
			entry = value.next(LuaValue.NIL);
			while (!entry.arg1().isnil()) {
				writeToBoost(entry.arg1(), boost);
				writeToBoost(entry.arg(2), boost);
				entry = value.next(entry.arg1());
			}
			break;
		default:
			throw new IllegalArgumentException("Can't write a Lua " + value.typename() + ".");
		}
	}

	/** Strings are quoted and tables printed with their content, as {1, 2, x=3}. */
	public static String toString(LuaValue value) {
		if (value.type() == LuaValue.TSTRING) {
			return "\"" + value.tojstring() + "\"";
		}
		if (!value.istable()) {
			return value.tojstring();
		}
		StringBuilder text = new StringBuilder();
		text.append("{");
		// The next expected array index: keys 1, 2 and so on, met in order, print without a key.
		// Other keys print as key=value, string keys bare and others in brackets, so a table
		// holding only key 2 prints {[2]=true}.
		int index = 1;
		Varargs entry = value.next(LuaValue.NIL);
		while (!entry.arg1().isnil()) {
			LuaValue key = entry.arg1();
			// Anything past the opening brace means an entry was already written.
			if (text.length() > 1) {
				text.append(", ");
			}
			if (key.isinttype() && key.toint() == index) {
				index++;
			} else {
				text.append(key.type() == LuaValue.TSTRING ? key.tojstring() : "[" + toString(key) + "]");
				text.append("=");
			}
			text.append(toString(entry.arg(2)));
			entry = value.next(key);
		}
		text.append("}");
		return text.toString();
	}
}
