/*
 * Root of all type nodes; it adds nothing beyond Node.
 */
package c.model;

public interface Type extends Node {

} // Type
