/*
 * Models a string literal whose value is held as a Java String.
 */
package c.model;

public interface StringLiteral extends Literal {
	
	String getValue_2();
	
	void setValue(String value);

} // StringLiteral
