/*
 * Panel that paints a fixed page of explanatory text for the rotating-loop demo, with a credit
 * line at its bottom. paint draws into an offscreen image that is created on first use and then
 * copied to the screen. drawCanvas writes the text and finishes by calling drawCopyRight. Every
 * font here derives from the shared Mod2State's ttfFont, so that field must be set before the
 * panel is painted.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {

	private static final Color bgcolor = Color.white;
	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bupdate;
	Mod2State state;

	public Instructions(Mod2State v) {
		state = v;
		this.setLayout(null);
		this.setBackground(bgcolor);

		// update button
		bupdate = new Button("CLOSE");
		bupdate.setBackground(new Color(240, 240, 255));

	} // end contructor

	public void paint(Graphics g) {
		// The offscreen image is sized from the panel at first paint and reused afterward, so a
		// later resize keeps the original size.
		if (im == null) {
			im = createImage(getSize().width, this.getSize().height);
			this.buf = im.getGraphics();
			drawCanvas(this.buf);
		} else
			drawCanvas(buf);

		g.drawImage(im, 0, 0, null);
	} // end paint

	/**
	 * Skips AWT's default background clear before paint, so the buffered image is copied without a
	 * blank frame in between.
	 */
	public void update(Graphics g) {
		this.paint(g);
	}

	public void clear() {
		this.getGraphics().clearRect(0, 0, getSize().width, getSize().height);
		this.repaint();
	}

	public void drawCanvas(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g.clearRect(0, 0, this.getSize().width - 1, this.getSize().height - 1);

		// Text rows sit at firstLineY + k * annotateSpacer. k = 5 and 8 are skipped to leave blank
		// lines, giving baselines 50, 70, 90, 110, 130, 170, 190 and 230.
		int left = 0, annotateSpacer = 20, firstLineY = 50;

		g.setColor(Color.red);

		g.setFont(state.ttfFont.deriveFont(Font.BOLD, 16));
		g.drawString("Demonstration of Motional EMF", left + 10, 15);
		g.setColor(Color.black);
		g.setFont(state.ttfFont.deriveFont( (float) 14));
		STR.displayString("A rectangular wire loop of area *italicize*A*end-italicize* rotates at an",
					g, left + 15, firstLineY);
STR.displayString("angular frequency *italicize*\u03c9*end-italicize* in a constant magnetic flux",
			g, left + 15, firstLineY + annotateSpacer);
STR.displayString("density *italicize*B*end-italicize**subscript*0*end-subscript*.  The purpose of the demo is to illustrate",
		g, left + 15, firstLineY + 2 * annotateSpacer);
		
		STR.displayString("how the current varies in time relative to the loop's",
					g, left + 15, firstLineY + 3 * annotateSpacer);
		
		STR.displayString("position.", g, left + 15, firstLineY + 4 * annotateSpacer);
		STR.displayString("Note the direction of the current and its magnitude,",
					g, left + 15, firstLineY + 6 * annotateSpacer);
		STR.displayString("as indicated by its brightness.",
					g, left + 15, firstLineY + 7 * annotateSpacer);
		STR.displayString("*italicize*I*end-italicize**subscript-ital*max*end-subscript-ital* = *italicize*\u03c9B*end-italicize**subscript-ital*0*end-subscript-ital**italicize*A*end-italicize*",
					g, left + 15, firstLineY + 9 * annotateSpacer);
		
		
		drawCopyRight(g);
	} // end drawCanvas(...)

	public void drawCopyRight(Graphics g2) {
		int firstLineY = 50, annotateSpacer = 20, left = 0;
		// Anchored to the panel's bottom: the text baseline lands 20 pixels above the bottom edge
		// and the rule 35 pixels above it.
		firstLineY = this.getSize().height - 60;
		g2.setColor(Color.black);
		g2.setFont(state.ttfFont.deriveFont( (float) 14));
		FontMetrics fm = g2.getFontMetrics();
		
		g2.drawString(" Applet Design: Jordan Lee", left, firstLineY
				+ 2 * annotateSpacer);
		int Y = firstLineY + annotateSpacer;
		int w = fm.stringWidth(" Applet Design: Jordan Lee");
		w = w + 10;
			
		g2.setFont(state.ttfFont.deriveFont( (float) 14));
		// The horizontal rule spans the text width plus 20 pixels, then a vertical stroke drops
		// from its right end to the text baseline.
		g2.drawLine(left, Y + 5, left + w + 10, Y + 5);
		g2.drawLine(left + w + 10, Y + 5, left + w + 10, Y + 2
				* annotateSpacer);

		return;
	} // end drawCopyRight

} // end Instructions class
