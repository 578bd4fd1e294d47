/*
 * Shows an about screen: a white canvas with the image from the resource /aboutidd.png centred on
 * it, and an Ok command that switches the Display back to the Displayable given to the
 * constructor.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AboutCanvas extends Canvas implements CommandListener {

	int width, height;
	 Image About;

	Displayable lst_main1;

	Command CMD_ABOUT_OK;

	private Display display;

	public AboutCanvas(Display display, Displayable next) {
		
		this.setTitle("About Mospay");

		this.display = display;
		this.lst_main1 = next;

		CMD_ABOUT_OK = new Command("Ok", Command.OK, 0);

		this.addCommand(CMD_ABOUT_OK);

		this.setCommandListener(this);

		try {
			About = Image.createImage("/aboutidd.png");

		}
		catch (Exception e) {
			System.out.println("Error from About Canvas");
		}
	}

	protected void paint(Graphics g) {

		width = getWidth();

		height = getHeight();

		g.setColor(0xffffff);// white background

		g.fillRect(0,0,width,height);
		
	     // Centring: a 240-pixel-wide screen and a 200-pixel-wide image give x = 20; anchor 0 is
	     // treated as top-left.
	     g.drawImage(About,(width-About.getWidth())/2,(height-About.getHeight())/2,0);

		// Asking for a repaint from inside paint schedules another paint, so the canvas keeps
		// redrawing while it is shown.
		this.repaint();
	}

	public void commandAction(Command c, Displayable displayable) {

		if (c == CMD_ABOUT_OK) {
			display.setCurrent(lst_main1);
		}
	}

}
