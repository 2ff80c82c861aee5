/*
 * Axis-aligned tests on a Rectangle's lower-left corner and size.
 */
package com.selsatia.androidgames.framework.math;

public class OverlapTester {
	/** True when the two rectangles share some area; touching edges do not count. */
	public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
		// For 0,0,10,10 against 10,0,5,5, the test 10 > 10 fails, so rectangles that only touch do
		// not overlap.
		return r1.lowerLeft.x < r2.lowerLeft.x + r2.width
				&& r1.lowerLeft.x + r1.width > r2.lowerLeft.x
				&& r1.lowerLeft.y < r2.lowerLeft.y + r2.height
				&& r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
	}

	/** True when the point lies in the rectangle, edges included. */
	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		// The point 10, 5 lies on the right edge of 0,0,10,10 and counts as inside.
		return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x
				&& r.lowerLeft.y <= p.y && r.lowerLeft.y + r.height >= p.y;
	}
}
