/*
 * Points at a variable declaration through getRef and setRef.
 */
package DVE.model;

public interface VariableReference extends Reference {
	VariableDeclaration getRef();
	void setRef(VariableDeclaration value);
}
