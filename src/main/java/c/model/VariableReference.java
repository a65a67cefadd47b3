/*
 * Models a use of a variable, which carries a name and a link to its declaration.
 */
package c.model;

public interface VariableReference extends Expression, NamedNode {
	
	ArgumentDeclaration getRefersTo();
	
	void setRefersTo(ArgumentDeclaration value);

} // VariableReference
