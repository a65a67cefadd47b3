/*
 * Holds the explorer configuration and the path of the dot executable, and can be saved and
 * restored with Boost. The Boost constructor reads the two values in the same order that
 * writeToBoost writes them.
 */
package obp;

import obp.dot.util.DotUtil;
import obp.explorer.ExplorerConfiguration;

import org.xid.basics.Basics;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class OBPConfiguration implements BoostObject {
	
	private final ExplorerConfiguration explorerConfiguration;
	
	private String dotExecutable;
	
	public OBPConfiguration() {
		this.explorerConfiguration = new ExplorerConfiguration();
		// Defaults to dot, or dot.exe on Windows, under external in the working directory, e.g.
		// /opt/obp/external/dot.
		setDotExecutable(System.getProperty("user.dir") + "/external/" + (Basics.isWindows() ? "dot.exe" : "dot"));
	}
	
	public OBPConfiguration(Boost boost) {
		boost.register(this);
		this.explorerConfiguration = (ExplorerConfiguration) boost.readObject(ExplorerConfiguration.class);
		this.dotExecutable = boost.readString();
		// Like the setter, this copies the path into the static DotUtil.dotExecutable, so the most
		// recently restored or set configuration decides it for every user of DotUtil.
		DotUtil.dotExecutable = dotExecutable;
	}
	
	public String getDotExecutable() {
		return dotExecutable;
	}
	
	public void setDotExecutable(String dotExecutable) {
		this.dotExecutable = dotExecutable;
		DotUtil.dotExecutable = dotExecutable;
	}

	public ExplorerConfiguration getExplorerConfiguration() {
		return explorerConfiguration;
	}
	
	@Override
	public void writeToBoost(Boost boost) {
		boost.writeObject(explorerConfiguration);
		boost.writeString(dotExecutable);
	}

}
