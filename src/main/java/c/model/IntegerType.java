/*
 * Marks the primitive integer type; it has no attributes of its own.
 */
package c.model;

public interface IntegerType extends PrimitiveType {

} // IntegerType
