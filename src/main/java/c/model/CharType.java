/*
 * Marks the primitive char type; it has no attributes of its own.
 */
package c.model;

public interface CharType extends PrimitiveType {

} // CharType
