/*
 * A member selection kind that differs from StructureReference only by its type.
 */
package c.model;

public interface StructureDereference extends SelectedExpression {

} // StructureDereference
