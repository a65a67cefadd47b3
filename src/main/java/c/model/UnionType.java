/*
 * Models a union, reusing the structure type's name-to-field map.
 */
package c.model;

public interface UnionType extends StructureType {

} // UnionType
