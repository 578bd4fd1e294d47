/*
 * Walks from the first menu through language, category and sub-category lists to a phrase list. It
 * checks the answer popup and the answer screen that steps through rows, then backs out level by
 * level while checking the shared path. A second test checks that long answers wrap on the popup
 * and on the answer screen.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

public class TransliterationTest {

    Phone phone;

    @After
    public void emptyPath() {
        SidCanvasList.sb_path.setLength(0);
    }

    /**
     * Takes the first line of each item as that row's label.
     */
    static String[] rows(Ques_Ans_Canvas list) {
        String[] rows = new String[list.itemLines.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.itemLines[i][0];
        }
        return rows;
    }

    @Test
    public void aLanguageCategoryAndSubCategoryLeadToTheirPhrasesAndBack() throws Exception {
        phone = new Phone();
        TranslationMain m = phone.midlet;

        phone.choose(0);
        assertSame(m.SEL_IND, phone.current());
        assertArrayEquals(new String[]{"HINDI", "PUNJABI", "URDU"}, rows(m.SEL_IND));
        phone.choose(1);
        assertSame(m.PHR_WOR_NUM_, phone.current());
        assertArrayEquals(new String[]{"USEFUL PHRASES", "USEFUL WORDS", "USEFUL NUMBERS"}, rows(m.PHR_WOR_NUM_));
        phone.choose(1);
        assertSame(m.SEL_FINAL_CAT, phone.current());
        assertArrayEquals(new String[]{"FAMILY", "FOOD"}, rows(m.SEL_FINAL_CAT));
        phone.choose(1);
        assertSame(m.SEL_QUES_LIST, phone.current());
        // Each choice appends its label to the path: PUNJABI, then USEFUL WORDS, then FOOD.
        assertEquals("/PUNJABI/USEFUL WORDS/FOOD", SidCanvasList.getPath());
        assertArrayEquals(new String[]{"Water", "Bread", "Rice", "Milk", "Tea"}, rows(m.SEL_QUES_LIST));

        // the popup: FIRE shows the selected row's answer, FIRE again closes it
        phone.key(Canvas.DOWN);
        // Two DOWNs from index 0 select row 2, "Rice", whose answer is "Chaul".
        phone.key(Canvas.DOWN);
        phone.key(Canvas.FIRE);
        assertTrue(m.SEL_QUES_LIST.PopUp);
        assertEquals("Chaul", m.SEL_QUES_LIST.Ans[m.SEL_QUES_LIST.getSelectedIndex()]);
        m.SEL_QUES_LIST.paint(Phone.screen());
        phone.key(Canvas.FIRE);
        assertFalse(m.SEL_QUES_LIST.PopUp);

        // the answer screen steps through the rows
        phone.command("Ok");
        // Ok opens a TextCanvas2 at the list's selected row, so index starts at 2.
        TextCanvas2 answer = (TextCanvas2) phone.current();
        assertEquals("Chaul", answer.Ans[answer.index]);
        // Next and RIGHT each step one row forward: 3 gives "Dudh", 4 gives "Chaah".
        phone.command("Next");
        assertEquals("Dudh", answer.Ans[answer.index]);
        phone.key(Canvas.RIGHT);
        assertEquals("Chaah", answer.Ans[answer.index]);
        answer.paint(Phone.screen());
        // Prev. and LEFT each step one row back, 4 to 3 to 2, giving "Chaul" again.
        phone.command("Prev.");
        phone.key(Canvas.LEFT);
        assertEquals("Chaul", answer.Ans[answer.index]);
        phone.command("Back");
        assertSame(m.SEL_QUES_LIST, phone.current());

        // Each Back returns to the list one level up and drops one path segment, ending at an
        // empty path on the first menu.
        phone.command("Back");
        assertSame(m.SEL_FINAL_CAT, phone.current());
        assertEquals("/PUNJABI/USEFUL WORDS", SidCanvasList.getPath());
        phone.command("Back");
        assertSame(m.PHR_WOR_NUM_, phone.current());
        assertEquals("/PUNJABI", SidCanvasList.getPath());
        phone.command("Back");
        assertSame(m.SEL_IND, phone.current());
        phone.command("Back");
        assertSame(m.FirstMenu, phone.current());
        assertEquals("", SidCanvasList.getPath());
    }

    @Test
    public void longTextWrapsWithinThePopupAndTheAnswerScreen() throws Exception {
        phone = new Phone();
        String[] ques = {"Word"};
        String[] ans = {"A WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW"};
        // Builds a one-row list directly, with no images, whose answer has a second word of forty
        // W's.
        Ques_Ans_Canvas list = new Ques_Ans_Canvas(phone.midlet, "", ques, null, ques, ans, 0, null);
        // Sets PopUp without a FIRE key so that paint draws the popup.
        list.PopUp = true;
        list.paint(Phone.screen());
        // stringLeft must be false after painting, both for the popup and for the answer screen.
        assertFalse(list.stringLeft);
        TextCanvas2 answer = new TextCanvas2(phone.midlet, ques, ans, 0, "");
        answer.paint(Phone.screen());
        assertFalse(answer.stringLeft);

        // the answer's lines end before the screen's right edge
        String[] sentence = {"Ticket kitne ka hai? Mujhe taxi chahiye. Station kahan hai? Yahan rukiye."};
        // A fresh image of the emulator's screen size, so its pixels can be read back after
        // painting.
        Image screen = Image.createImage(176, 220);
        new TextCanvas2(phone.midlet, sentence, sentence, 0, "").paint(screen.getGraphics());
        int[] edge = new int[220];
        // Reads column x=175, the rightmost, for all 220 rows; every pixel must be the same opaque
        // colour, so no text reaches that column.
        screen.getRGB(edge, 0, 1, 175, 0, 1, 220);
        for (int y = 0; y < edge.length; y++) {
            assertEquals(0xFF0606FF, edge[y]);
        }
    }
}
