/*
 * Models an integer literal whose value is held as a BigInteger.
 */
package c.model;

import java.math.BigInteger;

public interface IntegerLiteral extends Literal {
	
	BigInteger getValue_2();
	
	void setValue(BigInteger value);

} // IntegerLiteral
