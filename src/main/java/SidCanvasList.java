import javax.microedition.lcdui.Image;

/**
 * A menu: the scrollable icon list of Ques_Ans_Canvas without its answer popup. The screens' path
 * (sb_path, SetPath, getPath) is the one Ques_Ans_Canvas holds.
 */
public class SidCanvasList extends Ques_Ans_Canvas {

	public SidCanvasList(TranslationMain midlet, String title, String[] items,
			Image[] imageElements) {
		super(midlet, title, items, imageElements, items, null, 0, null);
	}

	protected void keyPressed(int keyCode) {
		// A menu has no answer to pop up, so FIRE does nothing here.
		if (getGameAction(keyCode) != FIRE)
			super.keyPressed(keyCode);
	}
}
