/*
 * Marks nodes usable as expressions; it adds nothing beyond the base Node.
 */
package c.model;

public interface Expression extends Node {

} // Expression
