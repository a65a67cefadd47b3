/*
 * Models a named, typed structure member with a BigInteger position.
 */
package c.model;

import java.math.BigInteger;

public interface Field extends NamedNode, TypedNode {
	
	BigInteger getPosition();
	
	void setPosition(BigInteger value);

} // Field
