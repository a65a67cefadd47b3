// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.serializer;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collections and arrays as a length (-1 for null) followed by the elements. Null object
 * collections, string arrays and short arrays read back empty; other null arrays read back null.
 */
public final class BoostUtil {
	private BoostUtil() { }

	public static <T extends BoostObject> void writeObjectCollection(Boost boost, Collection<T> collection) {
		boost.writeInt(collection == null ? -1 : collection.size());
		if (collection != null) for (T object : collection) boost.writeObject(object);
	}

	public static <T> List<T> readObjectList(Boost boost, Class<T> type) {
		int size = boost.readInt();
		List<T> list = new ArrayList<T>(Math.max(size, 0));
		for (int i = 0; i < size; i++) list.add(boost.readObject(type));
		return list;
	}

	public static <T extends BoostObject> void writeObjectArray(Boost boost, T[] array) {
		boost.writeInt(array == null ? -1 : array.length);
		if (array != null) for (T object : array) boost.writeObject(object);
	}

	@SuppressWarnings("unchecked")
	public static <T> T[] readObjectArray(Boost boost, Class<T> type) {
		int size = boost.readInt();
		if (size < 0) return null;
		T[] array = (T[]) Array.newInstance(type, size);
		for (int i = 0; i < size; i++) array[i] = boost.readObject(type);
		return array;
	}

	public static void writeStringCollection(Boost boost, Collection<String> collection) {
		boost.writeInt(collection == null ? -1 : collection.size());
		if (collection != null) for (String s : collection) boost.writeString(s);
	}

	public static void writeStringArray(Boost boost, String[] array) {
		boost.writeInt(array == null ? -1 : array.length);
		if (array != null) for (String s : array) boost.writeString(s);
	}

	public static String[] readStringArray(Boost boost) {
		String[] array = new String[Math.max(boost.readInt(), 0)];
		for (int i = 0; i < array.length; i++) array[i] = boost.readString();
		return array;
	}

	public static void writeIntArray(Boost boost, int[] array) {
		boost.writeInt(array == null ? -1 : array.length);
		if (array != null) for (int v : array) boost.writeInt(v);
	}

	public static int[] readIntArray(Boost boost) {
		int size = boost.readInt();
		if (size < 0) return null;
		int[] array = new int[size];
		for (int i = 0; i < size; i++) array[i] = boost.readInt();
		return array;
	}

	public static void writeShortArray(Boost boost, short[] array) {
		boost.writeInt(array == null ? -1 : array.length);
		if (array != null) for (short v : array) boost.writeShort(v);
	}

	public static short[] readShortArray(Boost boost) {
		short[] array = new short[Math.max(boost.readInt(), 0)];
		for (int i = 0; i < array.length; i++) array[i] = boost.readShort();
		return array;
	}

	public static void writeBooleanArray(Boost boost, boolean[] array) {
		boost.writeInt(array == null ? -1 : array.length);
		if (array != null) for (boolean v : array) boost.writeBoolean(v);
	}

	public static boolean[] readBooleanArray(Boost boost) {
		int size = boost.readInt();
		if (size < 0) return null;
		boolean[] array = new boolean[size];
		for (int i = 0; i < size; i++) array[i] = boost.readBoolean();
		return array;
	}

	public static void writeFloatArray(Boost boost, float[] array) {
		boost.writeInt(array == null ? -1 : array.length);
		if (array != null) for (float v : array) boost.writeFloat(v);
	}

	public static float[] readFloatArray(Boost boost) {
		int size = boost.readInt();
		if (size < 0) return null;
		float[] array = new float[size];
		for (int i = 0; i < size; i++) array[i] = boost.readFloat();
		return array;
	}

	public static void writeFile(Boost boost, File file) {
		boost.writeString(file == null ? null : file.getPath());
	}

	public static File readFile(Boost boost) {
		String path = boost.readString();
		return path == null ? null : new File(path);
	}
}
