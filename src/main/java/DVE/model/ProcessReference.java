/*
 * References a process declaration through getRef and setRef.
 */
package DVE.model;

public interface ProcessReference extends Reference {
	Process getRef();
	void setRef(Process value);
}
