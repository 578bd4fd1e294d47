import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen splash that shows one image centered on black.
 */
public class Splash extends Canvas{
	private Display display;

	private Displayable next;

	private Timer timer;
	
	private Image mImage;


	/**
	 * Creates the splash screen and shows it on the given display.
	 * 
	 * @param display
	 */
	public Splash(Display display){
		// Full-screen mode is set before the size is read, and again in paint, so
		// getWidth/getHeight cover the whole screen.
		this.setFullScreenMode(true);
		this.timer = new Timer();
		try {
			mImage = Image.createImage("/Splash.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		this.display = display;
		// The constructor has no next parameter, so this assigns the field to itself and it stays
		// null.
		this.next = next;
		// Showing itself happens in the constructor, so creating a Splash changes the current
		// screen.
		display.setCurrent(this);
	}

	protected void paint(Graphics g) {
		this.setFullScreenMode(true);
		int width = getWidth();
		
		int height = getHeight();

		g.setColor(0);// black background
		g.fillRect(0,0,width,height);
		// If the image failed to load it is null and this line throws.
		g.drawImage(mImage,width/2 - mImage.getWidth()/2,height/2 - mImage.getHeight()/2,0);

		this.repaint();
	}

	/**
	 * The splash is not shown again once another screen replaces it, so its timer ends here.
	 */
	protected void hideNotify() {
		timer.cancel();
	}
}
