/*
 * Shows a vertical, scrollable list of word-wrapped text items, each in a bordered box with an
 * optional icon, and on FIRE overlays a centred pop-up image holding the question and answer at
 * the current index. The constructor wraps each item once with getTextRows; paint lays the boxes
 * out top to bottom and records each item's top and text height, which keyPressed reads to choose
 * between scrolling by SCROLL_STEP and moving the selection. paintPopUp fixes the pop-up text area
 * on its first call and hands the strings to drawText, which wraps by measured character widths
 * and keeps its cursor in shared fields. SetPath and getPath keep one static slash-separated path
 * shared by every instance.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Ques_Ans_Canvas extends Canvas implements CommandListener {

	/**
	 * True while the pop-up is shown; paint draws the overlay only then.
	 */
	boolean PopUp = false;

	protected String currentDisplay;

	// Scrollable list
	protected int linePadding = 2; // padding in pixels between text lines

	protected int margin = 0; // margins in pixels around item

	protected int padding = 2; // paddings in pixels on inner border

	protected Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_MEDIUM); // font

	protected int bgColor = 0xCCDDFF; // background color

	// FOR NON SELECTED ITEMS
	protected int foreColor = 0x000000; // foreground color (text and icons)

	protected int foreSelectedColor = 0xffffff; // selected item

	protected int backColor = 0xCCDDFF; // backColor

	protected int backSelectedColor = 0x305A71; // backSelectedColor

	protected int borderWidth = 2; // borderWidth

	protected int borderColor = 0xCCDDFF; // borderColor

	protected int borderSelectedColor = 0x305A71; // borderSelectedColor

	/**
	 * One array of wrapped rows per item, fixed in the constructor from the canvas width at that
	 * moment.
	 */
	String[][] itemLines = null; // for multi line text (two dimensional array)

	Image[] images = null; // one icon for each item

	public int selectedItem = 0;

	/**
	 * Top of each item's box in unscrolled content coordinates, rewritten on every paint and
	 * compared with scrollTop by keyPressed; itemsHeight below holds only the text height, without
	 * padding, border or a taller icon.
	 */
	int[] itemsTop = null; // used internally to distinguis items while
							// scrooling

	int[] itemsHeight = null; // used internally to distinguis items while
								// scrooling
	final int SCROLL_STEP = 40;

	/**
	 * Pixels scrolled down; paint shifts drawing up by this amount, and keyPressed changes it in
	 * steps of SCROLL_STEP.
	 */
	int scrollTop = 0;

	// END OF SCROLLABLELIST
	private int index = 0;

	/**
	 * Item count; index is kept below it and moves together with selectedItem, so it also picks
	 * the Ques and Ans entries shown in the pop-up.
	 */
	int max = 0;

	TranslationMain midlet;

	/**
	 * Static, so the path built by SetPath is shared by all instances and outlives any one canvas.
	 */
	static StringBuffer sb_path = new StringBuffer();

	static String temp = null;

	boolean firstTime = true;

	boolean stringLeft = false;

	boolean lastStringLeft = false;

	boolean startStringLeft;

	public static final int[] styles = { Font.STYLE_PLAIN, Font.STYLE_BOLD,
			Font.STYLE_ITALIC };

	public static final int[] sizes = { Font.SIZE_SMALL, Font.SIZE_MEDIUM,
			Font.SIZE_LARGE };

	public static final int[] faces = { Font.FACE_SYSTEM, Font.FACE_MONOSPACE,
			Font.FACE_PROPORTIONAL };

	int height, curX, curY, curLineWidth, width;

	int startString, lastString, lineHeight, subtractX, subtractY;

	String[] textDetail;

	/**
	 * Either 0 or 1, flipped on each FIRE press in step with PopUp.
	 */
	byte FireToggle = 0;

	TranslationMain mas;

	public static Command CMD_NEXT;

	public static Command CMD_PREV;

	public static Command CMD_BACK_LAST_SCREEN;

	Display display;

	String selectedSubString, selectedSublist;

	int Max = 0;

	Image PopUpImage = null;

	Image LeftArrow = null;

	Image RightArrow = null;

	String[] Ans;

	String[] Ques;

	public static Ques_Ans_Canvas QA_Canvas = null;

	/**
	 * Ques and Ans are read at the same position as the selected item, so each needs at least as
	 * many entries as items.
	 */
	public Ques_Ans_Canvas(final TranslationMain midlet, String title,
			String[] items, Image[] imageElements, String[] Ques, String[] Ans,
			int selectedIndex, String AnsUrl) {

		this.midlet = midlet;
		this.Ques = Ques;
		this.Ans = Ans;
		currentDisplay = "user1";
		this.setTitle(title);
		max = items.length;

		this.images = imageElements;

		itemLines = new String[items.length][];
		itemsTop = new int[itemLines.length];
		itemsHeight = new int[itemLines.length];
		for (int i = 0; i < itemLines.length; i++) {
			// Calc text
			Image imagePart = getImage(i);
			// Width left for wrapped text: a 240-pixel canvas with borderWidth 2, padding 2 and
			// margin 0 gives 232, and a 16-pixel icon takes 18 more, leaving 214.
			int w = getItemWidth()
					- (imagePart == null ? 0 : (imagePart.getWidth() + padding));
			itemLines[i] = getTextRows(items[i], font, w);
		}
		try {
			// If the image fails to load, PopUpImage stays null.
			PopUpImage = Image.createImage("/Untitled-1.png");

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public int getItemWidth() {
		return getWidth() - 2 * borderWidth - 2 * padding - 2 * margin;
	}

	/**
	 * Game actions are used, so the device's own key mapping decides which keys count as FIRE, UP
	 * and DOWN.
	 */
	protected void keyPressed(int keyCode) {
		int key = getGameAction(keyCode);
		if (key == Canvas.FIRE) {
			System.out.println(" FIRE");
			if (FireToggle == 0) {
				PopUp = true;
				FireToggle = 1;

			} else if (FireToggle == 1) {
				PopUp = false;
				FireToggle = 0;

			}
			repaint();
		} else if (key == Canvas.DOWN) {

			// While the selected item's text reaches past the bottom of the view, DOWN scrolls
			// instead of moving on: with scrollTop 0, a 300-pixel view and an item at 280 with 40
			// pixels of text, 320 >= 300, so scrollTop becomes 40.
			if (itemsTop[selectedItem] + itemsHeight[selectedItem] >= scrollTop
					+ getHeight()) {
				scrollTop += SCROLL_STEP;
				repaint();
			} else {
				if (selectedItem < itemLines.length - 1) {
					selectedItem++;
					if (index < max - 1)
						index++;
					repaint();
				}
			}
			System.out.println(" DOWN");
		} else if (key == Canvas.UP) {
			// UP first scrolls back while the selected item starts above the view, and only then
			// moves the selection.
			if (itemsTop[selectedItem] < scrollTop) {
				scrollTop -= SCROLL_STEP;
				repaint();
			} else {
				if (selectedItem > 0) {
					selectedItem--;
					if (index > 0)
						index--;
					repaint();
				}
			}
			System.out.println(" UP ");
		} else if (key == Canvas.RIGHT) {
			System.out.println("RIGHT ");
		} else if (key == Canvas.LEFT) {
			System.out.println(" LEFT ");

		}

	}

	/**
	 * Held keys only trigger a redraw; movement and FIRE happen once per press.
	 */
	protected void keyRepeated(int keyCode) {
		this.repaint();

	}

	/**
	 * Gives null when there are no images or fewer images than items, so that item is drawn
	 * without an icon.
	 */
	Image getImage(int index) {
		return ((images != null && images.length > index) ? images[index]
				: null);
	}

	// Draw list
	protected void paint(Graphics g) {
		g.setColor(bgColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Items are drawn in content coordinates; shifting by -scrollTop makes the visible part
		// line up with the screen.
		g.translate(0, -scrollTop);
		// Draw items
		int top = 0;
		g.setFont(font);
		for (int i = 0; i < itemLines.length; i++) {
			int itemRows = itemLines[i].length;

			Image imagePart = getImage(i);

			// Text height: 3 rows with a 16-pixel font and linePadding 2 give 48 + 4 = 52. This
			// value goes into itemsHeight before a taller icon and 2*padding + 2*borderWidth (8
			// with the defaults, so 60) are added.
			int itemHeight = itemRows * font.getHeight() + linePadding
					* (itemRows - 1);
			itemsTop[i] = top;
			itemsHeight[i] = itemHeight;
			if (imagePart != null && imagePart.getHeight() > itemHeight) {
				itemHeight = imagePart.getHeight();
			}
			itemHeight += 2 * padding + 2 * borderWidth;

			// Draw border and background
			g.translate(0, top);

			// The whole box is filled in the border colour, then the inner fill below covers all
			// but a ring borderWidth pixels wide.
			if (borderWidth > 0) {
				g
						.setColor(i != selectedItem ? borderColor
								: borderSelectedColor);

				g.fillRect(margin, margin, getWidth() - 2 * margin, itemHeight);
			}
			g.setColor(i != selectedItem ? backColor : backSelectedColor);

			g.fillRect(margin + borderWidth, margin + borderWidth, getWidth()
					- 2 * margin - 2 * borderWidth, itemHeight - 2 * borderWidth);

			// Draw icon
			if (imagePart != null) {
				g.drawImage(imagePart, margin + borderWidth + padding, margin
						+ borderWidth + padding, Graphics.TOP
						| Graphics.LEFT);

			}

			// Draw text
			g.setColor(i != selectedItem ? foreColor : foreSelectedColor);
			// When there is an icon, the text starts after it plus one padding gap.
			int textLeft = margin + borderWidth + padding
					+ (imagePart == null ? 0 : imagePart.getWidth() + padding);
			for (int j = 0; j < itemRows; j++) {
				g.drawString(itemLines[i][j], textLeft, margin + borderWidth
						+ padding + j * (linePadding + font.getHeight()),
						Graphics.TOP | Graphics.LEFT);
			}
			// Undoes this item's shift so top stays an offset from the content origin; the next
			// box starts below this one plus its margins.
			g.translate(0, -top);
			top += itemHeight + 2 * margin;
		}

		// Back to screen coordinates, so the pop-up stays centred whatever the scroll.
		g.translate(0, scrollTop);
		if (PopUp)
		{

			g.drawImage(PopUpImage, getWidth() / 2 - PopUpImage.getWidth() / 2,
					getHeight() / 2 - PopUpImage.getHeight() / 2, 0);
			paintPopUp(g);
		}

	}

	/**
	 * Draws Ques[index] and then Ans[index] inside the pop-up; both drawText calls share curX,
	 * curY and stringLeft, so the answer continues below the question.
	 */
	public void paintPopUp(Graphics g) {

		System.out.println("current index---" + index);

		String p = Ans[index];

		// The text area is measured only once: with a 240-pixel screen and a 200-pixel pop-up,
		// width is 240 - 20 - 40 = 180; with a 320-pixel screen and a 16-pixel line, height is 320
		// - 20 = 300.
		if (firstTime) {
			System.out.println("First Time");
			// paint has already set g's font to font, so this keeps the same font and takes its
			// line height.
			font = g.getFont();
			firstTime = false;
			stringLeft = false;
			lastStringLeft = false;
			lineHeight = font.getHeight();

			width = getWidth() - (getWidth() - PopUpImage.getWidth()) / 2 - 40;
			height = getHeight() - (getHeight()) / lineHeight;

			curX = 0;

			curY = 0;
			subtractX = 0;
			subtractY = 0;
			lastString = 0;

		}

		// Every repaint restarts the text at the top of the area, so the whole question and answer
		// are redrawn each time.
		curX = 0 - subtractX;
		curY = 0 - subtractY;
		startStringLeft = true;
		g.setColor(0xffffff);
		System.out.println("Writing.........");
		g.setColor(0);
		// Only the last of these colours applies, so the question is drawn in blue.
		g.setColor(0x0606FF);

		// Moves the origin 20 pixels inside the pop-up's left edge and 30 pixels down: with a
		// 240-pixel screen and a 200-pixel pop-up, x = 240 - 20 - 200 + 20 = 40, while the pop-up
		// itself starts at 20.
		g
				.translate(getWidth() - (getWidth() - PopUpImage.getWidth()) / 2
						- PopUpImage.getWidth() + 20, 30);
		drawText(g, Ques[index], 0);
		// Once the question has filled the area, the answer is not drawn.
		if (stringLeft) {
			return;
		}
		// The two shifts together move the origin 10 pixels down, leaving a gap between question
		// and answer.
		g.translate(-25, -20);
		g.translate(25, 30);
		g.setFont(font);
		g.setColor(0);
		drawText(g, p, 0);
		if (stringLeft) {
			return;
		}
		g.translate(-25, -40);

	}

	/**
	 * Returns index, which keyPressed moves together with selectedItem.
	 */
	public int getSelectedIndex() {
		return index;
	}

	/**
	 * Greedy word wrap: tokens split at single spaces are added to the current row while its
	 * measured width fits. For example, if "the quick" fits but "the quick brown" does not, the
	 * rows are "the quick" and "brown". A token wider than width gets a row of its own and is not
	 * broken; empty tokens from repeated spaces are skipped, and empty text gives no rows.
	 */
	static String[] getTextRows(String text, Font font, int width) {
		char SPACE_CHAR = ' ';

		String VOID_STRING = "";

		int prevIndex = 0;

		int currIndex = text.indexOf(SPACE_CHAR);

		Vector rowsVector = new Vector();

		StringBuffer stringBuffer = new StringBuffer();

		String currentRowText = VOID_STRING;

		while (prevIndex != -1) {
			// Cut out current token
			int startCharIndex = (prevIndex == 0 ? prevIndex : prevIndex + 1); // Cut
			// leading
			// space
			String currentToken = (currIndex != -1 ? text.substring(
					startCharIndex, currIndex) : text.substring(startCharIndex));

			// Shift position
			prevIndex = currIndex;
			// Once prevIndex is -1 the outer loop stops after this token, so this search result is
			// not used.
			currIndex = text.indexOf(SPACE_CHAR, prevIndex + 1);

			if (currentToken.length() == 0)
				continue;

			if (stringBuffer.length() > 0)
				stringBuffer.append(SPACE_CHAR); // Append space char if buffer
			// is not empty
			stringBuffer.append(currentToken);

			// On overflow the finished row is stored, and the token that did not fit starts the
			// next row.
			if (font.stringWidth(stringBuffer.toString()) > width) {
				if (currentRowText.length() > 0)
					rowsVector.addElement(currentRowText);
				stringBuffer.setLength(0);
				currentRowText = VOID_STRING;
				stringBuffer.append(currentToken);
				currentRowText = stringBuffer.toString();
			} else
				currentRowText = stringBuffer.toString();
		}
		if (currentRowText.length() > 0)
			rowsVector.addElement(currentRowText);

		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}

	/**
	 * currentDisplay is only stored and returned here.
	 */
	public void setCurrentDisplay(String dis) {
		currentDisplay = dis;
	}

	public String getCurrentDisplay() {
		return currentDisplay;
	}

	/*****************************************************************************************
	 * 
	 * method to write text (text formatter...)
	 * 
	 *****************************************************************************************/

	private void drawText(Graphics g, String str, int typeOfPrinted) {
		// Draws str as lines of at most width pixels from curX and curY, moving curY down by
		// lineHeight per line, and sets stringLeft when curY reaches height with text still to
		// draw. At a space it measures the following word; if that would pass the line width on a
		// non-empty line, the line ends before the space and the next line begins with it. For
		// example, with 10-pixel chars and a width of 50, "ab cdef" draws "ab" and then " cdef".
		int totalLengthDrawn = 0, countCharWidth = 0;
		int substrStart = 0, substrEnd = 0;
		int x = 0, currentChar = 0;
		char[] charArray = str.toCharArray();
		/**
		 * for charArray.
		 */
		int showStringLength = str.length();
		/**
		 * array length.
		 */
		int totalStringWidth = font.charsWidth(charArray, 0, showStringLength);
		/**
		 * str total width.
		 */
		boolean endOfStr = false;
		boolean widthOfWord = false;
		boolean incrementCurString = false;
		boolean drawTextExecuted = false;
		lastStringLeft = false;

		while (totalLengthDrawn < totalStringWidth) {
			if (curY < height) {
				stringLeft = false;
				endOfStr = false;
				widthOfWord = false;

				countCharWidth = 0;
				curLineWidth = width;

				/**
				 * String length loop.
				 */
				l2: while (countCharWidth < curLineWidth && currentChar < showStringLength) {
					/**
					 * For single word width.
					 */
					if (charArray[currentChar] == ' ') {
						/**
						 * check width of single word and decide its printing.
						 */
						int widthSpaces = countCharWidth;
						/**
						 * widthSpaces length.
						 */
						int currentSpaceChar = currentChar;
						/**
						 * current character.
						 */
						while (true) {
							// Stops one character before the end so the index stays inside the
							// array after the step below; reaching that point marks the end of the
							// text.
							if (currentSpaceChar < showStringLength - 1) {
								widthSpaces += font
										.charWidth(charArray[currentSpaceChar]);
								/**
								 * increment width with font.charWidth.
								 */
								currentSpaceChar++;
								// scan on until the next space
								if (charArray[currentSpaceChar] != ' ')
									continue;
							} else {
								endOfStr = true;
								System.out.println("end of text");
							}
							// The word would overflow, so the line ends before it and the word
							// starts the next line; on an empty line it is cut at the width instead.
							if (widthSpaces > curLineWidth && countCharWidth > 0) {
								/**
								 * if exceeds then print the first part
								 * then go in next line.
								 */
								widthOfWord = true;
								break l2;
							}
							break;
						}
					}
					/**
					 * countCharWidth for width measurement.
					 */
					countCharWidth += font.charWidth(charArray[currentChar]);
					currentChar++;
					substrEnd = currentChar;

					// A newline is drawn as part of the line and then ends it.
					if (charArray[currentChar - 1] == '\n') {
						break;
					}
				}

				g.drawString(str.substring(substrStart, substrEnd), curX, curY,
						Graphics.LEFT | Graphics.TOP);
				// startString records which string began at the top of the area; both calls in
				// paintPopUp pass 0.
				if (curY == 0) {
					startString = typeOfPrinted; /**
					 * what to print.
					 */
				}
				drawTextExecuted = true;
				lastString = typeOfPrinted;
				curY += lineHeight;
				/**
				 * increase Y axies.
				 */
				curX = 0;
				/**
				 * X axies.
				 */
				if (curY >= height) {
					// The area is full: stringLeft tells paintPopUp to stop, and lastStringLeft
					// notes that this call drew at least one line.
					stringLeft = true;
					if (drawTextExecuted)
						lastStringLeft = true;
					return;
				}
				stringLeft = false;

				// Every character has been drawn.
				if (currentChar >= showStringLength) {
					return;
				}

				// The next line starts where this one ended, including a space that caused the
				// break.
				substrStart = substrEnd;

				totalLengthDrawn += countCharWidth;
				
			} else {
				stringLeft = true;
				if (drawTextExecuted)
					lastStringLeft = true;
				break;
			}
		}
	}

	/********************************************************************************************************************************************
	 * 
	 * SetPath Method which appends a segment to the path, or cuts the path
	 * back on "BACK".
	 * 
	 ********************************************************************************************************************************************/
	public static void SetPath(String str) {

		// BACK cuts the path at its last '/', so "/a/b" becomes "/a" and "/a" becomes "", and it
		// expects at least one '/'; any other value appends "/" and the value, so "b" turns "/a"
		// into "/a/b".
		if ("BACK".equals(str)) {
			System.out
					.println("----------------BACK-------------------------"
							+ sb_path.toString().lastIndexOf('/'));
			int x = sb_path.toString().lastIndexOf('/');
			temp = sb_path.toString();

			sb_path.delete(0, sb_path.length());

			sb_path.append(temp.substring(0, x));

		} else {
			sb_path.append("/");
			sb_path.append(str);
		}
		System.out.println("path is----" + sb_path.toString());

	}

	public static String getPath() {
		return sb_path.toString();
	}

	/********************************************************************************************************************************************
	 * 
	 * initCommands method which initiates commands.
	 * 
	 ********************************************************************************************************************************************/

	private void initCommands() {

		// The commands are static, so each call replaces them for all instances.
		CMD_NEXT = new Command("Next", Command.BACK, 1);
		CMD_PREV = new Command("Prev.", Command.EXIT, 18);
		CMD_BACK_LAST_SCREEN = new Command("Back", Command.EXIT, 20);

	}

	public void commandAction(Command c, Displayable displayable) {

	}

}
