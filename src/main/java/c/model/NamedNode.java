/*
 * Adds a single name string to a node.
 */
package c.model;

public interface NamedNode extends Node {
	
	String getName();
	
	void setName(String value);

} // NamedNode
