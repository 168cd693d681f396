/*
 * Maps a value in [-1, 1] to one of ten blue shades by its magnitude: darkest for magnitudes near
 * 1, palest near 0.
 */
import java.awt.Color;

public class BlueColors {

	/**
	 * Ordered from deepest blue at index 0 to the palest tint at index 9.
	 */
	public static Color[] levels = { new Color(0, 0, 200), new Color(0, 0, 225),
			new Color(50, 50, 255), new Color(75, 75, 255),
			new Color(100, 100, 255), new Color(125, 125, 255),
			new Color(150, 150, 255), new Color(175, 175, 255),
			new Color(200, 200, 255), new Color(225, 225, 255) };

	public static Color getSinLevel(double val) {
		double cval;
		cval = Math.abs(val);

		// Bands are 0.1 wide and include their upper bound, so 0.9 falls in levels[1] and -0.95 in
		// levels[0]. Magnitudes above 1.0, and NaN, match no band and return null.
		if (0.9 < cval && cval <= 1.0)
			return levels[0];

		else if (0.8 < cval && cval <= 0.9)
			return levels[1];

		else if (0.7 < cval && cval <= 0.8)
			return levels[2];

		else if (0.6 < cval && cval <= 0.7)
			return levels[3];

		else if (0.5 < cval && cval <= 0.6)
			return levels[4];

		else if (0.4 < cval && cval <= 0.5)
			return levels[5];

		else if (0.3 < cval && cval <= 0.4)
			return levels[6];

		else if (0.2 < cval && cval <= 0.3)
			return levels[7];

		else if (0.1 < cval && cval <= 0.2)
			return levels[8];

		else if (0.0 <= cval && cval <= 0.1)
			return levels[9];

		else
			return null;
	} // end getSinLevel(double)
	
	public static int getLevelIndex(double val) {
		double cval;
		cval = Math.abs(val);

		// Same bands as getSinLevel, but out-of-range or NaN input returns 9 instead of null.
		if (0.9 < cval && cval <= 1.0)
			return 0;

		else if (0.8 < cval && cval <= 0.9)
			return 1;

		else if (0.7 < cval && cval <= 0.8)
			return 2;

		else if (0.6 < cval && cval <= 0.7)
			return 3;

		else if (0.5 < cval && cval <= 0.6)
			return 4;

		else if (0.4 < cval && cval <= 0.5)
			return 5;

		else if (0.3 < cval && cval <= 0.4)
			return 6;

		else if (0.2 < cval && cval <= 0.3)
			return 7;

		else if (0.1 < cval && cval <= 0.2)
			return 8;

		else if (0.0 <= cval && cval <= 0.1)
			return 9;

		else
			return 9;
	} // end getLevelIndex(double)

} // end BlueColors
