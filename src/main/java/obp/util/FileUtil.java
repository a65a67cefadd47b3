package obp.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class FileUtil {

	public static String loadContents(File file) {
		// Reads the whole file in 1024-byte chunks, decoding each chunk with the platform default
		// charset. Any exception is printed and the method returns null.
		StringBuilder contents = new StringBuilder();

		try {
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
			byte[] buffer = new byte[1024];
			int read = in.read(buffer);
			while (read >= 0) {
				contents.append(new String(buffer, 0, read));
				read = in.read(buffer);
			}
			in.close();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return contents.toString();
	}

}
