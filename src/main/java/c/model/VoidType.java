/*
 * Marks the primitive void type; it has no attributes of its own.
 */
package c.model;

public interface VoidType extends PrimitiveType {

} // VoidType
