import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

/* The Mod2State Class contains state variables for the Mod2Plot Panel. */

public class Mod2State{

  //Common Colors  
  static Color axisColor = Color.black;
  
  //Common Fonts
  public Font ttfFont;
  public Font sanSerifFont;
  public Font serifFont;
  public Font symbolFont;
  public Font italicFont;  
  
  public static Font boldFont =
  new Font("Serif", Font.BOLD, 18);
  
  //User specific variables
  public boolean LicenseExpired;
  
  
  // Time Variables      
  public int this_month;
  public int today_week;
  public int this_year;
  public int this_hour;
  public int this_minute;
  
  public int today_month;
  public int today_year;
  public int this_zone;
  public int saving_time;

  GregorianCalendar Greg = new GregorianCalendar();
  
  //Animation clock: total, current and step time
  public int NTime;
  public int ctime;
  public int dtime;
      
  
  public Mod2State(){
    NTime = 360;
    ctime = 0;
    dtime = 10;
    
  }
  
  /**
   * ctime wraps only when it exceeds NTime: with 10 and 360, 350 goes to 360, then 370 wraps to
   * 10, so it cycles 10..360.
   */
  public synchronized void increment(){
    ctime += dtime;
    if (ctime > NTime) ctime -= NTime;
  }
  
  /**
   * Only reset returns ctime to 0; NTime and dtime keep their values.
   */
  public synchronized void reset(){
    ctime = 0;
  }
  
}
