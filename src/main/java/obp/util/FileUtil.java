package obp.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class FileUtil {

	public static String loadContents(File file) {
		// Reads the whole file in 1024-byte chunks, decoding the collected bytes with the platform default
		// charset. Any exception is printed and the method returns null.
		StringBuilder contents = new StringBuilder();

		try {
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
			byte[] buffer = new byte[1024];
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			int read = in.read(buffer);
			// Loops until read returns -1 at end of file; only the bytes actually read, possibly
			// fewer than 1024, are kept.
			while (read >= 0) {
				bytes.write(buffer, 0, read);
				read = in.read(buffer);
			}
			in.close();
			// Decoding once after all bytes are gathered keeps characters split across two chunks
			// intact.
			contents.append(bytes.toString());

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return contents.toString();
	}

}
