/*
 * Shows a help screen: the image from the resource /Help.png centred on a white canvas, with an Ok
 * command that returns the Display to the Displayable passed in as next.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HelpCanvas extends Canvas implements CommandListener{	
	int width,height;
	Image Help;
		
	Displayable lst_main1;
	
	Command CMD_HELP_OK;
	
	private Display display;
	
	public HelpCanvas(Display display,Displayable next){
		
		this.setTitle("HELP");

		this.display=display;
		this.lst_main1=next;
		
		CMD_HELP_OK=new Command("Ok",Command.OK, 0);		

		
		this.addCommand(CMD_HELP_OK);
		
		this.setCommandListener(this);
		
		
		try
		{
			Help=Image.createImage("/Help.png"); 
								
		}catch(Exception e){
			System.out.println("Error from Help Canvas");
		}
	}		
	
	protected void paint(Graphics g)
	{
		
		width = getWidth();
		
	    height = getHeight();	    

		g.setColor(0xffffff);// white background

		g.fillRect(0,0,width,height);
		
	     // Each axis is centred as (screen size - image size) / 2; for example, a 320-pixel-high
	     // screen and a 280-pixel-high image put the top at 20.
	     g.drawImage(Help,(width-Help.getWidth())/2,(height-Help.getHeight())/2,0);

		this.repaint();
	}

	public void commandAction(Command c, Displayable displayable) {
		
		if(c==CMD_HELP_OK)
		{
			// Only this screen's own Ok command leads back; any other command is ignored.
			display.setCurrent(lst_main1);						
		}
	}
	
}
