/*
 * Starts the midlet and checks that its first screen is a SidCanvasList of five entries headed by
 * TRANSLITERATION. It also checks that the last entry has an image, and that the selection starts
 * at 0 and DOWN moves it by one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

public class StartTest {

    @After
    public void emptyPath() {
        SidCanvasList.sb_path.setLength(0);
    }

    @Test
    public void startShowsTheFirstMenuAndDownMovesItsSelection() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.current() instanceof SidCanvasList);
        SidCanvasList menu = (SidCanvasList) phone.current();
        assertEquals(5, menu.itemLines.length);
        assertEquals("TRANSLITERATION", menu.itemLines[0][0]);
        // Index 4 is the last of the five entries.
        assertNotNull(menu.getImage(4));
        assertEquals(0, menu.getSelectedIndex());
        phone.key(Canvas.DOWN);
        assertEquals(1, menu.getSelectedIndex());
    }
}
