/*
 * Shows one question and its answer at a time on a full-screen canvas, stepping through the
 * parallel arrays Ques and Ans with the Next and Prev. commands or the left and right keys. Up and
 * down scroll long text one line at a time. paint draws the header image, then word-wraps the
 * question and the answer through drawText. drawText moves the shared cursor curY down and sets
 * stringLeft when text runs past the bottom. keyPressed, keyRepeated and commandAction only change
 * index and subtractY and call repaint, so all layout happens in paint, and the Back command
 * passes control to TranslationMain.QuesLST.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TextCanvas2 extends Canvas implements CommandListener {

    /**
     * Ans must hold at least one entry, since Ans[0] is read here, and Ques must be at least as long
     * as Ans because paint reads Ques[index] for every index up to Max.
     */
    public TextCanvas2(TranslationMain midlet, String[] Ques, String[] Ans, int Sel_index, String Title) {
        setFullScreenMode(true);
      setTitle(Title);
      this.Ques = Ques;
        this.midlet = midlet;
        System.out.println("-----------------------" + Ans[0]);
        this.Ans = Ans;
        index = Sel_index;
        // Max is the last valid index, so 5 answers give Max 4 and a counter running from 1/5 to
        // 5/5.
        Max = Ans.length - 1;
        initCommands();
        addCommand(CMD_NEXT);
        addCommand(CMD_BACK_LAST_SCREEN);
        // A missing image only prints a stack trace, and its field keeps null.
        try {
            HeaderImage = Image.createImage("/Untitled-2.png");
            LeftArrow = Image.createImage("/LEFT.png");
RightArrow = Image.createImage("/RIGHT.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setCommandListener(this);
    }

    protected void paint(Graphics g) {
        setFullScreenMode(true);
  g.setColor(0x0606FF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(font);
String indexText = (index + 1) + "/" + (Max + 1);
        System.out.println("current index---" + indexText);

        g.setColor(0x0606FF);

        String text = Ans[index];

        // Commands are added or removed on every repaint, so Prev. shows only past the first item
        // and Next only before the last.
        if (index > 0) {//previous
            addCommand(CMD_PREV);
        }
        if (index == 0) {
            removeCommand(CMD_PREV);
        }
        if (index > Max || index == Max) {//Next
            removeCommand(CMD_NEXT);
        }
        if (index < Max) {
            addCommand(CMD_NEXT);
        }
        // Layout metrics are computed once, on the first paint; because font was set on g just
        // above, g.getFont() returns that same font.
        if (firstTime) {
            System.out.println("First Time");
            font = g.getFont();
            firstTime = false;
            stringLeft = false;
            lastStringLeft = false;
            lineHeight = font.getHeight();
            // The text is drawn 25 pixels in, so a line ends 6 pixels before the right edge.
            width = getWidth() - 6 - 25;
            // The number of lines that fit is subtracted in pixels: a 320-pixel screen with
            // 16-pixel lines gives 320 - 20 = 300 as the limit a new line must start above.
            height = getHeight() - (getHeight() / lineHeight);
            curX = 0;
            curY = 0;
            subtractX = 0;
            subtractY = 0;
            lastString = 0;
        }
      // Starting the cursor subtractY pixels above the top scrolls the text; lines at negative y
      // are still drawn but fall off the screen.
      curX = 0 - subtractX;
      curY = 0 - subtractY;
      startStringLeft = true;
      g.setColor(0x0606FF);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0x0606FF);
      System.out.println("Writing.........");
      g.setColor(0);
      g.drawImage(HeaderImage, getWidth()/2-HeaderImage.getWidth()/2, 3, 0);  
      g.setColor(0x0606FF);
      //g of the question
      g.translate(25, 20);
      // The question starts 25 pixels in and 20 down; curY is not reset afterwards, so the answer
      // continues below the last question line.
      drawText(g, Ques[index], 0);
      // When the question already reaches the bottom, the answer is not drawn at all.
      if (stringLeft) {//stringLeft = true if the string to be displayed does not fit in.
        return;
      }
      g.translate(-25, -20);
      // The answer origin is 20 pixels lower than the question's, and curY still carries the
      // height the question lines took.
      g.translate(25, 40);
      g.setFont(font);
      g.setColor(0);
      drawText(g, text, 0);
      if (stringLeft) {
        return;
      }
      g.translate(-25, -40);
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        // Scrolling down works only while the last paint left text below the bottom; scrolling up
        // stops once the view is back at the top.
        if (action == Canvas.DOWN) {//down=6
            if (stringLeft) {
                subtractY += lineHeight;
            }
            repaint();
        } else if (action == Canvas.UP) {//up=1
            if (subtractY != 0) {
                subtractY -= lineHeight;
            }
            repaint();
        } else if (action == Canvas.FIRE) {//FIRE=8
        } else if (action == Canvas.LEFT) {//LEFT=2
            // Changing item resets the scroll so the new question starts at the top.
            subtractY = 0;
            if (index > 0) {
                index--;
            }
            repaint();
        } else if (action == Canvas.RIGHT) {//RIGHT=5
            subtractY = 0;
            if (index < Max) {
                ++index;
            }
            repaint();
        }
        repaint();
    }

    private int StringWidth(String string, Graphics g) {

        return font.charsWidth(string.toCharArray(), 0, string.length());
    }

    /**
     * Held up and down keys scroll one line per repeat as in keyPressed, but held left and right
     * keys do not change item.
     */
    protected void keyRepeated(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == DOWN) {
            if (stringLeft) {
                subtractY += lineHeight;
            }
        } else if (action == UP) {
            if (subtractY != 0) {
                subtractY -= lineHeight;
            }
        }
        repaint();
    }

    /**
     * Word-wraps str into lines no wider than width and draws each at curX, curY, moving curY down
     * by lineHeight per line. A line ends after a '\n', before a space whose following word would
     * not fit, or when the characters alone fill the width, which cuts a long word mid-word. It
     * stops with stringLeft set once curY reaches height.
     */
    private void drawText(Graphics g, String str, int typeOfPrinted) {
        int lengthDrawn = 0;
        int lineWidth = 0;
        // This local startString shadows the field of the same name, which is only set through
        // this.startString below.
        int startString = 0;
        int endString = 0;
        int x = 0;
        int currentChar = 0;
        int spaceWidth = 0;

        char[] buffer = str.toCharArray();
        int showStringLength = str.length();
        // The outer loop runs until the widths of the drawn lines add up to the whole string's
        // width, or the characters run out.
        int showStringWidth = font.charsWidth(buffer, 0, showStringLength);
        boolean wordSplit = false;
        boolean endOfStr = false;
        boolean stringDrawn = false;
        lastStringLeft = false;

        while (lengthDrawn < showStringWidth) {
            if (curY < height) {
                stringLeft = false;
                endOfStr = false;
                wordSplit = false;
                lineWidth = 0;
                curLineWidth = width;

                while (lineWidth < curLineWidth) {
                    if (currentChar >= showStringLength) {
                        break;
                    }
                    // At a space, the space and the following word are measured on top of the
                    // width so far; with width 234, lineWidth 200 and 40 pixels for the space and
                    // word, 240 exceeds 234, so the line ends before the space and the space opens
                    // the next line. On an empty line the word is cut at the width instead.
                    if (buffer[currentChar] == ' ') {
                        // measure up to the next space (or the end) to see if the word still fits
                        spaceWidth = lineWidth;
                        int i = currentChar;
                        while (true) {
                            if (i >= showStringLength - 1) {
                                endOfStr = true;
                                System.out.println("end of text");
                                break;
                            }
                            spaceWidth += font.charWidth(buffer[i]);
                            i++;
                            if (buffer[i] == ' ') {
                                break;
                            }
                        }
                        if (spaceWidth > curLineWidth && lineWidth > 0) {
                            wordSplit = true;
                            break;
                        }
                    }
                    lineWidth += font.charWidth(buffer[currentChar]);
                    currentChar++;
                    endString = currentChar;

                    // A newline stays in the drawn line and ends it.
                    if (buffer[currentChar - 1] == '\n') {
                        break;
                    }
                } //while line

                String line = str.substring(startString, endString);
                g.drawString(line, curX, curY, Graphics.LEFT | Graphics.TOP);

                // When a line lands exactly on the top row, the field startString records
                // typeOfPrinted; lastString records it for every drawn line.
                if (curY == 0) {
                    this.startString = typeOfPrinted;
                }
                stringDrawn = true;
                lastString = typeOfPrinted;
                curY += lineHeight;
                curX = 0;
                // Reaching height after a line marks that text remains, which is what lets DOWN
                // scroll further.
                if (curY >= height) {
                    stringLeft = true;

                    if (stringDrawn) {
                        lastStringLeft = true;
                    }
                    break;
                } else {
                    stringLeft = false;
                    if (currentChar >= showStringLength) {
                        break;
                    }
                    startString = endString;
                    lengthDrawn +=
                            lineWidth;
                }
            } else {
                stringLeft = true;

                if (stringDrawn) {
                    lastStringLeft = true;
                }
                break;
            }
        }//while lengthdrawn
    }

    /**
     * Next and Prev. check the bounds of index and reset the scroll before repainting, so pressing
     * them at either end does nothing.
     */
    public void commandAction(Command c, Displayable s) {

        if (c == CMD_NEXT) {

            if (index < Max) {
                subtractY = 0;
                ++index;
                repaint();

            }
        }
        if (c == CMD_PREV) {

            if (index > 0) {
                subtractY = 0;
                index--;
                repaint();

            }
        }
        if (c == CMD_BACK_LAST_SCREEN) {

            midlet.QuesLST();
        }


    }

    private void initCommands() {


        // commandAction compares commands by identity, and these static instances are replaced
        // whenever another canvas is constructed.
        CMD_NEXT = new Command("Next", Command.BACK, 1);
        CMD_PREV = new Command("Prev.", Command.EXIT, 18);
        CMD_BACK_LAST_SCREEN = new Command("Back", Command.EXIT, 20);




    }
    public static Command CMD_NEXT, CMD_PREV, CMD_BACK_LAST_SCREEN;
    protected int bgColor = 0xA38120;
    protected int foreColor = 0x00000;
    protected int foreSelectedColor = 0xDC1733;
    protected int backColor = 0xA38120;
    protected int backSelectedColor = 0xCCFF33;
    protected int borderWidth = 2;
    protected int borderColor = 0xA38120;
    protected int borderSelectedColor = 0xA38120;
    boolean firstTime = true;
    boolean stringLeft = false;
    boolean lastStringLeft;
    boolean startStringLeft;
    public static final int[] styles = {Font.STYLE_PLAIN, Font.STYLE_BOLD, Font.STYLE_ITALIC};
    public static final int[] sizes = {Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE};
    public static final int[] faces = {Font.FACE_SYSTEM, Font.FACE_MONOSPACE, Font.FACE_PROPORTIONAL};
    /**
     * System face, bold style and medium size, picked from the arrays above.
     */
    Font font = Font.getFont(faces[0], styles[1], sizes[1]);
    int height, curX, curY, curLineWidth;
    int width;
    int startString;
    int lastString;
    int lineHeight;
    int subtractX;
    /**
     * Pixels scrolled up; the key handlers keep it a multiple of lineHeight and never below zero.
     */
    int subtractY;
    String[] textDetail;
    int index = 0;
    int Max = 0;
    String[] Ans;
    TranslationMain midlet;
    Image HeaderImage = null;
    Image LeftArrow = null;
    Image RightArrow=null; 
    Display display;
    String selectedSubString;
    String selectedSublist;
    String[] Ques;
}
