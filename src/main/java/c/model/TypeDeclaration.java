/*
 * Combines type and declaration, so a declared type counts as both.
 */
package c.model;

public interface TypeDeclaration extends Type, Declaration {

} // TypeDeclaration
