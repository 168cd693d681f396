import java.awt.Color;

public class RedColors {

	/**
	 * Ordered darkest to lightest: a larger magnitude maps to a lower index and a deeper red.
	 * levels[10] stands for no current at all.
	 */
	public static Color[] levels = { new Color(200, 0, 0), new Color(225, 0, 0),
			new Color(255, 50, 50), new Color(255, 75, 75),
			new Color(255, 100, 100), new Color(255, 125, 125),
			new Color(255, 150, 150), new Color(255, 175, 175),
			new Color(255, 200, 200), new Color(255, 225, 225),
			new Color(255, 240, 240) };

	public static Color getSinLevel(double val) {
		double cval;
		cval = Math.abs(val);

		// The bands of BlueColors.getSinLevel, except that 0 has a level of its own. Magnitudes
		// above 1.0, and NaN, return null there and here.
		if (cval == 0.0)
			return levels[10];

		if (!(cval <= 1.0))
			return null;

		return levels[BlueColors.getLevelIndex(cval)];
	} // end getSinLevel(double)

} // end RedColors
