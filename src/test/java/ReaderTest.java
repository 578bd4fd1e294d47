/*
 * Writes two binary resources once before any test. The tests then check readText of both parsers
 * on them, the backtick splitting of Helper.builder and MyStreamMean.readLine_2 on an in-memory
 * stream.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReaderTest {

    /** Writes a count, then the strings with writeUTF, to a resource on the test class path. */
    static void write(String name, int count, String[] strings) throws Exception {
        // Files go into the root of the test class path, so getResourceAsStream("/name") finds
        // them; this needs that root to be a directory.
        File root = new File(ReaderTest.class.getResource("/").toURI());
        DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(root, name)));
        // The count is written apart from strings.length, so a file can claim more strings than it
        // holds.
        out.writeInt(count);
        for (int i = 0; i < strings.length; i++) {
            out.writeUTF(strings[i]);
        }
        out.close();
    }

    @BeforeClass
    public static void writeResources() throws Exception {
        write("strings.dat", 2, new String[]{"Namaste", "Sat Sri Akal"});
        // Claims 3 strings but holds 1, so the second readUTF reaches the end of the stream.
        write("short.dat", 3, new String[]{"Namaste"});
    }

    @Test
    public void readTextReadsTheCountedStrings() throws Exception {
        String[] expected = {"Namaste", "Sat Sri Akal"};
        assertArrayEquals(expected, new TitleParser().readText("/strings.dat"));
        assertArrayEquals(expected, new AnswerParser().readText("/strings.dat"));
    }

    @Test(expected = EOFException.class)
    public void titleParserReadTextEndsAShortStreamInEOF() throws Exception {
        // The EOFException must leave readText rather than yield a shorter array.
        new TitleParser().readText("/short.dat");
    }

    @Test(expected = EOFException.class)
    public void answerParserReadTextEndsAShortStreamInEOF() throws Exception {
        new AnswerParser().readText("/short.dat");
    }

    @Test
    public void builderAppendsEachBacktickEndedSegment() {
        Vector v = new Vector();
        // The name has no leading slash, unlike the readText resources.
        new Helper().builder("backticks.txt", v);
        assertEquals(2, v.size());
        assertEquals("Namaste ", v.elementAt(0));
        assertEquals("Dhanyavaad ", v.elementAt(1));
    }

    @Test
    public void readLine2ReadsTwoByteCharsUpToTheNewline() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeChars writes each char as two big-endian bytes, so "Ek\nDo\n" becomes 12 bytes.
        new DataOutputStream(bytes).writeChars("Ek\nDo\n");
        MyStreamMean in = new MyStreamMean(new ByteArrayInputStream(bytes.toByteArray()));
        // Each call reads one line with its newline and appends it to one Vector, which it
        // returns. So the first call gives size 1, and the second returns that same Vector with
        // "Do\n" at index 1.
        Vector lines = in.readLine_2();
        assertEquals(1, lines.size());
        assertEquals("Ek\n", lines.elementAt(0).toString());
        assertSame(lines, in.readLine_2());
        assertEquals("Do\n", lines.elementAt(1).toString());
    }
}
