package obp.explorer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obp.explorer.runtime.core.AbstractExplorer;
import obp.explorer.runtime.core.BFSExplorer;

import org.xid.basics.Basics;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Explorer settings carried in Boost form: the memory limit and the context-directed flag.
 */
public class ExplorerConfiguration implements BoostObject {
	
	// memoryLimit can be a percentage or a java heap option giving a limit
	// The default limit is 100% (all available memory to JVM)
	private static final String defaultMemoryValue = "2g";
	
	// Correct formats are x%
	public static final Pattern percentagePattern = Pattern.compile("([0-9]+)%");
	
	// Correct formats are xm, xM, xg or xG
	public static final Pattern heapOptionPattern = Pattern.compile("([0-9]+)(m|g|M|G)");
	
	private String memoryLimit;
	
	private boolean isContextDirected;
	
	private Class<? extends AbstractExplorer> explorerClass = BFSExplorer.class;
	
	/**
	 * On Windows the limit starts at 1500m. Elsewhere it stays null, which getVMHeapOption reads
	 * as 100%.
	 */
	public ExplorerConfiguration() {
		if(Basics.isWindows()) {
			setMemoryLimit("1500m");
		}	
		isContextDirected = false;
	}
	
	/**
	 * Fields are read in the order writeToBoost writes them. explorerClass is not serialized, so
	 * it stays BFSExplorer after reading.
	 */
	public ExplorerConfiguration(Boost boost) {
		boost.register(this);
		memoryLimit = boost.readString();
		isContextDirected = boost.readBoolean();
	}
	
	public Class<? extends AbstractExplorer> getExplorerClass() {
		return explorerClass;
	}

	public void setExplorerClass(Class<? extends AbstractExplorer> explorerClass) {
		this.explorerClass = explorerClass;
	}
	
	public boolean isContextDirected(){ return isContextDirected; }
	
	public void setContextDirected(boolean isCD) { isContextDirected = isCD; }
	
	public String getMemoryLimit() {
		return memoryLimit;
	}

	public void setMemoryLimit(String memoryLimit) {
		this.memoryLimit = memoryLimit;
	}
	
	public void writeToBoost(Boost boost) {
		boost.writeString(memoryLimit);
		boost.writeBoolean(isContextDirected);
	}
	
	public String getVMHeapOption() {
		// Compute the Java heap option used for VM according to memory limit option
		// if memoryLimit is in the form x%, take x% max total physical memory for the machine
		// otherwise don't modify it
		String defaultValue = defaultMemoryValue;
		String localMemoryLimit = memoryLimit;
		if(localMemoryLimit == null) {
			localMemoryLimit = "100%";
		}
		Matcher percentageMatcher = percentagePattern.matcher(localMemoryLimit);
		if(percentageMatcher.matches()) {
			// The value is in bytes until it is divided below. A negative value means detection
			// failed, and "2g" is used instead.
			long totalMB = MemoryUtil.getTotalPhysicalMemorySize();
			if(totalMB < 0) {
				System.err.println("[Warning] Cannot detect available memory for computer, using '" + defaultValue + "'. Check memory limit option.");
				return defaultValue;
			}
			// For example, 17179869184 bytes gives 16384 MB, and at 50% that yields "8192m".
			// Percentages above 100 are not rejected.
			totalMB = totalMB / (1024 * 1024);
			int percentage = Integer.parseInt(percentageMatcher.group(1));
			int heapSize = (int)totalMB * percentage / 100;
			return heapSize + "m";			
		}
		// Anything not of the form x%, such as "1500m", is returned unchanged without validation.
		return localMemoryLimit;
	}

	
}
