/*
 * Marks nodes usable as statements; it adds nothing beyond Node.
 */
package c.model;

public interface Statement extends Node {

} // Statement
