/*
 * System properties hold a system type and a property process reference.
 */
package DVE.model;

public interface SystemProperties extends Element {
	SystemType getSystemType();
	void setSystemType(SystemType value);
	
	ProcessReference getProperty();
	void setProperty(ProcessReference value);
}
