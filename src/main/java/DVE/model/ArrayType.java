/*
 * An array type pairs an element type with a size expression.
 */
package DVE.model;

public interface ArrayType extends Type {
	Type getElementType();
	void setElementType(Type value);
	
	Expression getSize();
	void setSize(Expression value);
}
