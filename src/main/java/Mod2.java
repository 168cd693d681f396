/*
 * Entry point and main window: a null-layout Frame that builds the shared Mod2State and its fonts.
 * It places a title panel, the plot panel and the instructions panel at fixed pixel positions, and
 * stacks plain coloured panels behind them to form borders. The frame listens for clicks on the
 * two buttons of the plot panel's ssc and toggles its IsStop flag. Closing the window ends the
 * JVM.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * <p>Frame demonstrating a rotating wire loop in a constant magnetic field.
 **/

public class Mod2 extends Frame implements MouseListener, WindowListener {

	// declare some global variables
	Instructions instructions;
	TitlePanel titlePanel;

	Mod2State state;
	Mod2Plot plotPanel;
	Font ttfFont;
	Font phiFont;
	Font italicFont;

	private static final boolean
	useOldFonts = true;

	public void start() {
	};

	public void stop() {
	};

	public void destroy() {
	};

	/**
	 * 1027 x 661 leaves room around the 1006 x 616 black border placed at offset (10, 34).
	 */
	public static void main(String[] args) {
		Mod2 ap = new Mod2();
		ap.setSize(1007 + 20, 620 + 41);
		ap.setVisible(true);
		ap.setLayout(null);
	}

	public Mod2() {
		this.setLayout(null);

		// preliminarily check if OS is some version of Mac OS X
		String os = System.getProperty("os.name").toLowerCase();

		// true if on Mac OS X
		final boolean MAC_OS_X = os.startsWith("mac os x");
		final boolean PC_OS = os.startsWith("windows");

		TheFonts.setMAC_OS_X(MAC_OS_X);
		TheFonts.setPC_OS(PC_OS);

		// first get state
		state = new Mod2State();

		// Fonts must be assigned before the title and instructions panels are built, since both
		// derive their fonts from state.ttfFont.
		state.ttfFont = new Font("SanSerif", Font.PLAIN, 12);
		state.sanSerifFont = new Font("SanSerif", Font.PLAIN, 12);
		state.serifFont = new 
		Font("Serif", Font.PLAIN, 12);
		state.symbolFont = new Font("Symbol", Font.PLAIN, 12);
		state.italicFont = new Font("Serif", Font.ITALIC, 12);

		TheFonts.setOldFonts();

		final int OFFSET_X = 10, OFFSET_Y = 34;

		titlePanel = new TitlePanel(state.ttfFont.deriveFont(Font.BOLD, 15),
				"Module 6.2", "Rotating Wire Loop in Constant Magnetic Field");
		titlePanel.setBounds(10 + OFFSET_X, 10 + OFFSET_Y, 569, 40);

		Panel empty = new Panel();
		empty.setBounds(586 + OFFSET_X, 10 + OFFSET_Y, 410, 40);
		empty.setBackground(Color.lightGray);

		instructions = new Instructions(state);
		instructions.setBounds(586 + OFFSET_X, 59 + OFFSET_Y, 410, 546);
		instructions.setVisible(true);

		plotPanel = new Mod2Plot(state);
		plotPanel.setVisible(true);
		plotPanel.setBounds(12 + OFFSET_X, 59 + OFFSET_Y, 567, 546);

		Panel bpaint = new Panel();
		bpaint.setBackground(Color.black);
		bpaint.setBounds(11 + OFFSET_X, 58 + OFFSET_Y, 569, 548);

		Panel insColor = new Panel();
		insColor.setBackground(Color.black);
		insColor.setBounds(585 + OFFSET_X, 58 + OFFSET_Y, 412, 548);

		Panel bPaintFrame = new Panel();
		bPaintFrame.setBackground(Color.cyan);
		bPaintFrame.setBounds(3 + OFFSET_X, 3 + OFFSET_Y, 1000, 610);

		Panel blackBorder = new Panel();
		blackBorder.setBackground(Color.black);
		blackBorder.setBounds(0 + OFFSET_X, 0 + OFFSET_Y, 1006, 616);

		// In AWT the first-added child is drawn on top, so the content panels go in before the
		// backing panels. bpaint and insColor are each one pixel larger on every side than the
		// plot and instructions panels, leaving a one-pixel black frame. The cyan and black panels
		// behind them form the outer border.
		this.add(titlePanel);
		this.add(empty);

		this.add(instructions);

		this.add(plotPanel);

		this.add(bpaint);

		this.add(insColor);

		this.add(bPaintFrame);

		this.add(blackBorder);

		this.addWindowListener(this);

		// Clicks on these buttons arrive at mouseClicked and are routed to mouseHandler.
		plotPanel.ssc.button1.addMouseListener(this);
		plotPanel.ssc.button2.addMouseListener(this);
		plotPanel.initialPlot();

	} // end constructor

	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		g.setColor(Color.white);
		g.fillRect(0, 0, 626, 585);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

	} // end paint fuction

	/**
	 * Closing the window disposes the frame and ends the whole JVM.
	 */
	public void windowClosing(WindowEvent evt) {
		this.dispose();
		System.exit(0);
	}

	public void windowOpened(WindowEvent evt) {
	}

	public void windowIconified(WindowEvent evt) {
	}

	public void windowClosed(WindowEvent evt) {
	}

	public void windowDeiconified(WindowEvent evt) {
	}

	public void windowActivated(WindowEvent evt) {
	}

	public void windowDeactivated(WindowEvent evt) {
	}

	public void mouseClicked(MouseEvent evt) {
		mouseHandler(evt);
	}

	public void mouseEntered(MouseEvent evt) {
	}

	public void mouseExited(MouseEvent evt) {
	}

	public void mousePressed(MouseEvent evt) {
	}

	public void mouseReleased(MouseEvent evt) {
	}

	/**
	 * button1 clears IsStop and button2 sets it; either way ssc is repainted. Being synchronized
	 * on this frame, two clicks are handled one at a time.
	 */
	private synchronized void mouseHandler(MouseEvent evt) {

		if (evt.getSource() == plotPanel.ssc.button1) {
			plotPanel.ssc.IsStop = false;
			plotPanel.ssc.repaint();
		} // end if

		if (evt.getSource() == plotPanel.ssc.button2) {
			plotPanel.ssc.IsStop = true;
			plotPanel.ssc.repaint();
		} // end if
	} // end mouseHandler
} // end Mod2 class
