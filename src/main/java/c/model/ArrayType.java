/*
 * Models an array type by its element type and a size expression.
 */
package c.model;

public interface ArrayType extends Type {
	
	Type getElementType();
	
	void setElementType(Type value);
	
	Expression getSize();
	
	void setSize(Expression value);

} // ArrayType
