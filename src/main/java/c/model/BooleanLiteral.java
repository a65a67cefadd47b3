/*
 * Models a true or false literal held as a Java boolean.
 */
package c.model;

public interface BooleanLiteral extends Literal {
	
	boolean isValue();
	
	void setValue(boolean value);

} // BooleanLiteral
