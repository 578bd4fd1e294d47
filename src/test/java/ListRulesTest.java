/*
 * Checks SidCanvasList's static path helpers and the Parse_Title of both parsers on class-path
 * resources, without starting the emulator.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ListRulesTest {

    @After
    public void emptyPath() {
        SidCanvasList.sb_path.setLength(0);
    }

    @Test
    public void setPathAppendsASegmentAndBackCutsTheLast() {
        SidCanvasList.SetPath("URDU");
        SidCanvasList.SetPath("USEFUL NUMBERS");
        // Each SetPath adds "/" and its segment.
        assertEquals("/URDU/USEFUL NUMBERS", SidCanvasList.getPath());
        // "BACK" is not appended; it cuts the last segment, and with one segment left it leaves an
        // empty string.
        SidCanvasList.SetPath("BACK");
        assertEquals("/URDU", SidCanvasList.getPath());
        SidCanvasList.SetPath("BACK");
        assertEquals("", SidCanvasList.getPath());
    }

    @Test
    public void parseTitleDropsTheTextAfterTheLastComma() {
        String[] expected = {"ONE", "TWO"};
        // Both parsers must give the same array for the same resource.
        assertArrayEquals(expected, new TitleParser().Parse_Title("/titles.txt"));
        assertArrayEquals(expected, new AnswerParser().Parse_Title("/titles.txt"));
    }

    @Test
    public void parseTitleGivesAnEmptyListForAMissingResource() {
        // A missing resource gives an empty array rather than null or an exception.
        assertEquals(0, new TitleParser().Parse_Title("/missing.txt").length);
        assertEquals(0, new AnswerParser().Parse_Title("/missing.txt").length);
    }
}
