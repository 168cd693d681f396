import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.Transparency;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Mod2Plot 
  extends Panel 
  implements MouseListener, 
             Runnable,
             AdjustmentListener
{
  Mod2State state;
 
  Point[] topOuter;
  Color[] currentIntensity;
  int[]   arrowDirection;
  static int ARROW_UP = 1;
  static int ARROW_DOWN = 2;
  int current = 0;
  
  Point xAxisEndpt; 
 
  Image main;
  Graphics imG;
  int mainWidth;
  int mainHeight;
  
  static double deltaTheta  = 0.5;    //degrees
  static int xAxisAngle     = 75;     //degrees 
  int halfway;
  static int wireRectWidth  = 125;
  static int wireRectHeight = 90;
  
  static Point origin = new Point(370, 220);
  static int zAxisLength = 125;
  static int yAxisLength = 150;
  static int xAxisLength = 150;
  static double PIOverOneEighty = Math.PI / 180.0;
  static double PIhalf = Math.PI / 2;
  
  static Point graphOrigin = new Point(30, 330); 
  int ix[];
  int iy[];
  int iLabelX;
  int iLabelY;
  
  static Color iColor = Color.red;
  
  int icurrent = 0; 
 
  static Font boldFont =
    new Font("Serif", Font.BOLD, 18);
    int yBorder;
    int yOffset;
    
    private Thread tron;
    public boolean IsTronRunning;
    public boolean ThreadStarted;
    
    //Controls animation speed.  See adjustmentValueChanged.
    private int SleepTime = 50;
    //This scales the amplitude of sinusoidal current so it increases
    //as speed increases, but decreases if speed is reduced.
    // see adjustmentValueChanged
    private double amplitudeScaler = 100.0;
    
    //define my own bgColor so it isn't platform dependent    
    private final Color bgColor = new Color(236, 236, 236); //light gray
    
    static Color axisColor = Color.black;
    static Color wireColor = Color.green.darker();
    
    //fm and fontHeight are used to parse strings when labeling axes 
    FontMetrics fm;
    int fontHeight;
    
    Graphics2D g2d;
    
    public StartStopClock ssc;
  
    private Label fast;
    private Label slow;
    private static final Color maroon = new Color(185,50,50);
    public Scrollbar slider;
    private int SCROLLMIN = 0;
    private int SCROLLMAX = 250;
    
    
     /**
      * Creates the off-screen image and the Graphics2D that paintImage, paintAnimationStuff and
      * animate draw into; it must run before the thread calls animate.
      */
     public synchronized void initialPlot(){
       state.reset();
       ssc.clockcanvas.setStatus(0, state.NTime, state.dtime);
       ssc.clockcanvas.reset();

       mainWidth  = 540;
       mainHeight = 530;
    
       main = (GraphicsEnvironment.getLocalGraphicsEnvironment()).
              getDefaultScreenDevice().
              getDefaultConfiguration().
              createCompatibleImage(mainWidth, mainHeight,
                                    Transparency.TRANSLUCENT);
       imG = main.getGraphics();
       g2d = (Graphics2D) imG;
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
 
       paintImage(imG);
       paintAnimationStuff(imG); 
       repaint();
         
     } 
    
    public Mod2Plot(Mod2State state){
       this.state = state;  
       IsTronRunning = false;
       ThreadStarted = false;       
       
      //absolute positioning of components
      setLayout(null);
      setBackground(bgColor);       
      
      getPoints();
      getGraphPoints();
            
      // Same index as current = n/4 in getPoints (180 of 720, i.e. 90 degrees); animate advances
      // both by 4 and 720 is a multiple of 4, so wire and graph dot stay in step.
      icurrent = ix.length/4;
      
      //Animation start/stop/elapsed time
      ssc = new StartStopClock();
      ssc.button1.setEnabled(true);
      ssc.button2.setEnabled(true);
      add(ssc);
      ssc.setBounds(330, 480, 170, 60);
      ssc.button1.addMouseListener(this);
      ssc.button2.addMouseListener(this);
     
      setupSpeedAdjust();
 
      IsTronRunning = false;
      ThreadStarted = false; 
      setFont(boldFont);
      fm = getFontMetrics(getFont());
      fontHeight = fm.getHeight();
    }
    
    private void setupSpeedAdjust(){
      //draw scroll bar and faster-slower labels
      fast = new Label("faster", Label.RIGHT);
      fast.setFont(TheFonts.sanSerif11);
      fast.setBackground(bgColor);
      fast.setForeground(maroon);
      add(fast);
     
      
      slow = new Label("slower", Label.LEFT);
      slow.setFont(TheFonts.sanSerif11);
      slow.setBackground(bgColor);
      slow.setForeground(Color.blue);
      add(slow);
        
      // Create the slider scrollbar and add it to the GUI.
      // The range is SCROLLMIN-SCROLLMAX with an indicator 1 wide
      slider = new Scrollbar(Scrollbar.HORIZONTAL,
                             200, //initial value
                             1,   //amount indicator shown  
                             SCROLLMIN, // minimum value
                             SCROLLMAX);  //maximum value
      
      add(slider);
      
      slider.setBounds(290, 440, 250, 15);
      fast.setBounds(479, 458, 40, 15);
      slow.setBounds(313, 458, 100, 15);
      
      // AWT paints earlier-added components on top, so the slider covers limit0, which covers
      // limit1; each panel is one pixel larger on every side, leaving a cyan, then a black,
      // 1-pixel frame.
      Panel limit0 = new Panel();
      limit0.setBackground(Color.cyan);
      add(limit0);
      limit0.setBounds(289, 439, 252, 17);
      
      Panel limit1 = new Panel();
      limit1.setBackground(Color.black);
      add(limit1);
      limit1.setBounds(288, 438, 254, 19);
          
      slider.addAdjustmentListener(this); 
        
    }
    
    /**
     * Holds the monitor throughout, so the animation thread cannot run animate or reach its wait
     * while ix and iy are rebuilt; restoring the flag before returning means no notify is needed.
     */
    public synchronized void adjustmentValueChanged(AdjustmentEvent evt){
      if (evt.getSource() == slider){
         boolean wasStopped;
         wasStopped = !IsTronRunning;
         IsTronRunning = false;// <=pause animation while the graph
                               //point lists are rebuilt
         SleepTime = SCROLLMAX - slider.getValue();
         if (SleepTime < 5) SleepTime = 5;
         //Change the amplitudeScaler so current appears to saturate
         //when we speed up, but so its amplitude codes speed when
         //we slow down
         amplitudeScaler = 100.0 * (SCROLLMAX/(SleepTime + 200.0));
         getGraphPoints();
         // While paused, both layers are redrawn so the new curve shows beside the loop; a
         // running animation picks it up on its next frame.
         if (wasStopped){
            paintImage(imG);
            paintAnimationStuff(imG);
            repaint();
         }    
         else IsTronRunning = true;
      }
    }
    
    public void mouseClicked(MouseEvent evt){
      mouseHandler(evt);
    }

    public void mouseEntered(MouseEvent evt){
    }

    public void mouseExited(MouseEvent evt){
    }

    public void mousePressed(MouseEvent evt){
    }

    public void mouseReleased(MouseEvent evt){
    }

    private synchronized void mouseHandler(MouseEvent evt){
      //Acknowledge a click on the Start button|
      if (evt.getSource() == ssc.button1){
        IsTronRunning = true;
        //If we have no Thread
        if (!ThreadStarted){
           // The thread is created once; ThreadStarted routes later Start clicks to notify,
           // allowed here because this method holds the monitor.
           start();
           ThreadStarted = true;
           ssc.button1.setEnabled(false);
           ssc.button2.setEnabled(true);
        //If IsTronRunning is false (i.e. we have stopped), and we
        // now want to continue
        }else{
           ssc.button1.setEnabled(false);
           ssc.button2.setEnabled(true);
           notify();  
        }
        repaint();
      }

    //Acknowledge a click on the Stop button
      if (evt.getSource() == ssc.button2){
        IsTronRunning = false;
        ssc.button2.setEnabled(false);
        ssc.button1.setEnabled(true);
        repaint();
      }
       
    } 

  public void start(){
    if (tron == null){
      tron = new Thread(this);
      tron.start();
    }
  } 
  
  public void run(){
    while (true){
      if (IsTronRunning) {
        animate();
        ssc.clockcanvas.increment();
        state.increment();
      }
      try{
        Thread.sleep(SleepTime);
        // The flag is rechecked under the monitor in a loop, so a notify from mouseHandler or a
        // spurious wakeup resumes only when IsTronRunning is true; Stop takes effect after the
        // current frame and sleep.
        synchronized(this){
          while(!IsTronRunning)wait();
        } //end synchronized
      }  //end try
      catch(InterruptedException e){
        e.printStackTrace();
      } //end catch
    }  //end while
  }    //end run
  
  private synchronized void getPoints(){
    //moving end of x axis
    int dx = (int)(xAxisLength*Math.cos(xAxisAngle*PIOverOneEighty));
    int dy = (int)(xAxisLength*Math.sin(xAxisAngle*PIOverOneEighty));
    xAxisEndpt = new Point(origin.x - dx, origin.y + dy);
  
    //wire rectangle points
    int n = (int) (360.0/deltaTheta);
   
    current = n/4;
    halfway = n/2;
   
    topOuter = new Point [n];
    currentIntensity = new Color[n];
    arrowDirection = new int[n];
    
    Point wireTop = new Point(origin.x, origin.y - wireRectHeight);
   
    double theta = 0;
    for (int i=0; i<n; i++){
      double beta = theta*PIOverOneEighty;
      // cos(beta - 90) = sin beta and sin(beta - 90) = -cos beta, so the corner is (wireTop.x +
      // 125 sin beta, wireTop.y + 125 cos beta); at 90 degrees that is (495, 130), the frame
      // upright along the y axis.
      dx = (int)(wireRectWidth*Math.cos(beta-PIhalf));
      dy = (int)(wireRectWidth*Math.sin(beta-PIhalf));
      topOuter[i] = new Point(wireTop.x + dx, wireTop.y - dy);

      double arg;
      // arg rises from 0 to 1 over each quarter turn up to 90 and 270 degrees and falls back
      // after, so intensity repeats every 180 degrees; the arrow points up for the first half-turn
      // and down for the second.
      if (theta >=0.0 && (theta < 90.0)){
        arg = 1.0 - (90.0 - theta)/90.0;
        currentIntensity[i] = RedColors.getSinLevel(arg);
        arrowDirection[i] = ARROW_UP;
      } else if (theta >=90.0 && (theta < 180.0)){
        arg = 1.0 - (theta - 90.0)/90.0;
        currentIntensity[i] = RedColors.getSinLevel(arg);
        arrowDirection[i] = ARROW_UP;
      } else if (theta >=180.0 && (theta < 270.0)){
        arg = 1.0 - (270.0 - theta)/90.0;
        currentIntensity[i] = RedColors.getSinLevel(arg);
        arrowDirection[i] = ARROW_DOWN;
      }else {
        arg = 1.0 - (theta - 270)/90.0;
        currentIntensity[i] = RedColors.getSinLevel(arg);
        arrowDirection[i] = ARROW_DOWN;
      }
   
      theta = theta + deltaTheta;
    }
  }
  
  private synchronized void getGraphPoints(){
    int n, j;
    
    //zero is where the angle is 90 deg
    int zero = 0;
    
    n = (int) (360.0/deltaTheta);   
    ix = new int [n];
    iy = new int [n];
   
    // scales degrees along the time axis (1/180)
    double cons = 0.005555555555555556;
    //We want the graph amplitude to be sinusoidal.
    double theta = 0;
    for (int i=0; i<n; i++){
      // The exact comparison works because 0.5 sums exactly in binary, reaching 90.0 at i = 180; a
      // step that does not would leave zero at 0 and put the label at the curve start.
      if (theta == 90.0) zero = i;
      double beta = theta*PIOverOneEighty;
      iy[i] = (int)(amplitudeScaler*Math.sin(beta));   
      double elapseSec =  cons * (deltaTheta*i);
      // For 720 samples ix spans 0..199 (359.5 * 100/180 truncates to 199), so 30..229 after the
      // shift, inside the 220-pixel time axis.
      ix[i] = (int)(100.0 * elapseSec);  
      theta = theta + deltaTheta;
    }      
    
    //change origin by graphOrigin point
    for (j=0;j<iy.length;j++)iy[j] += graphOrigin.y;
    // Amplitude 100 at 90 degrees is 430 after the shift and 330 - 100 = 230 after flipping, so
    // positive current plots above the axis.
    flipCoordinates(iy, graphOrigin.y);
  
    for (j=0;j<ix.length;j++)ix[j] += graphOrigin.x;
    
    //Might as well get labels
    iLabelX = ix[zero] + 20;
    iLabelY = iy[zero];
  }  

  private synchronized void flipCoordinates(int[] y, int y0){
    //Since we have flipped coordinates, we have y on the y axis,
    //and because distance from y axis in Java is measured down,
    //we have to subtract the coordinates from y0, the distance
    //to the centerline (zero)
    for (int i=0; i<y.length; i++)y[i] = y0 - (y[i]-y0);
  }
  
  public synchronized void paintImage(Graphics g){
    //do background fill
    g.setColor(bgColor);
    g.fillRect(0,0,mainWidth,mainHeight);
    
    drawAxis(g);
   
    //draw rectangle upright segment
    g.setColor(wireColor);
    drawLine(g, origin.x, origin.y,
               origin.x, origin.y - wireRectHeight);
    
    drawGraphAxis(g);
    
    //draw graph
    g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, 
                                     BasicStroke.JOIN_ROUND));
    g.setColor(iColor);
    g.drawString("I", iLabelX, iLabelY);
    g2d.drawPolyline(ix,iy,ix.length);
   
    //Now arrows that point to graph labels
    g2d.setStroke(new BasicStroke(1.0f));
    
    g.setColor(Color.blue);
    MaestroG.drawArrowtip(297, 462, 8, g);
    MaestroG.drawArrowtip(305, 462, 8, g);
    
    g.setColor(maroon);
    MaestroG.drawArrowtip(524, 462, 7, g);
    MaestroG.drawArrowtip(532, 462, 7, g);    
   
  }
  
  private void drawGraphAxis(Graphics g){
    //draw axes
    g.setColor(axisColor);
    //y axis   
    drawLine(g, graphOrigin.x, graphOrigin.y - 120,
               graphOrigin.x, graphOrigin.y + 120);
    //x axis
    drawLine(g, graphOrigin.x, graphOrigin.y,
               graphOrigin.x + 220, graphOrigin.y);  
  
    Arrows.drawDblUpArrow(g, graphOrigin.x, graphOrigin.y - 120); 
    Arrows.drawDblDownArrow(g, graphOrigin.x, graphOrigin.y + 120); 
    Arrows.drawDblRightArrow(g, graphOrigin.x + 220, graphOrigin.y);
    g.drawString("time", graphOrigin.x+230,
                 graphOrigin.y + (int)(0.5 * fontHeight));
  }
    
  /**
   * Skips the default background clear, since paint copies the whole off-screen image.
   */
  public void update(Graphics g){
    paint(g);
  }
  
  public void paint(Graphics g){
    g.drawImage(main,0,0,this);
  }
  
  public synchronized void paintAnimationStuff(Graphics g){  
    //draw rectangle
    g.setColor(wireColor);
    //upright,  upper right,  down right,  down left
    drawLine(g, origin.x, origin.y, 
               origin.x, origin.y - wireRectHeight);
    drawLine(g, origin.x, origin.y - wireRectHeight, 
               topOuter[current].x, topOuter[current].y);
    drawLine(g, topOuter[current].x, topOuter[current].y, 
               topOuter[current].x, topOuter[current].y + wireRectHeight);
    drawLine(g, topOuter[current].x, topOuter[current].y + wireRectHeight,
               origin.x, origin.y);
    
    g.setColor(Color.red);
    g.drawString("I", origin.x + 20, origin.y - 35);
    // != compares Color references, so the arrow is hidden only when getSinLevel returned that
    // very levels[10] object.
    if (currentIntensity[current] != RedColors.levels[10]) {
       g.setColor(currentIntensity[current]);
       drawLine(g, origin.x + 10, origin.y - 27,
                  origin.x + 10, origin.y - wireRectHeight + 35);
       if (arrowDirection[current] == ARROW_UP){
         Arrows.drawDblUpArrow(g, origin.x + 10, origin.y - wireRectHeight + 35);
        }else{
         Arrows.drawDblDownArrow(g, origin.x + 10, origin.y - 27);  
        }
    }
   
    //Don't draw the point unless the process is running
    if (!ssc.IsStop){ 
   //draw dot on graph
    g.setColor(Color.orange);  
    g.fillOval(ix[icurrent] - 3, iy[icurrent] - 3, 6, 6);
    }
  }
  
  private void drawAxis(Graphics g){
    g.setColor(axisColor);
    //z axis
    drawLine(g, origin.x, origin.y,
               origin.x, origin.y - zAxisLength);
    //y axis
    drawLine(g, origin.x, origin.y,
               origin.x + yAxisLength, origin.y);
    //x axis
    drawLine(g, origin.x, origin.y, 
               xAxisEndpt.x, xAxisEndpt.y);
  
    Arrows.drawDblUpArrow(g, origin.x, origin.y - zAxisLength); 
    g.drawString("z", origin.x - (int)(0.5 * fm.stringWidth("z")),
                 origin.y - zAxisLength - 5); 
    Arrows.drawDblRightArrow(g, origin.x + yAxisLength, origin.y);
    g.drawString("y", origin.x + yAxisLength + 5, 
                 origin.y + fontHeight/2 );
    Point[] tips = Arrows.getDblArrowHeadPts(xAxisEndpt.x, xAxisEndpt.y,
                                             origin.x, origin.y);			     
    g.drawString("x", xAxisEndpt.x - fm.stringWidth("x"), xAxisEndpt.y + fontHeight );
    Arrows.drawArrowHead(g, tips);
    
    //magnetic field
    g.setColor(Color.blue);
    //lines showing field direction
    drawLine(g, xAxisEndpt.x - 40, origin.y + 20,
               origin.x + yAxisLength-20, origin.y + 20);
    drawLine(g, xAxisEndpt.x - 40, origin.y - 20,
               origin.x + yAxisLength-20, origin.y - 20);
    drawLine(g, xAxisEndpt.x - 40, origin.y - 60,
               origin.x + yAxisLength-20, origin.y - 60);
    Arrows.drawDblRightArrow(g, origin.x + yAxisLength-20, origin.y + 20);
    Arrows.drawDblRightArrow(g, origin.x + yAxisLength-20, origin.y - 20);
    Arrows.drawDblRightArrow(g, origin.x + yAxisLength-20, origin.y - 60);
    g.drawString("B", origin.x + yAxisLength, origin.y - 60); 
    g.setColor(axisColor);
  }
  
  private void drawLine(Graphics g, int x1, int y1, int x2, int y2){
    // Lines are doubled to two pixels: horizontal ones get a copy one pixel lower, all others one
    // pixel to the right.
    if (y1 != y2){
      g.drawLine(x1,y1,x2,y2);
      g.drawLine(x1+1,y1,x2+1,y2);
    }else{
      g.drawLine(x1,y1,x2,y2);
      g.drawLine(x1,y1+1,x2,y2+1);
    }
  }
  
  public synchronized void animate(){
    // Four samples of 0.5 degrees, so 2 degrees per frame and 180 frames per turn.
    current += 4; 
    icurrent += 4;
    if (current >= topOuter.length)current = 0;
    if (icurrent >= ix.length) icurrent = 0;
    paintImage(imG);
    paintAnimationStuff(imG);
    repaint();
  } //end animate
    
}
