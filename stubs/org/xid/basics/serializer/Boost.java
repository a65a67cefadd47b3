// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.serializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Object graph serializer over a line-oriented text stream, one value per line. Strings start with
 * a quote and have backslash, newline and carriage return escaped; "~" is null. An object is
 * "+class name" followed by its fields, or "#id" for one already written in the same top-level
 * writeObject. Identities are reset at each top-level read or write, so long streams keep no table.
 */
public abstract class Boost {
	protected BufferedReader reader;
	protected Writer writer;
	protected ClassLoader classLoader;
	protected int fileVersion;

	private final Map<Object, Integer> writtenIds = new IdentityHashMap<Object, Integer>();
	private final List<Object> readObjects = new ArrayList<Object>();
	private final List<Integer> reading = new ArrayList<Integer>();
	private int depth;

	public int getFileVersion() {
		return fileVersion;
	}

	protected void writeLine(String line) {
		try {
			writer.write(line);
			writer.write('\n');
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	protected String readLine() {
		try {
			String line = reader.readLine();
			if (line == null) throw new RuntimeException("Unexpected end of stream.");
			return line;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void writeInt(int value) { writeLine(Integer.toString(value)); }

	public int readInt() { return Integer.parseInt(readLine()); }

	public void writeShort(short value) { writeLine(Short.toString(value)); }

	public short readShort() { return Short.parseShort(readLine()); }

	public void writeBoolean(boolean value) { writeLine(value ? "1" : "0"); }

	public boolean readBoolean() { return "1".equals(readLine()); }

	public void writeFloat(float value) { writeLine(Float.toString(value)); }

	public float readFloat() { return Float.parseFloat(readLine()); }

	public void writeDouble(double value) { writeLine(Double.toString(value)); }

	public double readDouble() { return Double.parseDouble(readLine()); }

	public void writeString(String value) {
		if (value == null) {
			writeLine("~");
			return;
		}
		StringBuilder text = new StringBuilder(value.length() + 1).append('"');
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\') text.append("\\\\");
			else if (c == '\n') text.append("\\n");
			else if (c == '\r') text.append("\\r");
			else text.append(c);
		}
		writeLine(text.toString());
	}

	public String readString() {
		String line = readLine();
		if (!line.startsWith("\"")) return null;
		StringBuilder text = new StringBuilder(line.length());
		for (int i = 1; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '\\' && i + 1 < line.length()) {
				c = line.charAt(++i);
				text.append(c == 'n' ? '\n' : c == 'r' ? '\r' : c);
			} else {
				text.append(c);
			}
		}
		return text.toString();
	}

	public void writeEnum(Enum<?> value) {
		writeString(value == null ? null : value.name());
	}

	public <E extends Enum<E>> E readEnum(Class<E> type) {
		String name = readString();
		return name == null ? null : Enum.valueOf(type, name);
	}

	public void writeObject(BoostObject object) {
		if (depth == 0) writtenIds.clear();
		if (object == null) {
			writeLine("~");
			return;
		}
		Integer id = writtenIds.get(object);
		if (id != null) {
			writeLine("#" + id);
			return;
		}
		writtenIds.put(object, writtenIds.size());
		writeLine("+" + object.getClass().getName());
		depth++;
		try {
			object.writeToBoost(this);
		} finally {
			depth--;
		}
	}

	/** Binds the object being read to its identity; the X(Boost) constructors call it first. */
	public void register(Object self) {
		int id = reading.get(reading.size() - 1);
		if (readObjects.get(id) == null) readObjects.set(id, self);
	}

	public <T> T readObject(Class<T> expected) {
		if (depth == 0) readObjects.clear();
		String line = readLine();
		if (line.equals("~")) return null;
		if (line.startsWith("#")) return expected.cast(readObjects.get(Integer.parseInt(line.substring(1))));
		if (!line.startsWith("+")) throw new RuntimeException("Unexpected object line '" + line + "'.");
		int id = readObjects.size();
		readObjects.add(null);
		reading.add(id);
		depth++;
		try {
			ClassLoader loader = classLoader != null ? classLoader : Boost.class.getClassLoader();
			Constructor<?> constructor = Class.forName(line.substring(1), true, loader).getDeclaredConstructor(Boost.class);
			constructor.setAccessible(true);
			Object result = constructor.newInstance(this);
			if (readObjects.get(id) == null) readObjects.set(id, result);
			return expected.cast(result);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Can't read object of class '" + line.substring(1) + "'.", e);
		} finally {
			depth--;
			reading.remove(reading.size() - 1);
		}
	}
}
