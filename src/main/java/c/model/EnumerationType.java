/*
 * Models an enum type: an underlying type plus items that map each name to its BigInteger value.
 */
package c.model;

import java.math.BigInteger;
import java.util.Map;

public interface EnumerationType extends TypeDeclaration {
	
	Type getType();
	
	void setType(Type value);
	
	Map<String, BigInteger> getItems();

} // EnumerationType
