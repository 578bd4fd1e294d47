/*
 * Loads lists of strings from resources on the class path. Parse_Title splits a plain byte stream
 * at commas, and readText reads a count followed by that many strings in the DataInputStream UTF
 * format.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class TitleParser {

    Vector Titles = new Vector();
    String[] titles = null;

    /**
     * Each byte becomes one char, so only single-byte text comes through intact; "a,b,c" gives
     * {"a","b"} because text after the last comma is never added. Titles is cleared first, so
     * results do not pile up across calls.
     */
    public String[] Parse_Title(String path) {
        Titles.removeAllElements();
        int ch;
    InputStream is = getClass().getResourceAsStream(path);
        StringBuffer sb = new StringBuffer();
        ch = 0;
        // read the file
        String str = null;
        try {
            while ((ch = is.read()) != -1) {
                sb.append((char) ch);
                if (ch == ',') {
                   str = sb.toString().substring(0, sb.length() - 1);//ignore the coma

                    Titles.addElement(str);
                    sb.delete(0, sb.length());
                }
            }
            is.close();
            System.out.println("the sb is---" + Titles.toString());
         } catch (Exception ex) {
            ex.printStackTrace();
        }
        titles = new String[Titles.size()];
        for (int i = 0; i < Titles.size(); i++) {
            titles[i] = Titles.elementAt(i).toString() ;
       }
        return titles;
    }
    
  public  String[] readText(String path) throws IOException
    {
      InputStream file = getClass().getResourceAsStream(path);
DataInputStream in = new DataInputStream(file);
int count = in.readInt();
String[] data = new String[count];
for(int i=0;i<count;++i)
    data[i]=in.readUTF();
System.out.println("data is-----"+data);
in.close();
return data;


  }

    
            }
