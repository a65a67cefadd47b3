/*
 * Serializes actions and loosely typed values to and from a Boost stream, and each read method
 * consumes exactly the fields its write counterpart emits, in the same order. A list is a count
 * (-1 for null) followed by its actions. An action is an atomic-action count, then the atomic
 * objects, then the target id. A value is a short type tag followed by its payload.
 */
package obp.explorer.runtime.util;

import java.util.ArrayList;
import java.util.List;

import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ActionUtil {

	public static void writeList(Boost boost, List<Action> list) {
		if (list == null) {
			boost.writeInt(-1);
			return;
		}
		boost.writeInt(list.size());
		for (Action action : list) {
			write(boost, action);
		}
	}

	public static List<Action> readList(Boost boost) {
		int s = boost.readInt();
		if (s < 0) {
			return null;
		}
		List<Action> list = new ArrayList<>(s);
		for (int i = 0; i < s; i++) {
			list.add(read(boost));
		}
		return list;
	}

	public static void write(Boost boost, Action action) {
		// A null atomic list is written as count 0, so it reads back as an empty list rather than
		// null.
		if (action.atomicActions == null) {
			boost.writeInt(0);
		} else {
			boost.writeInt(action.atomicActions.size());
			for (AtomicAction atomic : action.atomicActions) {
				boost.writeObject(atomic);
			}
		}
		boost.writeInt(action.targetId);
	}

	public static Action read(Boost boost) {
		int s = boost.readInt();
		if (s < 0) {
			return null;
		}
		List<AtomicAction> atomics = new ArrayList<>(s);
		for (int i = 0; i < s; i++) {
			atomics.add(boost.readObject(AtomicAction.class));
		}
		int targetId = boost.readInt();
		return new Action(atomics, targetId);
	}

	public static void writeValueArray(Boost boost, Object[] array) {
		if (array == null) {
			// A null array is written as length 0, so it reads back as an empty array.
			boost.writeInt(0);
			return;
		}
		boost.writeInt(array.length);
		for (int i = 0; i < array.length; i++) {
			writeValue(boost, array[i]);
		}
	}

	public static void writeValue(Boost bs, Object message) {
		// Tag 1 marks a Boolean, 2 an Integer, and 3 anything else, which is cast to BoostObject.
		// For example, Integer 7 is written as short 2 followed by int 7.
		Class<? extends Object> messageClass = message == null ? null : message.getClass();
		if (messageClass == Boolean.class) {
			bs.writeShort((short) 1);
			bs.writeBoolean((Boolean) message);
		} else if (messageClass == Integer.class) {
			bs.writeShort((short) 2);
			bs.writeInt((Integer) message);
		} else {
			bs.writeShort((short) 3);
			bs.writeObject((BoostObject) message);
		}
	}

	public static Object[] readValueArray(Boost boost) {
		int s = boost.readInt();
		Object[] array = new Object[s];
		for (int i = 0; i < s; i++) {
			array[i] = readValue(boost);
		}
		return array;
	}

	public static Object readValue(Boost boost) {
		short type = boost.readShort();
		switch (type) {
		case 1:
			return boost.readBoolean();
		case 2:
			return boost.readInt();
		case 3:
			return boost.readObject(BoostObject.class);
		// An unrecognised tag yields null without consuming any payload.
		default:
			return null;
		}
	}

}
