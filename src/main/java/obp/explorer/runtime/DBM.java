package obp.explorer.runtime;

/**
 * Difference-bound matrices on a flat short array of size (n+1)², clock 0 being the reference
 * clock: the cell i*(n+1)+j bounds x_i - x_j. A bound (c, ≤) is encoded (c<<1)|1, (c, <) is c<<1,
 * so that a smaller encoding is a tighter bound. A disabled clock has its row and column (diagonal
 * included) infinite. Every operation leaves the matrix closed (canonical), so that equal zones
 * have equal arrays. Time elapse extrapolates the zone with the greatest constant of all bounds,
 * which keeps the zone graph finite.
 */
public final class DBM {

	private static final short INFINITE = Short.MAX_VALUE;
	private static final short LE_ZERO = 1;
	/**
	 * 16382 is the largest c whose encoding (c<<1)|1 = 32765 stays below INFINITE, so no finite
	 * bound equals it.
	 */
	private static final int MAX_VALUE = (INFINITE >> 1) - 1;

	/** Greatest absolute constant of all bounds built with computeInternal. */
	private static int maxConstant = 0;

	private DBM() {
	}

	public static short computeInternal(int bound, boolean strict) {
		// maxConstant is shared by all matrices and only grows; delay extrapolates with it.
		maxConstant = Math.max(maxConstant, Math.abs(bound));
		return encode(bound, strict);
	}

	public static short computeInternalInfinite() {
		return INFINITE;
	}

	private static short encode(int bound, boolean strict) {
		// Constants beyond ±16382 are clamped.
		bound = Math.max(-MAX_VALUE, Math.min(MAX_VALUE, bound));
		return (short) ((bound << 1) | (strict ? 0 : 1));
	}

	private static short add(short a, short b) {
		if (a == INFINITE || b == INFINITE) {
			return INFINITE;
		}
		// Arithmetic shifts keep the sign: (-3, ≤) is -5, and -5>>1 is -3.
		int value = (a >> 1) + (b >> 1);
		// Sums over the range become infinite; sums under it are clamped by encode.
		if (value > MAX_VALUE) {
			return INFINITE;
		}
		// The sum is non-strict only when both are: (3, ≤) + (2, <) gives (5, <), encoded 10.
		return encode(value, (a & b & 1) == 0);
	}

	private static int size(short[] dbm) {
		return (int) Math.round(Math.sqrt(dbm.length));
	}

	private static boolean isDisabled(short[] dbm, int n, int clock) {
		return dbm[clock * n + clock] == INFINITE;
	}

	public static short[] createAllDisable(int clockCount) {
		int n = clockCount + 1;
		short[] dbm = new short[n * n];
		java.util.Arrays.fill(dbm, INFINITE);
		// (0, ≤) on the first diagonal keeps the zone non-empty while every clock is disabled.
		dbm[0] = LE_ZERO;
		return dbm;
	}

	public static short[] copy(short[] dbm) {
		return dbm == null ? null : dbm.clone();
	}

	public static void disable(short[] dbm, int clock) {
		int n = size(dbm);
		for (int j = 0; j < n; j++) {
			dbm[clock * n + j] = INFINITE;
			dbm[j * n + clock] = INFINITE;
		}
	}

	/**
	 * Resets the clock to the value (and enables it).
	 */
	public static void set(short[] dbm, int clock, int value) {
		int n = size(dbm);
		short up = encode(value, false);
		short down = encode(-value, false);
		for (int j = 0; j < n; j++) {
			// Row and column come from row and column 0 shifted by value, which keeps the matrix
			// closed. Entries of disabled clocks stay infinite.
			dbm[clock * n + j] = add(up, dbm[j]);
			dbm[j * n + clock] = add(dbm[j * n], down);
		}
		dbm[clock * n + clock] = LE_ZERO;
	}

	/**
	 * Lets time elapse: removes the upper bounds of the clocks, then extrapolates.
	 */
	public static void delay(short[] dbm) {
		int n = size(dbm);
		for (int i = 1; i < n; i++) {
			// Column 0 holds the upper bounds x_i - x_0.
			dbm[i * n] = INFINITE;
		}
		short upper = encode(maxConstant, false);
		short lower = encode(-maxConstant, true);
		boolean changed = false;
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				short value = dbm[i * n + j];
				if (i == j || value == INFINITE) {
					continue;
				}
				// Bounds above the greatest constant become infinite, and bounds below its
				// negation become (-max, <).
				if (value > upper) {
					dbm[i * n + j] = INFINITE;
					changed = true;
				} else if (value < lower) {
					dbm[i * n + j] = lower;
					changed = true;
				}
			}
		}
		if (changed) {
			close(dbm, n);
		}
	}

	private static void close(short[] dbm, int n) {
		for (int k = 0; k < n; k++) {
			for (int i = 0; i < n; i++) {
				short ik = dbm[i * n + k];
				if (ik == INFINITE) {
					continue;
				}
				for (int j = 0; j < n; j++) {
					short value = add(ik, dbm[k * n + j]);
					if (value < dbm[i * n + j]) {
						dbm[i * n + j] = value;
					}
				}
			}
		}
	}

	/**
	 * Adds the constraint x_i - x_j ≼ bound. Constraints on a disabled clock are ignored.
	 */
	public static void andGuard(short[] dbm, int i, int j, short bound) {
		int n = size(dbm);
		// A bound no tighter than the current one changes nothing.
		if (isEmpty(dbm) || isDisabled(dbm, n, i) || isDisabled(dbm, n, j) || bound >= dbm[i * n + j]) {
			return;
		}
		if (add(bound, dbm[j * n + i]) < LE_ZERO) {
			// negative cycle: the zone is empty.
			dbm[0] = 0;
			return;
		}
		dbm[i * n + j] = bound;
		// Tightens every pair through the new edge i to j in O(n²), keeping the matrix closed
		// without a full close.
		for (int a = 0; a < n; a++) {
			short ai = dbm[a * n + i];
			if (ai == INFINITE) {
				continue;
			}
			short aij = add(ai, bound);
			for (int b = 0; b < n; b++) {
				short value = add(aij, dbm[j * n + b]);
				if (value < dbm[a * n + b]) {
					dbm[a * n + b] = value;
				}
			}
		}
	}

	public static void andInvariant(short[] dbm, int i, int j, short bound) {
		andGuard(dbm, i, j, bound);
	}

	public static boolean isEmpty(short[] dbm) {
		int n = size(dbm);
		for (int i = 0; i < n; i++) {
			if (dbm[i * n + i] < LE_ZERO) {
				return true;
			}
		}
		return false;
	}

	private static String toString(short bound) {
		return ((bound & 1) == 0 ? "<" : "<=") + (bound >> 1);
	}

	public static String toConstrainString(short[] dbm) {
		int n = size(dbm);
		if (isEmpty(dbm)) {
			return "false";
		}
		StringBuilder text = new StringBuilder();
		for (int i = 1; i < n; i++) {
			if (isDisabled(dbm, n, i)) {
				continue;
			}
			if (text.length() > 0) {
				text.append(", ");
			}
			// x_0 - x_i ≼ -c gives c ≼ x_i.
			short lower = dbm[i];
			text.append(-(lower >> 1)).append((lower & 1) == 0 ? "<" : "<=").append("c").append(i);
			// Column 0 gives the upper bound, omitted when infinite.
			if (dbm[i * n] != INFINITE) {
				text.append(toString(dbm[i * n]));
			}
			for (int j = 1; j < n; j++) {
				if (j != i && dbm[i * n + j] != INFINITE && !isDisabled(dbm, n, j)) {
					text.append(", c").append(i).append("-c").append(j).append(toString(dbm[i * n + j]));
				}
			}
		}
		return "{" + text + "}";
	}
}
