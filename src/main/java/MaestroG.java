import java.awt.Graphics;

public class MaestroG {

	/**
	 * Fills an arrow tip pointing up, size pixels wide and high, with its box's top left corner
	 * at (x, y), so tips drawn size pixels apart stand side by side.
	 */
	public static void drawArrowtip(int x, int y, int size, Graphics g) {
		int pts[] = { x + size / 2, x, x + size };
		int pts2[] = { y, y + size, y + size };

		g.fillPolygon(pts, pts2, 3);
	} // end drawArrowtip

} // end MaestroG
