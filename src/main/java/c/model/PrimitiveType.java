/*
 * Groups the primitive type kinds, such as char, integer, boolean and void, under Type.
 */
package c.model;

public interface PrimitiveType extends Type {

} // PrimitiveType
