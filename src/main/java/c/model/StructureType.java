/*
 * Models a structure type whose fields are looked up by name in a map.
 */
package c.model;

import java.util.Map;

public interface StructureType extends TypeDeclaration {

	Map<String, Field> getFields();

} // StructureType
