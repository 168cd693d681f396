/*
 * Checks the small rules that the plot depends on, each by direct calls without a window. These
 * are the red colour bands, the wrap and reset of the two clocks, the markup renderer, and the
 * double arrow head. The markup checks draw into an image and compare pixels.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** The rules that the plot rests on: colour bands, clocks, markup and arrow heads. */
public class RulesTest {

	@Test
	public void redBandsGiveZeroALevelOfItsOwn() {
		assertSame(RedColors.levels[0], RedColors.getSinLevel(-0.95));
		assertSame(RedColors.levels[1], RedColors.getSinLevel(0.9));
		assertSame(RedColors.levels[9], RedColors.getSinLevel(0.05));
		assertSame(RedColors.levels[10], RedColors.getSinLevel(0.0));
		// Magnitudes above 1.0 give null. NaN gives null too, because !(NaN <= 1.0) is true.
		assertNull(RedColors.getSinLevel(1.01));
		assertNull(RedColors.getSinLevel(Double.NaN));
	}

	@Test
	public void clocksWrapPastTotalAndReset() {
		Mod2State state = new Mod2State();
		ClockCanvas clock = new ClockCanvas();
		// The clock gets the state's total and step, so both count in the same units.
		clock.setStatus(0, state.NTime, state.dtime);
		for (int i = 0; i < 36; i++) {
			state.increment();
			clock.increment();
		}
		// 36 steps of 10 reach 360 exactly and do not wrap, since both wrap only past total.
		assertEquals(360, state.ctime);
		assertEquals(360, clock.time);
		state.increment();
		clock.increment();
		// The 37th step makes 370, which is past 360, so it wraps to 370 - 360 = 10.
		assertEquals(10, state.ctime);
		assertEquals(10, clock.time);
		state.reset();
		clock.reset();
		assertEquals(0, state.ctime);
		assertEquals(0, clock.time);
	}

	/**
	 * Draws black 14-point text with its baseline at (5, 25) on a white 300 by 40 image, with or
	 * without markup.
	 */
	private static BufferedImage draw(String text, boolean markup) {
		BufferedImage im = new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 300, 40);
		g.setColor(Color.black);
		g.setFont(new Font("SanSerif", Font.PLAIN, 14));
		if (markup)
			STR.displayString(text, g, 5, 25);
		else
			g.drawString(text, 5, 25);
		// displayString must give back the font it started with.
		assertEquals(14, g.getFont().getSize());
		return im;
	}

	/**
	 * Counts non-white pixels from row fromY to the bottom.
	 */
	private static int ink(BufferedImage im, int fromY) {
		int n = 0;
		for (int y = fromY; y < im.getHeight(); y++)
			for (int x = 0; x < im.getWidth(); x++)
				if ((im.getRGB(x, y) & 0xffffff) != 0xffffff)
					n++;
		return n;
	}

	@Test
	public void markupDrawsNoMarkersAndContinuesEachPiece() {
		assertEquals(0, ink(draw("*italicize**end-italicize**subscript**end-subscript*"
				+ "*subscript-ital**end-subscript-ital*", true), 0));
		// Empty markers between "I" and "max" still move x by the width of "I", so the result
		// matches the plain string pixel for pixel.
		BufferedImage plain = draw("Imax", false), pieces = draw("I*italicize**end-italicize*max", true);
		for (int y = 0; y < 40; y++)
			for (int x = 0; x < 300; x++)
				assertEquals(plain.getRGB(x, y), pieces.getRGB(x, y));
		// a subscript sits lower than the same text on the baseline
		assertTrue(ink(draw("*subscript*max*end-subscript*", true), 26) > ink(plain, 26));
	}

	@Test
	public void arrowHeadsPutTheTipLast() {
		// For this input the third point is the tip at (0, 0). The two base points both lie at y 9
		// and are 8 pixels apart.
		Point[] pts = Arrows.getDblArrowHeadPts(0, 0, 0, 20);
		assertEquals(new Point(0, 0), pts[2]);
		assertEquals(9, pts[0].y);
		assertEquals(9, pts[1].y);
		assertEquals(8, Math.abs(pts[0].x - pts[1].x));
	}

} // end RulesTest
