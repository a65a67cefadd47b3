/*
 * Models the void pointer type as a subtype of VoidType.
 */
package c.model;

public interface VoidPointerType extends VoidType {

} // VoidPointerType
