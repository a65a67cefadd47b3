/*
 * Adds a single type reference to a node.
 */
package c.model;

public interface TypedNode extends Node {
	
	Type getType();
	
	void setType(Type value);

} // TypedNode
