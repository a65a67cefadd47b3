package obp.explorer.runtime.fiacre;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.obs.ASynchronousCommunicationAction;
import obp.explorer.runtime.obs.AtomicAction;

/**
 * Fiacre queue operations on arrays (first element = head of the queue). Queues are never changed
 * in place: each operation returns a new array. The variants with an id record the communication
 * as an ASynchronousCommunicationAction ('!' = 2 for enqueue and append, '?' = 1 for dequeue).
 */
public final class FiacreQueueUtil {

	private static final short RECEIVE = 1;
	private static final short SEND = 2;

	private FiacreQueueUtil() {
	}

	public static int first(int[] queue) {
		// An empty queue throws ArrayIndexOutOfBoundsException; check its length first.
		return queue[0];
	}

	public static int[] dequeue(int[] queue) {
		// Example: {4, 7, 9} gives {7, 9}. An empty queue throws ArrayIndexOutOfBoundsException,
		// since 1 is past its length.
		return Arrays.copyOfRange(queue, 1, queue.length);
	}

	public static int[] dequeue(short id, int[] queue, List<AtomicAction> actions) {
		// queue[0] is read before the action is added, so an empty queue throws without recording
		// anything.
		actions.add(new ASynchronousCommunicationAction(RECEIVE, id, queue[0]));
		return dequeue(queue);
	}

	/** Adds the value at the end of the queue. */
	public static int[] enqueue(int[] queue, int value) {
		// Example: {4, 7} with 9 gives {4, 7, 9}.
		int[] result = Arrays.copyOf(queue, queue.length + 1);
		result[queue.length] = value;
		return result;
	}

	public static int[] enqueue(short id, int[] queue, int value, List<AtomicAction> actions) {
		// The action is recorded before the new queue is built and carries the sent value.
		actions.add(new ASynchronousCommunicationAction(SEND, id, value));
		return enqueue(queue, value);
	}

	/** Adds the value at the head of the queue. */
	public static int[] append(int[] queue, int value) {
		int[] result = Arrays.copyOf(queue, queue.length + 1);
		// The old elements shift one place right to free index 0. Example: {4, 7} with 9 gives {9,
		// 4, 7}.
		System.arraycopy(queue, 0, result, 1, queue.length);
		result[0] = value;
		return result;
	}

	public static int[] append(short id, int[] queue, int value, List<AtomicAction> actions) {
		actions.add(new ASynchronousCommunicationAction(SEND, id, value));
		return append(queue, value);
	}

	public static boolean first(boolean[] queue) {
		return queue[0];
	}

	public static boolean[] dequeue(boolean[] queue) {
		return Arrays.copyOfRange(queue, 1, queue.length);
	}

	public static boolean[] dequeue(short id, boolean[] queue, List<AtomicAction> actions) {
		actions.add(new ASynchronousCommunicationAction(RECEIVE, id, queue[0]));
		return dequeue(queue);
	}

	/** Adds the value at the end of the queue. */
	public static boolean[] enqueue(boolean[] queue, boolean value) {
		boolean[] result = Arrays.copyOf(queue, queue.length + 1);
		result[queue.length] = value;
		return result;
	}

	public static boolean[] enqueue(short id, boolean[] queue, boolean value, List<AtomicAction> actions) {
		actions.add(new ASynchronousCommunicationAction(SEND, id, value));
		return enqueue(queue, value);
	}

	/** Adds the value at the head of the queue. */
	public static boolean[] append(boolean[] queue, boolean value) {
		boolean[] result = Arrays.copyOf(queue, queue.length + 1);
		System.arraycopy(queue, 0, result, 1, queue.length);
		result[0] = value;
		return result;
	}

	public static boolean[] append(short id, boolean[] queue, boolean value, List<AtomicAction> actions) {
		actions.add(new ASynchronousCommunicationAction(SEND, id, value));
		return append(queue, value);
	}

	public static <T> T first(T[] queue) {
		return queue[0];
	}

	public static <T> T[] dequeue(T[] queue) {
		return Arrays.copyOfRange(queue, 1, queue.length);
	}

	public static <T> T[] dequeue(short id, T[] queue, List<AtomicAction> actions) {
		actions.add(new ASynchronousCommunicationAction(RECEIVE, id, queue[0]));
		return dequeue(queue);
	}

	/** Adds the value at the end of the queue. */
	public static <T> T[] enqueue(T[] queue, T value) {
		// Arrays.copyOf keeps the runtime component type of queue, so a value of another type
		// raises ArrayStoreException.
		T[] result = Arrays.copyOf(queue, queue.length + 1);
		result[queue.length] = value;
		return result;
	}

	public static <T> T[] enqueue(short id, T[] queue, T value, List<AtomicAction> actions) {
		actions.add(new ASynchronousCommunicationAction(SEND, id, value));
		return enqueue(queue, value);
	}

	/** Adds the value at the head of the queue. */
	public static <T> T[] append(T[] queue, T value) {
		// Same as enqueue: the copy has the component type of queue. Example: {a, b} with c gives
		// {c, a, b}.
		T[] result = Arrays.copyOf(queue, queue.length + 1);
		System.arraycopy(queue, 0, result, 1, queue.length);
		result[0] = value;
		return result;
	}

	public static <T> T[] append(short id, T[] queue, T value, List<AtomicAction> actions) {
		actions.add(new ASynchronousCommunicationAction(SEND, id, value));
		return append(queue, value);
	}
}
