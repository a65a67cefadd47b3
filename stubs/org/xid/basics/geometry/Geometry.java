// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.geometry;

/**
 * Points are float[2], polylines float[2n], rectangles float[4] = {x1, y1, x2, y2}. Positions: -1 centre,
 * 0 E, 1 SE, 2 S, 3 SW, 4 W, 5 NW, 6 N, 7 NE (y down).
 */
public final class Geometry {
	private static final int[] DX = { 2, 2, 1, 0, 0, 0, 1, 2 };
	private static final int[] DY = { 1, 2, 2, 2, 1, 0, 0, 0 };

	private Geometry() { }

	public static float[] copyPoints(float[] points) {
		return points.clone();
	}

	public static void copyPoints(float[] source, float[] target) {
		System.arraycopy(source, 0, target, 0, Math.min(source.length, target.length));
	}

	public static void copyPoints(float[] source, int sourcePoint, int count, float[] target, int targetPoint) {
		System.arraycopy(source, sourcePoint * 2, target, targetPoint * 2, count * 2);
	}

	public static void translatePointsBy(float[] points, float dx, float dy) {
		for (int i = 0; i + 1 < points.length; i += 2) {
			points[i] += dx;
			points[i + 1] += dy;
		}
	}

	public static float[] getPoint(float[] points, int index) {
		return new float[] { points[index * 2], points[index * 2 + 1] };
	}

	public static float distanceSquared(float[] p, float[] q) {
		float dx = p[0] - q[0], dy = p[1] - q[1];
		return dx * dx + dy * dy;
	}

	/** The rectangle that any merge replaces. */
	public static void setNullRectangle(float[] r) {
		r[0] = r[1] = Float.MAX_VALUE;
		r[2] = r[3] = -Float.MAX_VALUE;
	}

	public static void expandRectangle(float[] r, float dx, float dy) {
		r[0] -= dx;
		r[1] -= dy;
		r[2] += dx;
		r[3] += dy;
	}

	public static float[] getRectanglePoint(float[] r, int position) {
		if (position < 0)
			return new float[] { (r[0] + r[2]) / 2, (r[1] + r[3]) / 2 };
		return new float[] { r[0] + (r[2] - r[0]) * DX[position] / 2, r[1] + (r[3] - r[1]) * DY[position] / 2 };
	}

	/** The width x height rectangle whose point at position is (x, y). */
	public static float[] rectangleAlignedOn(float width, float height, float x, float y, int position) {
		float[] r = { 0, 0, width, height };
		float[] p = getRectanglePoint(r, position);
		translatePointsBy(r, x - p[0], y - p[1]);
		return r;
	}

	public static void rectangleMergeWithRectangle(float[] result, float[] other) {
		result[0] = Math.min(result[0], other[0]);
		result[1] = Math.min(result[1], other[1]);
		result[2] = Math.max(result[2], other[2]);
		result[3] = Math.max(result[3], other[3]);
	}

	public static boolean rectangleContainsPoint(float[] r, float[] p) {
		return p[0] >= r[0] && p[0] <= r[2] && p[1] >= r[1] && p[1] <= r[3];
	}

	public static boolean rectangleIntersectsRectangle(float[] r, float[] s) {
		return r[0] <= s[2] && s[0] <= r[2] && r[1] <= s[3] && s[1] <= r[3];
	}

	/** Moves p to the nearest point of r when it lies outside. */
	public static void projectPointOnRectangle(float[] p, float[] r) {
		p[0] = Math.max(r[0], Math.min(r[2], p[0]));
		p[1] = Math.max(r[1], Math.min(r[3], p[1]));
	}

	public static void computeBoundingRectangle(float[] points, float[] result) {
		setNullRectangle(result);
		for (int i = 0; i + 1 < points.length; i += 2)
			rectangleMergeWithRectangle(result, new float[] { points[i], points[i + 1], points[i], points[i + 1] });
	}
}
