package obp.ui.util;

import java.io.File;

import obp.util.FileUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * File choice and loading for the windows.
 */
public class FileTools {

	/**
	 * Opens a file dialog filtered on the extension; the chosen path, or null when cancelled.
	 */
	public static String fileChoice(Display display, Shell shell, String extension) {
		FileDialog dialog = new FileDialog(shell, SWT.OPEN);
		// The extension is given without its dot: "cdl" filters on "*.cdl".
		dialog.setFilterExtensions(new String[] { "*." + extension });
		return dialog.open();
	}

	/**
	 * The whole text of the file.
	 */
	public static String fileLoad(String fileName) throws Exception {
		String contents = FileUtil.loadContents(new File(fileName));
		// loadContents reports any failure as null; it is turned into an exception naming the
		// file.
		if (contents == null)
			throw new Exception("Can't read file '" + fileName + "'.");
		return contents;
	}
}
