/*
 * Marks the primitive boolean type; it has no attributes of its own.
 */
package c.model;

public interface BooleanType extends PrimitiveType {

} // BooleanType
