import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * <p>Elapsed-time clock: a dial whose hand stands at the fraction time/total, starting at the
 * top and turning clockwise.
 **/

public class ClockCanvas extends Canvas {

	private int start = 0;
	private int total = 360;
	private int step = 10;
	public int time = 0;

	public synchronized void setStatus(int start, int total, int step) {
		this.start = start;
		this.total = total;
		this.step = step;
	}

	public void reset() {
		synchronized (this) {
			time = start;
		}
		repaint();
	} // end reset

	/**
	 * Wraps only past total, as Mod2State.increment does.
	 */
	public void increment() {
		synchronized (this) {
			time += step;
			if (time > total)
				time -= total;
		}
		repaint();
	} // end increment

	public void paint(Graphics g) {
		int d = Math.min(getSize().width, getSize().height) - 2;
		int c = d / 2 + 1;
		double angle;
		synchronized (this) {
			angle = 2 * Math.PI * time / total;
		}

		g.setColor(Color.white);
		g.fillOval(1, 1, d, d);
		g.setColor(Color.black);
		g.drawOval(1, 1, d, d);
		g.setColor(Color.red);
		g.drawLine(c, c, c + (int) (Math.sin(angle) * (c - 4)),
				c - (int) (Math.cos(angle) * (c - 4)));
	} // end paint

} // end ClockCanvas
