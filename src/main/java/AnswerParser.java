/*
 * Loads lists of strings from application resources in two formats: Parse_Title splits text into
 * comma-terminated entries, and readText reads a 4-byte count followed by that many strings in the
 * format written by DataOutputStream.writeUTF.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class AnswerParser {
    Vector Titles = new Vector();
    String[] titles = null;

    public String[] Parse_Title(String path) {
        // Cleared on every call, so each result holds only the entries of this resource.
        this.Titles.removeAllElements();
        InputStream is = getClass().getResourceAsStream(path);
        StringBuffer sb = new StringBuffer();
        int ch = 0;
        String str = null;
        try {
            // Each byte becomes one char, so only single-byte text comes through intact; anything
            // after the last comma is dropped, so "a,b,c" gives {"a", "b"}.
            while ((ch = is.read()) != -1) {
                sb.append((char) ch);
                if (ch == ',') {
                    // Drops the comma that ended the entry.
                    str = sb.toString().substring(0, sb.length() - 1);
                    this.Titles.addElement(str);
                    sb.delete(0, sb.length());
                }
            }
            is.close();
            System.out.println("the sb is---" + this.Titles.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.titles = new String[this.Titles.size()];
        for (int i = 0; i < this.Titles.size(); i++) {
            this.titles[i] = this.Titles.elementAt(i).toString();
        }
        return this.titles;
    }

    public String[] readText(String path) throws IOException {
        InputStream file = getClass().getResourceAsStream(path);
        DataInputStream in = new DataInputStream(file);
        // The count is read as a big-endian int and decides how many strings follow.
        int count = in.readInt();
        String[] data = new String[count];
        for (int i = 0; i < count; i++) {//Read all Strings
            data[i] = in.readUTF();
        }
        System.out.println("data is-----" + data);
        in.close();
        return data;
    }
}
