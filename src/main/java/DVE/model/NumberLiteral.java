/*
 * A number literal stores its value as an unbounded BigInteger.
 */
package DVE.model;

import java.math.BigInteger;

public interface NumberLiteral extends Literal {
	BigInteger getValue();
	void setValue(BigInteger value);
}
