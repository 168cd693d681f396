/*
 * Static helpers that draw small filled triangular arrowheads with AWT, either in a fixed screen
 * direction at a given tip point or lined up with any segment. The fixed-direction methods fill
 * three-vertex x and y arrays and pass them straight to fillPolygon. getArrowHeadPts and
 * getDblArrowHeadPts return three Points for drawArrowHead to fill later. getEndPoint finds the
 * far end of a segment from a start point, an angle and a length. Coordinates are screen pixels
 * with y growing downward, so up means a smaller y.
 */
import java.awt.Graphics;
import java.awt.Point;

public class Arrows {

	/**
	 * Tip sits one pixel above (x, y) and the base is at y + 6, six pixels wide; drawDblUpArrow
	 * uses base y + 8 and half-width 4.
	 */
	public static void drawUpArrow(Graphics GR, int x, int y) {
		int pts[] = new int[3];
		int pts2[] = new int[3];
// pt 1
		pts[0] = x;
		pts2[0] = y - 1;
// pt 2		
		pts[1] = x - 3;
		pts2[1] = y + 6;

// pt 3		
		pts[2] = x + 3;
		pts2[2] = y + 6;
		GR.fillPolygon(pts, pts2, 3);

	} // end drawUpArrow

	public static void drawDblUpArrow(Graphics GR, int x, int y) {
		int pts[] = new int[3];
		int pts2[] = new int[3];
// pt 1
		pts[0] = x;
		pts2[0] = y - 1;
// pt 2
		pts[1] = x - 4;
		pts2[1] = y + 8;
// pt 3
		pts[2] = x + 4;
		pts2[2] = y + 8;

		GR.fillPolygon(pts, pts2, 3);

	} // end drawDblUpArrow

	/**
	 * Tip is exactly at (x, y) with the base 6 pixels above, so unlike drawUpArrow there is no
	 * one-pixel shift.
	 */
	public static void drawDownArrow(Graphics GR, int x, int y) {

		int pts[] = new int[3];
		int pts2[] = new int[3];

// pt 1
		pts[0] = x;
		pts2[0] = y;
// pt 2
		pts[1] = x - 3;
		pts2[1] = y - 6;
// pt 3		
		pts[2] = x + 3;
		pts2[2] = y - 6;

		GR.fillPolygon(pts, pts2, 3);

	} // end drawDownArrow

	public static void drawDblDownArrow(Graphics GR, int x, int y) {
		int pts[] = new int[3];
		int pts2[] = new int[3];

// pt 1
		pts[0] = x;
		pts2[0] = y;
// pt 2
		pts[1] = x - 4;
		pts2[1] = y - 8;
// pt 3
		pts[2] = x + 4;
		pts2[2] = y - 8;

		GR.fillPolygon(pts, pts2, 3);

	} // end drawDblDownArrow

	/**
	 * Horizontal arrows keep the tip at (x, y) and put the base 6 pixels behind it (8 in the Dbl
	 * versions): x - 6 for right-pointing, x + 6 for left-pointing.
	 */
	public static void drawRightArrow(Graphics GR, int x, int y) {
		int pts[] = new int[3];
		int pts2[] = new int[3];

// pt 1
		pts[0] = x;
		pts2[0] = y;
// pt 2
		pts[1] = x - 6;
		pts2[1] = y - 3;
// pt 3
		pts[2] = x - 6;
		pts2[2] = y + 3;

		GR.fillPolygon(pts, pts2, 3);

	} // end drawRightArrow

	public static void drawDblRightArrow(Graphics GR, int x, int y) {
		int pts[] = new int[3];
		int pts2[] = new int[3];
// pt 1
		pts[0] = x;
		pts2[0] = y;
// pt 2
		pts[1] = x - 8;
		pts2[1] = y - 4;
// pt3		
		pts[2] = x - 8;
		pts2[2] = y + 4;

		GR.fillPolygon(pts, pts2, 3);

	} // end drawDblRightArrow

	public static void drawLeftArrow(Graphics GR, int x, int y) {
		int pts[] = new int[3];
		int pts2[] = new int[3];
// pt 1
		pts[0] = x;
		pts2[0] = y;
// pt 2
		pts[1] = x + 6;
		pts2[1] = y - 3;
// pt 3
		pts[2] = x + 6;
		pts2[2] = y + 3;

		GR.fillPolygon(pts, pts2, 3);

	} // end drawLeftArrow

	public static void drawDblLeftArrow(Graphics GR, int x, int y) {
		int pts[] = new int[3];
		int pts2[] = new int[3];
// pt 1
		pts[0] = x;
		pts2[0] = y;
// pt 2
		pts[1] = x + 8;
		pts2[1] = y - 4;
// pt 3
		pts[2] = x + 8;
		pts2[2] = y + 4;

		GR.fillPolygon(pts, pts2, 3);

	} // end drawDblLeftArrow

	/**
	 * Degree-to-radian factor used by the int-angle getEndPoint.
	 */
	public static double PIOverOneEighty = Math.PI / 180;
	// pt0 is the end of the line, pt1 is the beginning

	public static Point[] getArrowHeadPts(Point pt0, Point pt1) {
		return getArrowHeadPts(pt0.x, pt0.y, pt1.x, pt1.y);
	}

	/**
	 * (x0, y0) is the tip and (x1, y1) only sets the direction. The y difference is negated so
	 * atan2 gives a counterclockwise angle with y up. The base centre is stepped back height
	 * pixels along the line, using plus on y for the same flip, and the two corners are offset
	 * width pixels across it. Example: (10,0) from (0,0) gives angle 0 and base (3,0), and the int
	 * cast truncates toward zero, so the corners are (3,-3) and (3,3), with the tip (10,0) at
	 * index 2. Coincident points give angle zero, pointing along +x.
	 */
	public static Point[] getArrowHeadPts(int x0, int y0, int x1, int y1) {

		Point[] pointsPtr = new Point[3];
		int arrow_x[] = new int[3], arrow_y[] = new int[3];

		// calculate the properties of the arrowhead - its width and the
		// point of its base
		double angle, sinAngle, cosAngle;
		double width, height;
		double base_arrow_x, base_arrow_y;

		width = 3.5;
		height = 7.0;

		// calculate the angle of the line
		angle = Math.atan2(-1.0 * (y0 - y1), x0 - x1);

		sinAngle = Math.sin(angle) * width;
		cosAngle = Math.cos(angle) * width;

		base_arrow_x = x0 - Math.cos(angle) * height;
		base_arrow_y = y0 + Math.sin(angle) * height;

		// calculate the arrowhead-polygon
		arrow_x[2] = x0;
		arrow_y[2] = y0;

		arrow_x[0] = (int) (base_arrow_x - sinAngle);
		arrow_x[1] = (int) (base_arrow_x + sinAngle);
		arrow_y[0] = (int) (base_arrow_y - cosAngle);
		arrow_y[1] = (int) (base_arrow_y + cosAngle);

		for (int i = 0; i < pointsPtr.length; i++) {
			pointsPtr[i] = new Point(arrow_x[i], arrow_y[i]);
		}

		return pointsPtr;

	}

	public static Point[] getDblArrowHeadPts(Point pt0, Point pt1) {
		return getDblArrowHeadPts(pt0.x, pt0.y, pt1.x, pt1.y);
	}

	/**
	 * Same construction as getArrowHeadPts with a larger head: width 4.5, height 9.
	 */
	public static Point[] getDblArrowHeadPts(int x0, int y0, int x1, int y1) {

		Point[] pointsPtr = new Point[3];
		int arrow_x[] = new int[3], arrow_y[] = new int[3];

		// calculate the properties of the arrowhead - its width and the
		// point of its base
		double angle, sinAngle, cosAngle;
		double width, height;
		double base_arrow_x, base_arrow_y;

		width = 4.5;
		height = 9.0;

		// calculate the angle of the line
		angle = Math.atan2(-1.0 * (y0 - y1), x0 - x1);

		sinAngle = Math.sin(angle) * width;
		cosAngle = Math.cos(angle) * width;

		base_arrow_x = x0 - Math.cos(angle) * height;
		base_arrow_y = y0 + Math.sin(angle) * height;

		// calculate arrowhead-polygon
		arrow_x[2] = x0;
		arrow_y[2] = y0;

		arrow_x[0] = (int) (base_arrow_x - sinAngle);
		arrow_x[1] = (int) (base_arrow_x + sinAngle);
		arrow_y[0] = (int) (base_arrow_y - cosAngle);
		arrow_y[1] = (int) (base_arrow_y + cosAngle);

		for (int i = 0; i < pointsPtr.length; i++) {
			pointsPtr[i] = new Point(arrow_x[i], arrow_y[i]);
		}

		return pointsPtr;
	}

	public static void drawArrowHead(Graphics g, Point[] ptsPtr) {

		int arrow_x[] = new int[3];
		int arrow_y[] = new int[3];

		// Copies at most three points; if fewer are given, the unfilled vertices stay at (0, 0).
		for (int i = 0; i < ptsPtr.length && i < 3; i++) {
			arrow_x[i] = ptsPtr[i].x;
			arrow_y[i] = ptsPtr[i].y;
		}

		g.fillPolygon(arrow_x, arrow_y, 3);
	}

	public static void drawArrowHead(Graphics g, int arrowPolyX[],
			int arrowPolyY[]) {
		g.fillPolygon(arrowPolyX, arrowPolyY, 3);
	}

	public static Point getEndPoint(Point beginPt, int angle, int r) {

		double R = angle * PIOverOneEighty;

		return getEndPoint(beginPt, R, r);

	}

	/**
	 * Angle is in radians, counterclockwise from +x. dy is subtracted because screen y grows
	 * downward, so 90 degrees with r = 10 gives (x, y - 10). Each component is truncated on its
	 * own.
	 */
	public static Point getEndPoint(Point beginPt, double angle, int r) {

		int dx = (int) (Math.cos(angle) * r);
		int dy = (int) (Math.sin(angle) * r);

		return new Point(beginPt.x + dx, beginPt.y - dy);

	}

} // end class Arrows
