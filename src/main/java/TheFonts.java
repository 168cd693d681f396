import java.awt.Font;

/**
 * <p>Fonts shared by the panels. Mod2 hands over the OS flags first, then setOldFonts creates the
 * fonts.
 **/

public class TheFonts {

	private static boolean MAC_OS_X = false;
	private static boolean PC_OS = false;

	public static Font sanSerif11;

	public static void setMAC_OS_X(boolean flag) {
		MAC_OS_X = flag;
	}

	public static void setPC_OS(boolean flag) {
		PC_OS = flag;
	}

	public static void setOldFonts() {
		sanSerif11 = new Font("SanSerif", Font.PLAIN, 11);
	} // end setOldFonts

} // end TheFonts
