/*
 * A system is a composite declaration that holds a list of processes and its system properties.
 */
package DVE.model;

import org.eclipse.emf.common.util.EList;

public interface System extends CompositeDeclaration {
	EList<Process> getProcesses();
	
	SystemProperties getProperties();
	void setProperties(SystemProperties value);
}
