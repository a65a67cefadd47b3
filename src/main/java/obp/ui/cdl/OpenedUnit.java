package obp.ui.cdl;

import java.io.File;

import obp.cdl.CDLUnit;
import obp.util.CDLUtil;

/**
 * Unit loaded.
 */
public class OpenedUnit {
	private final File file;
	private CDLUnit unit;
	/**
	 * -1 comes before any real timestamp, so a unit that was never loaded reports needReload as
	 * true.
	 */
	private long lastModified = -1;

	/**
	 * @param file
	 *            unit file.
	 */
	public OpenedUnit(File file) {
		this.file = file;
	}

	/**
	 * Load unit content. Resolve references. Touch.
	 * 
	 * @throws Exception
	 *             loading error.
	 */
	public void load() throws Exception {
		// The unit is cleared first, so if the read throws it stays null and the timestamp keeps
		// its old value.
		unit = null;
		unit = CDLUtil.readCDLAndResolveReferences(file);
		touch();
	}

	/**
	 * Touch.
	 */
	public void touch() {
		lastModified = file.lastModified();
	}

	/**
	 * Need reloading because file has been modified.
	 */
	public boolean needReload() {
		// Only a strictly newer timestamp triggers a reload. A file that is deleted reports 0,
		// which never counts as newer.
		return lastModified < file.lastModified();
	}

	/**
	 * Get file.
	 */
	public File getFile() {
		return file;
	}

	/**
	 * Get unit.
	 */
	public CDLUnit getUnit() {
		return unit;
	}
}
