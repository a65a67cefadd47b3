/*
 * Points at a state declaration through getRef and setRef.
 */
package DVE.model;

public interface StateReference extends Reference {
	State getRef();
	void setRef(State value);
}
