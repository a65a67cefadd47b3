/*
 * Reads total physical memory by reflectively calling getTotalPhysicalMemorySize on the platform
 * OS MXBean, returning -1 if that method is absent, inaccessible or throws.
 */
package obp.explorer;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.reflect.Method;

public class MemoryUtil {
	
	public static long getTotalPhysicalMemorySize() {
		try {
	        OperatingSystemMXBean mxbean = ManagementFactory.getOperatingSystemMXBean();
	        Method method = mxbean.getClass().getMethod("getTotalPhysicalMemorySize");
	        method.setAccessible(true);
			return (Long)method.invoke(mxbean);
		} catch (Throwable e) {
			return -1;
		}
	}
	
}
