// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.geometry;

/** A polyline is a float[2n] of x, y pairs. */
public final class Polyline {
	private Polyline() { }

	public static int numPoints(float[] points) {
		return points.length / 2;
	}

	public static float[] getPoint(float[] points, int index) {
		return Geometry.getPoint(points, index);
	}
}
