/*
 * Gives a node an owner link up to its enclosing container, which forms the nesting chain.
 */
package c.model;

public interface Container extends Node {
	
	Container getOwner();
	
	void setOwner(Container value);

} // Container
