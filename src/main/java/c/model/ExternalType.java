/*
 * Models a primitive type referred to only by its name string.
 */
package c.model;

public interface ExternalType extends PrimitiveType, NamedNode {

} // ExternalType
