import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * <p>Start and Stop buttons beside the elapsed-time clock. The listeners on the buttons belong
 * to Mod2Plot and Mod2; this panel only shows whether the animation runs.
 **/

public class StartStopClock extends Panel {

	public Button button1;
	public Button button2;
	public ClockCanvas clockcanvas;

	// true until Start is clicked; Mod2 sets it on each click.
	public boolean IsStop = true;

	public StartStopClock() {
		this.setLayout(null);
		this.setBackground(new Color(236, 236, 236));

		button1 = new Button("Start");
		button2 = new Button("Stop");
		clockcanvas = new ClockCanvas();

		this.add(button1);
		this.add(button2);
		this.add(clockcanvas);

		button1.setBounds(2, 2, 60, 26);
		button2.setBounds(2, 32, 60, 26);
		clockcanvas.setBounds(66, 2, 56, 56);
	} // end constructor

	public void paint(Graphics g) {
		String status = IsStop ? "stopped" : "running";
		g.setFont(TheFonts.sanSerif11);
		g.setColor(IsStop ? Color.red : Color.green.darker());
		g.fillOval(140, 12, 12, 12);
		// centred in the 48 pixels right of the clock
		g.drawString(status, 122 + (48 - g.getFontMetrics().stringWidth(status)) / 2, 44);
	} // end paint

} // end StartStopClock
