/*
 * A variable declaration has a type and an initial value expression.
 */
package DVE.model;

public interface VariableDeclaration extends NamedDeclaration {
	Type getType();
	void setType(Type value);
	
	Expression getInitial();
	void setInitial(Expression value);
}
