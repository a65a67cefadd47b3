/*
 * Holds the dot program path and persists it through the Boost serializer; the reading constructor
 * and the setter both copy it into the static DotUtil.dotExecutable, so graph layout uses it
 * immediately.
 */
package obp.ui.cdl;

import obp.dot.util.DotUtil;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * CDLViewer configuration.
 */
public class Configuration implements BoostObject {
	/**
	 * Dot program.
	 */
	private String dotExecutable;

	public Configuration() {
	}

	@SuppressWarnings("deprecation")
	protected Configuration(Boost boost) {
		boost.register(this);
		// Reads the fields in the same order that writeToBoost writes them.
		dotExecutable = boost.readString();
		DotUtil.dotExecutable = dotExecutable;
	}

	public String getDotExecutable() {
		return dotExecutable;
	}

	public void setDotExecutable(String dotExecutable) {
		this.dotExecutable = dotExecutable;
		DotUtil.dotExecutable = dotExecutable;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void writeToBoost(Boost boost) {
		boost.writeString(dotExecutable);
	}
}
