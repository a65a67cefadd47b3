/*
 * A member selection kind that differs from StructureDereference only by its type.
 */
package c.model;

public interface StructureReference extends SelectedExpression {

} // StructureReference
