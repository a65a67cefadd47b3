/*
 * Models a translation unit: a declaration and container that holds an ordered list of top-level
 * declarations.
 */
package c.model;

import java.util.List;

public interface CompilationUnit extends Declaration, Container {

	List<Declaration> getDeclarations();

} // CompilationUnit
