/*
 * Each test opens a fresh Mod2 window, drives it the way a user would, and checks what appears on
 * screen. It sends mouse clicks and scrollbar events straight to the components, then reads the
 * plot's off-screen image and public fields. The frame and plot fields are set in open before
 * every test. close clicks Stop before disposing the window, so no animation is left running into
 * the next test. waitFor gives asynchronous changes up to about four seconds to appear.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** What a user does, through a real Mod2 window as main builds it (run under Xvfb). */
public class Mod2Test {

	private Mod2 frame;
	private Mod2Plot plot;

	@Before
	public void open() {
		frame = new Mod2();
		frame.setSize(1007 + 20, 620 + 41);
		frame.setVisible(true);
		plot = frame.plotPanel;
	}

	@After
	public void close() throws Exception {
		// Stop halts the animation, as stopPausesAndStartResumes shows, so it is clicked before
		// the window goes away.
		click(plot.ssc.button2);
		frame.dispose();
	}

	private static void click(Component c) {
		// dispatchEvent hands the event straight to the component's listeners. The click is at (5,
		// 5) inside the component, with a count of one and no modifier keys.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				5, 5, 1, false, MouseEvent.BUTTON1));
	}

	private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
		// This polls up to 200 times, 20 ms apart, so about 4 s in all. The assert checks once
		// more after the loop, so a condition met during the last sleep still passes.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
			Thread.sleep(20);
		assertTrue("timed out", done.getAsBoolean());
	}

	private int pixel(int x, int y) {
		// Locks plot so the read does not interleave with other code that synchronizes on plot.
		// The 0xffffff mask drops the alpha byte, so pixels compare by RGB alone.
		synchronized (plot) {
			return ((BufferedImage) plot.main).getRGB(x, y) & 0xffffff;
		}
	}

	private static int rgb(Color c) {
		// Masked the same way as pixel, so a Color compares equal to an opaque pixel of that
		// colour.
		return c.getRGB() & 0xffffff;
	}

	@Test
	public void startShowsTitleExplanationAndPlot() {
		assertTrue(frame.titlePanel.isShowing());
		assertTrue(frame.instructions.isShowing());
		assertTrue(plot.isShowing());

		BufferedImage text = new BufferedImage(410, 546, BufferedImage.TYPE_INT_RGB);
		frame.instructions.drawCanvas(text.getGraphics());
		// Counts pure black pixels in the image the instructions drew into; more than 500 counts
		// as text having been drawn.
		int ink = 0;
		for (int y = 0; y < 546; y++)
			for (int x = 0; x < 410; x++)
				if ((text.getRGB(x, y) & 0xffffff) == 0)
					ink++;
		assertTrue("explanation drawn", ink > 500);
	}

	@Test
	public void plotShowsAxesFieldLoopArrowAndCurve() {
		// the loop's top edge, upright along the y axis
		assertEquals(rgb(Mod2Plot.wireColor), pixel(430, 130));
		// a field line below it, and the z axis
		assertEquals(rgb(Color.blue), pixel(420, 200));
		assertEquals(rgb(Color.black), pixel(370, 120));
		// the current arrow at full strength, and the curve's peak
		assertEquals(rgb(RedColors.levels[0]), pixel(380, 180));
		assertEquals(rgb(Color.red), pixel(plot.ix[180], plot.iy[180]));
		// the arrow disappears at 0 and 180 degrees and turns over between them
		assertSame(RedColors.levels[10], plot.currentIntensity[0]);
		assertSame(RedColors.levels[10], plot.currentIntensity[360]);
		assertEquals(Mod2Plot.ARROW_UP, plot.arrowDirection[180]);
		assertEquals(Mod2Plot.ARROW_DOWN, plot.arrowDirection[540]);
		assertTrue(plot.ssc.IsStop);
	}

	@Test
	public void startAnimatesLoopDotAndClock() throws Exception {
		click(plot.ssc.button1);
		waitFor(() -> frame.state.ctime >= 30);
		assertFalse(plot.ssc.IsStop);
		assertFalse(plot.ssc.button1.isEnabled());
		assertTrue(plot.ssc.button2.isEnabled());
		synchronized (plot) {
			assertEquals(plot.current, plot.icurrent);
			assertTrue(plot.current > 180 && plot.current % 4 == 0);
			int dot = ((BufferedImage) plot.main).getRGB(plot.ix[plot.icurrent], plot.iy[plot.icurrent]);
			assertEquals(rgb(Color.orange), dot & 0xffffff);
		}
		assertTrue(plot.ssc.clockcanvas.time > 0);
	}

	@Test
	public void stopPausesAndStartResumes() throws Exception {
		click(plot.ssc.button1);
		waitFor(() -> frame.state.ctime >= 20);
		click(plot.ssc.button2);
		assertTrue(plot.ssc.IsStop);
		assertTrue(plot.ssc.button1.isEnabled());
		assertFalse(plot.ssc.button2.isEnabled());
		Thread.sleep(300); // lets the frame under way finish
		// Sampled only after the first pause, once any frame still under way has finished.
		int stopped = plot.current, clock = plot.ssc.clockcanvas.time;
		Thread.sleep(300);
		assertEquals(stopped, plot.current);
		assertEquals(clock, plot.ssc.clockcanvas.time);

		BufferedImage control = new BufferedImage(170, 60, BufferedImage.TYPE_INT_RGB);
		plot.ssc.paint(control.getGraphics());
		// (146, 18) lies inside the 12-pixel status dot at (140, 12), which is red while stopped.
		assertEquals(rgb(Color.red), control.getRGB(146, 18) & 0xffffff);

		click(plot.ssc.button1);
		waitFor(() -> plot.current != stopped);
		// Each frame moves current on by 4 and wraps at 720. For example, stopping at 716 resumes
		// at 0.
		assertEquals((stopped + 4) % 720, plot.current);
	}

	@Test
	public void sliderWhileStoppedRedrawsCurveBesideLoop() {
		int oldPeak = plot.iy[180];
		// Scrollbar.setValue fires no AdjustmentEvent, so the event is dispatched by hand to reach
		// the listeners.
		plot.slider.setValue(50);
		plot.slider.dispatchEvent(new AdjustmentEvent(plot.slider,
				AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 50));
		// SleepTime 200, so the amplitude is 100 * 250 / 400
		assertEquals(Mod2Plot.graphOrigin.y - 62, plot.iy[180]);
		assertEquals(rgb(Color.red), pixel(plot.ix[180], plot.iy[180]));
		// The peak has moved, so the old peak's pixel is no longer red, while the loop at (430,
		// 130) is untouched.
		assertNotEquals(rgb(Color.red), pixel(plot.ix[180], oldPeak));
		assertEquals(rgb(Mod2Plot.wireColor), pixel(430, 130));
	}

} // end Mod2Test
