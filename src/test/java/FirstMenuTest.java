/*
 * Drives the first menu of a newly started TranslationMain through Phone. Entries 1 and 2 must
 * open a HelpCanvas and an AboutCanvas whose Ok leads back to the first menu. Entry 3 must show a
 * single-item disclaimer form, and entry 4 must end the midlet. Each test starts its own Phone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class FirstMenuTest {

    Phone phone;

    @Before
    public void start() throws Exception {
        phone = new Phone();
    }

    @After
    public void emptyPath() {
        // sb_path is static, so it outlives each Phone; emptying it keeps a path built in one test
        // out of the next.
        SidCanvasList.sb_path.setLength(0);
    }

    @Test
    public void helpShowsItsImageAndOkReturns() throws Exception {
        phone.choose(1);
        assertTrue(phone.current() instanceof HelpCanvas);
        ((HelpCanvas) phone.current()).paint(Phone.screen());
        phone.command("Ok");
        assertSame(phone.midlet.FirstMenu, phone.current());
    }

    @Test
    public void aboutShowsItsImageAndOkReturns() throws Exception {
        phone.choose(2);
        assertTrue(phone.current() instanceof AboutCanvas);
        ((AboutCanvas) phone.current()).paint(Phone.screen());
        phone.command("Ok");
        assertSame(phone.midlet.FirstMenu, phone.current());
    }

    @Test
    public void disclaimerShowsTheFileOnceOnEveryVisit() throws Exception {
        // Each byte read becomes one char, so the expected text matches only if the form's text
        // decodes the file one byte per character.
        InputStream in = getClass().getResourceAsStream("/Desclaimer.txt");
        StringBuffer text = new StringBuffer();
        for (int ch; (ch = in.read()) != -1;) {
            text.append((char) ch);
        }
        phone.choose(3);
        // The first Ok leads back to the first menu. The selection is left on entry 3, so the
        // second Ok opens that entry again, and this time the form is checked.
        phone.command("Ok");
        assertSame(phone.midlet.FirstMenu, phone.current());
        phone.command("Ok");
        Form form = (Form) phone.current();
        assertEquals("Desclaimer", form.getTitle());
        // The whole file must arrive as one StringItem, not split across several items.
        assertEquals(1, form.size());
        assertEquals(text.toString(), ((StringItem) form.get(0)).getText());
        phone.command("Ok");
        assertSame(phone.midlet.FirstMenu, phone.current());
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        phone.choose(4);
        // Once the midlet has ended, Phone.settle returns at once, so this check runs straight
        // after the command.
        assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
