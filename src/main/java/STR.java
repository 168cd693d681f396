import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Draws a line of text with inline markup: *italicize*...*end-italicize*,
 * *subscript*...*end-subscript* and *subscript-ital*...*end-subscript-ital*.
 **/

public class STR {

	private static final Pattern MARKER = Pattern.compile(
			"\\*(italicize|end-italicize|subscript|end-subscript|subscript-ital|end-subscript-ital)\\*");

	/**
	 * Draws text with its baseline at (x, y) in g's current font and colour. Each piece starts
	 * where the one before it ended; the markers themselves are never drawn, and g's font is
	 * restored afterwards.
	 */
	public static void displayString(String text, Graphics g, int x, int y) {
		Font base = g.getFont();
		boolean italic = false, subscript = false, subItalic = false;
		int start = 0;
		Matcher m = MARKER.matcher(text);

		while (true) {
			boolean found = m.find();
			String piece = text.substring(start, found ? m.start() : text.length());
			if (piece.length() > 0) {
				Font f = base;
				int dy = 0;
				if (subscript) {
					f = f.deriveFont(f.getSize2D() * 0.7f);
					dy = base.getSize() / 4;
				}
				if (italic || subItalic)
					f = f.deriveFont(Font.ITALIC);
				g.setFont(f);
				g.drawString(piece, x, y + dy);
				x += g.getFontMetrics().stringWidth(piece);
			}
			if (!found)
				break;

			switch (m.group(1)) {
			case "italicize":
				italic = true;
				break;
			case "end-italicize":
				italic = false;
				break;
			case "subscript-ital":
				subItalic = true; // falls through: also a subscript
			case "subscript":
				subscript = true;
				break;
			default: // end-subscript, end-subscript-ital
				subscript = subItalic = false;
			}
			start = m.end();
		} // end while

		g.setFont(base);
	} // end displayString

} // end STR
