import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * <p>Title bar: the module number, then the title, in the given font.
 **/

public class TitlePanel extends Panel {

	private Font font;
	private String module;
	private String title;

	public TitlePanel(Font font, String module, String title) {
		this.font = font;
		this.module = module;
		this.title = title;
		this.setBackground(Color.lightGray);
	} // end constructor

	public void paint(Graphics g) {
		g.setFont(font);
		g.setColor(Color.black);
		FontMetrics fm = g.getFontMetrics();
		int y = (getSize().height + fm.getAscent() - fm.getDescent()) / 2;

		g.drawString(module, 10, y);
		g.drawString(title, 10 + fm.stringWidth(module) + 20, y);
	} // end paint

} // end TitlePanel
