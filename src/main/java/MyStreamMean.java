import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

class MyStreamMean extends DataInputStream {

	Vector v1 = new Vector();
	int ofset;

	MyStreamMean(InputStream input) {

		super(input);

	}

	/**
	 * Reads two-byte chars up to and including the newline and appends the buffer to a shared list;
	 * at the end of the stream an empty buffer is not added, so the list stops growing.
	 */
	public Vector readLine_2() {
		char ch = ' ';
		StringBuffer sb = new StringBuffer();

		try {
			do {// This loop reads from stream till
				// new line('\n')escape sequence.
				ch = readChar();
				sb.append(ch);
			} while (ch != '\n');
		} catch (IOException e) {
			System.out.println(e.toString());
		}
		System.out.println("******************" + sb);
		if (sb.length() > 0)
			v1.addElement(sb);

		return v1;
	}
	
	
}
