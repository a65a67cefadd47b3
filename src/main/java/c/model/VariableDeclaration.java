/*
 * Extends argument declarations with an array size and an initial value expression, so variable
 * references can target variables too.
 */
package c.model;

public interface VariableDeclaration extends ArgumentDeclaration {
	
	Expression getArraySize();
	
	void setArraySize(Expression value);
	
	Expression getInitialValue();
	
	void setInitialValue(Expression value);

} // VariableDeclaration
