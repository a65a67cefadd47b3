/*
 * Models a sizeof expression applied to a type.
 */
package c.model;

public interface SizeOf extends Expression {
	
	Type getType();
	
	void setType(Type value);

} // SizeOf
